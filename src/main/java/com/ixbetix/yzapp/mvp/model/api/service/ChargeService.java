/*
 * Declares the charging-related HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and each method becomes one request. Most methods POST a caller-built Map as the
 * request body and are tagged with the Domain-Name header value msty_video. cancelOrder instead
 * sends the map as form-encoded fields. Methods returning Observable send nothing until
 * subscribed. The two methods returning Call send only when the caller runs execute or enqueue on
 * the returned Call. The paths have no leading slash, so Retrofit resolves them against the path
 * of the base URL rather than the host root.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.SelectChargeProjectEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 充电api接口
 */
public interface ChargeService {

    /**
     * 充电页面 <br>
     * 查询用户余额等信息
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-user-data")
    Observable<BaseResponse<ChargeRechargeEntity>> queryUserData(@Body Map<String, Object> map);

    /**
     * 用户充值记录<br>
     * 根据用户id查询充值记录 带分页
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-user-charge-records")
    Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>> queryUserChargeRecords(@Body Map<String, Object> map);

    /**
     * Posts to the same path as queryUserChargeRecords, but the response body is converted to
     * BaseResponse of a plain List rather than a PaginationEntity wrapper. Pick the method whose
     * type matches the shape the server returns for the given map. With the wrong one, conversion
     * fails and the Observable emits an error instead of a value.
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-user-charge-records")
    Observable<BaseResponse<List<ChargeRecordEntity>>> queryUserChargeRecordsList(@Body Map<String, Object> map);

    /**
     * 根据用户id查询明细记录 带分页
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-user-account-detail")
    Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>> queryUserAccountDetail(@Body Map<String, Object> map);


    /**
     * 修改用户充电中的充电状态
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/close-electric")
    Observable<BaseResponse> closeElectric(@Body Map<String, Object> map);

    /**
     * 终端用户打开充电 <br>
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/open-electric")
    Observable<BaseResponse> openElectric(@Body Map<String, Object> map);


    /**
     * 查询用户充电记录
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-order-charging-history")
    Observable<BaseResponse<ChargeRecordEntity>> queryOrderChargingHistory(@Body Map<String, Object> map);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @Headers("Domain-Name: msty_video")
    @POST("openplat/userAccount/cancelOrder")
    Observable<BaseResponse> cancelOrder(@FieldMap Map<String, Object> map);


    /**
     * 下载文件
     */
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * 扫码充电 <br>
     * 查询用户充电余额等信息
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-user-device-data")
    Observable<BaseResponse<ScanChargeEntity>> queryUserDeviceData(@Body Map<String, Object> map);

    /**
     * 电卡绑定
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/electric-card-bind")
    Observable<BaseResponse> electricCardBind(@Body Map<String, Object> map);

    @GET
    Call<BaseResponse> urlRequest(@Url String url);


    /**
     * 电卡绑定场站查询
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/electric-card-bind-station")
    Observable<BaseResponse<PaginationEntity<List<SelectChargeProjectEntity>>>> electricCardBindStation(@Body Map<String, Object> map);

    /**
     * 删除用户绑定电卡
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/delete-user-card")
    Observable<BaseResponse> deleteUserCardBind(@Body Map<String, Object> map);


    /**
     * 查询电卡绑定信息查询
     */
    @Headers("Domain-Name: msty_video")
    @POST("charge/charge-app/query-electric-card-bind")
    Observable<BaseResponse<PaginationEntity<List<ElectricCardEntity>>>> queryelectricCardBind(@Body Map<String, Object> map);

}
