/*
 * Maps the app's access-control, parking-card, vehicle, store-value, payment-record and marketing
 * HTTP calls onto Retrofit method declarations, so a Retrofit instance can generate the client and
 * callers can invoke each endpoint as an ordinary method. Every argument travels in a Map built by
 * the caller, or in a prebuilt RequestBody for the photo upload, so the server's field names are
 * chosen by callers and not here. Three encodings appear: @FieldMap with @FormUrlEncoded sends
 * form fields, @QueryMap puts the entries in the URL of GET requests, and @Body hands the whole
 * map to the converter registered with the Retrofit instance. Observable results are cold: no
 * request leaves until something subscribes, and each new subscription sends the request again.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.BlindBoxEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity;
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each method carries a static Domain-Name header. Most use msty; the two marketing page queries
 * use msty_video, and their results are PaginationEntity directly rather than wrapped in
 * BaseResponse. Methods typed with raw BaseResponse declare no payload type, so callers get
 * whatever the converter builds for the data and must read or cast it themselves. One method
 * returns a Retrofit Call instead of an Observable and takes its Authorization, Blade-Auth and
 * Tenant-Id headers as arguments. It does nothing until execute or enqueue is called, and its
 * headers must be filled on every call.
 */
public interface DeviceService {


    /**
     * 设备列表
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-guard/1.0.1/guard-app/device-list")
    Observable<BaseResponse<List<DeviceListEntity>>> deviceList(@FieldMap Map<String, Object> params);



    /**
     *我的次卡列表-列出平台次卡种类
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/list-app-card-type")
    Observable<BaseResponse<List<ParkingPayEntity>>> listAppCardType(@FieldMap Map<String, Object> params);

    /**
     * Form-encoded POST for one card's details. It returns the same ParkingCardDetailsEntity as
     * applyCardCarApp, so both results feed one model. Retrofit throws IllegalArgumentException
     * before sending if the map is null or holds a null key or value, so callers must leave absent
     * fields out rather than put nulls in.
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/get-car-card")
    Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(@FieldMap Map<String, Object> params);

    /**
     * Form POST that removes a car from a card. The result is raw BaseResponse with no typed
     * payload, so success has to be read from BaseResponse's own fields.
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/delete-card-car-app")
    Observable<BaseResponse> deleteCardCarApp(@FieldMap Map<String, Object> params);

    /**
     * Form POST that renews a card for a car, under the same parking-card-app prefix and form
     * encoding as the renewal-amount query below. These declarations impose no order between
     * quoting and renewing, so any such sequence is kept by the callers.
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/continue-card-car-app")
    Observable<BaseResponse> continueCardCarApp(@FieldMap Map<String, Object> params);

    /**
     * Form POST for a card renewal amount. The amount arrives in BaseResponse's untyped data, so
     * callers have to cast or parse it themselves.
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/query-card-continue-money-app")
    Observable<BaseResponse> queryCardContinueMoneyApp(@FieldMap Map<String, Object> params);

    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-card-app/apply-card-car-app")
    Observable<BaseResponse<ParkingCardDetailsEntity>> applyCardCarApp(@Body Map<String, Object> params);


    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-mine-car/save-update-mine-car")
    Observable<BaseResponse> saveUpdateMineCar(@Body Map<String, Object> params);

    /**
     * 我的车辆列表
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-mine-car/query-mine-car-list")
    Observable<BaseResponse<List<MyCarListEntity>>> queryMineCarList(@Body Map<String, Object> params);



    /**
     * Form POST that cancels a card order under parking-card-app. It is separate from the two
     * common-pay cancel paths declared further down, and like them it returns raw BaseResponse
     * without a typed payload.
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/cancel-card-order-app")
    Observable<BaseResponse> cancelCardOrderApp(@FieldMap Map<String, Object> params);


    /**
     * 获取车辆编辑时的月卡月单价
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/get-monthly-card-cost")
    Observable<BaseResponse> getMonthlyCardCost(@FieldMap Map<String, Object> params);


    /**
     * 查询开门记录
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-guard/guard-app/query-open-record")
    Observable<BaseResponse<PaginationEntity<List<DeviceGuardEntity>>>> queryOpenRecord(@FieldMap Map<String, Object> params);



    /**
     * 开门
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-guard/guard-app/open-door")
    Observable<BaseResponse<Map<String, String>>> openDoor(@FieldMap Map<String, Object> params);

    /**
     *查询月卡套餐
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/query-card-combo-money-app")
     Observable<BaseResponse<ParkingCardAddEntity>> getMonthPackageList(@FieldMap Map<String, Object> params);


    /**
     * 未登录无车牌呼入
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/anon/parking-other/no-plate-approach")
    Observable<BaseResponse> noPlateApproach(@FieldMap Map<String, Object> params);

    /**
     * 续期码
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-parking/parking-card-app/get-card-car-endTime-app")
    Observable<BaseResponse> getCardCarEndTimeApp(@QueryMap Map<String, Object> params);

    /**
     * 上传车辆照片
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-common/batch-upload")
    Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(@Body RequestBody params);

    /**
     * 获取用户二维码
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("/msty-user/user-app/query/guard-sign")
    Observable<BaseResponse> guardSign(@QueryMap Map<String, Object> params);

    /**
     * 取消订单
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-bill/common-pay/cancel")
    Observable<BaseResponse> cancel(@FieldMap Map<String, Object> params);

    /**
     * 支付列表
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-bill/common-pay/pay-list")
    Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> payList(@FieldMap Map<String, Object> params);

    /**
     * 停车取消订单
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/common-pay/cancel")
    Observable<BaseResponse> parkingCancel(@FieldMap Map<String, Object> params);

    /**
     * 停车支付列表
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/common-pay/pay-list")
    Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> parkingPayList(@FieldMap Map<String, Object> params);

    /**
     *支付次卡费用
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/pay-card-order-app")
    Observable<BaseResponse> payCardOrderApp(@FieldMap Map<String, Object> params);
    /**
     *查询服务岛活动
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty_video"})
    @GET("marketing/citem/getPage")
    Observable<PaginationEntity<List<CouponsEntity>>> citemPage(@QueryMap Map<String, Object> params);
    /**
     *查询用户储值账户
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty_video"})
    @FormUrlEncoded
    @POST("marketing/account-detail/page")
    Observable<PaginationEntity<List<SecretCoinEntity>>> accountDetail(@FieldMap Map<String, Object> params);
    /**
     * 字典
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/ddy-app-marketing/dict/data/dictmap")
    Observable<BaseResponse<Map<String, Object>>> dictmap(@QueryMap Map<String, Object> params);
    /**
     *查询用户秘币
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/ddy-app-marketing/account/getAccountByOwnerUserId")
    Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(@QueryMap Map<String, Object> params);
    /**
     *获取优惠券详情信息
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/ddy-app-marketing/citem/getCouponDetailInfo")
    Observable<BaseResponse<CouponsResultEntity>> getCouponDetailInfo(@QueryMap Map<String, Object> params);
    /**
     * 首页banner
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/ddy-app-marketing/dict/data/dictquery")
    Observable<BaseResponse<List<OrderRefundEntity>>> appBanner(@QueryMap Map<String, Object> params);
    /**
     *开盲盒
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/ddy-app-marketing/plan/openBlindBox")
    Call<BaseResponse<BlindBoxEntity>> openBlindBox(@Header("Authorization") String Authorization, @Header("Blade-Auth")String auth, @Header("Tenant-Id")String appId, @QueryMap Map<String, Object> params);

    /**
     * 获取临停车费用信息
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-temporary-app/get-temporary-cost")
    Observable<BaseResponse<ParkingPayDetailsEntity>> getTemporaryCost(@FieldMap Map<String, Object> params);

    /**
     * 获取临停车费用信息
     *
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-temporary-app/get-temporary-cost")
    Observable<BaseResponse<ParkingPayDetailsEntity>> getTemporaryOost(@FieldMap Map<String, Object> params);

    /**
     * 查询缴费记录
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-record-app/list-pay-records")
    Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listPayRecords(@FieldMap Map<String, Object> params);

    /**
     * 查询车辆列表-列出车牌号码
     * @param
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-card-app/list-car-cards")
    Observable<BaseResponse<List<ParkingCardEntity>>> listCarCards(@FieldMap Map<String, Object> params);

    /**
     *车辆列表-列出停车场名称
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-record-app/list-parking-names")
    Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(@FieldMap Map<String, Object> params);

    /**
     *车辆列表-根据车牌和停车场列出车辆停车记录
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/parking-record-app/list-parking-records")
    Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listParkingRecords(@FieldMap Map<String, Object> params);

    /**
     * 储值_查询储值配置
     * @param params
     * @return
     */
    @Headers("Domain-Name:msty")
    @GET("msty-parking/parking-store-app/query-store-config")
    Observable<BaseResponse<StoreValueAddEntity>> queryStoreConfig(@QueryMap Map<String, Object> params);

    /**
     * 储值_分页查询
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-store-app/query-store-car-list")
    Observable<BaseResponse<PaginationEntity<List<StoreValueEntity>>>> queryStoreCarList(@Body Map<String, Object> params);

    /**
     * 储值_添加储值车辆
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-store-app/add-store-car")
    Observable<BaseResponse> addStoreCar(@Body Map<String, Object> params);

    /**
     * 储值_编辑储值车辆
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-store-app/update-store-car")
    Observable<BaseResponse> updateStoreCar(@Body Map<String, Object> params);

    /**
     * 编辑卡车辆
     * @param params
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @POST("msty-parking/parking-card-app/update-card-car-app")
    Observable<BaseResponse> updateCardCarApp(@Body Map<String, Object> params);
}
