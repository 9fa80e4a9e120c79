/*
 * Declares the user, account and property endpoints as a Retrofit interface. The endpoints cover
 * SMS codes, login and WeChat login, token refresh and logout, city, project and space lookups,
 * certification, members, groups and tenants, face photos, avatar, password and version checks.
 * Most calls are form-encoded POSTs built from a FieldMap. Some send a Map or a prebuilt
 * RequestBody as the body, and the GET calls build their query from a QueryMap. Methods returning
 * Observable run on subscription. appLogout and refreshToken return Call and take their
 * Authorization, Blade-Auth, satoken and Tenant-Id header values as parameters rather than relying
 * on fixed annotations.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanQrcodesEntity;
import com.ixbetix.yzapp.mvp.model.entity.UpdateEntity;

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
import retrofit2.http.Url;

/**
 * Every method except profilePicture carries the Domain-Name header value msty. Paths starting
 * with a slash resolve from the host root and drop any path on the base URL. Paths without one,
 * such as the msty-face and msty-resource paths, resolve relative to the base URL path. Adding or
 * dropping a leading slash can therefore change the final URL.
 */
public interface CommonService {


    /**
     * 添加到房屋信息
     */
    @POST("/msty-user/user-app/get-user-property-info")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<HouseCertificationIdentificationEntity>> getUserPropertyInfo(@FieldMap Map<String, Object> map);

    /**
     * 扫码认证
     * msty-resource/v1/d/qrcode-scan/analysis
     */
    @GET("msty-resource/v1/d/qrcode-scan/analysis")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<ScanQrcodesEntity>> qrcodes(@QueryMap Map<String, Object> map);


    /**
     * 新增检查成员是否已经存在
     */
    @POST("/msty-user/user-app/judge-user-audit-setting")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> judgeUserAuditSetting(@FieldMap Map<String, Object> map);


    /**
     * 登录发送短信验证码
     */
    @POST("/msty-app/app-ddlife/send-sms-code")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> loginSendSms(@Header("sign") String sign, @FieldMap Map<String, Object> map);


    /**
     * 应用登录
     */
    @POST("/msty-app/app-ddlife/login")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<LoginEntity>> appLogin(@FieldMap Map<String, Object> map);

    /**
     * 人脸更换上传接口
     */
    @POST("msty-face/app-face-master/update-face")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> updateFace(@Body RequestBody body);


    /**
     * 城市列表
     */
    @POST("/msty-app/app-ddlife/list-sort-citys")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<List<HouseCertificationCityEntity>>> listSortCitys(@FieldMap Map<String, Object> map);

    /**
     * 项目列表
     */
    @POST("/msty-app/app-ddlife/list-projects-page")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<PaginationEntity<List<HouseCertificationEntity>>>> listProjects(@FieldMap Map<String, Object> map);

    /**
     * 房屋列表
     */
    @POST("/msty-app/app-ddlife/list-spaces")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<List<HouseCertificationListEntity>>> listSpaces(@FieldMap Map<String, Object> map);

    /**
     * 授权查询
     */
    @POST("/msty-app/app-ddlife/list-propertys")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<PropertysListEntity>> listPropertys(@FieldMap Map<String, Object> map);

    /**
     * 授权查询
     */
    @GET("/msty-user/user-app/space/cert-check-map")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> certCheck(@QueryMap Map<String, Object> map);

    /**
     * 用户认证<br>
     * param json中 spaceType 空间类型：0-住宅 1-商业 2-公用
     */
    @POST("/msty-user/v1/user-app/user-certification")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> userCertification(@Body Map<String, Object> map);
    /**
     * 住户成员保存<br> 参数类型跟住户成员列表一致
     */
    @FormUrlEncoded
    @POST("/msty-user/v1/user-app/save-member")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> saveMember(@FieldMap Map<String, Object> map);

    /**
     * 租户保存<br>
     */
    @Headers({"Domain-Name: msty"})
    @POST("/msty-user/v1/user-app/save-tenant")
    Observable<BaseResponse> saveTenant(@Body Map<String, Object> map);

    /**
     * 我的空间数据接口
     */
    @FormUrlEncoded
    @POST("/msty-user/user-app/query-my-property")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<MyHouseEntity>> queryMyProperty(@FieldMap Map<String, Object> map);


    /**
     * 住宅首页 <br>
     * param json中 spaceType 空间类型：0-住宅 1-商业 2-公用
     */
    @GET("/msty-user/user-app/query-property-mobile-by-user")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<List<HomeEntity>>> queryPropertyMobileUser(@QueryMap Map<String, Object> map);

    /**
     * 个人信息更新
     */
    @POST("/msty-user/user-app/update-user-info")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> updateUserInfo(@FieldMap Map<String, Object> map);


    /**
     * 登出
     */
    @Headers({"Domain-Name: msty"})
    @FormUrlEncoded
    @POST("/msty-app/app-ddlife/logout")
    Call<BaseResponse> appLogout(@Header("Authorization") String authorization, @Header("Blade-Auth") String bladeAuth, @Header("Tenant-Id") String tenantId, @FieldMap Map<String, Object> map);

    /**
     * 刷新token
     */
    @Headers({"Domain-Name: msty"})
    @FormUrlEncoded
    @POST("/msty-app/app-ddlife/refresh-token")
    Call<BaseResponse<LoginEntity>> refreshToken(@Header("Authorization") String authorization, @Header("Blade-Auth") String bladeAuth, @Header("satoken") String satoken, @Header("Tenant-Id") String tenantId, @FieldMap Map<String, Object> map);


    /**
     * Sends the map entries as form fields to the update-password path. Retrofit rejects a
     * FieldMap holding a null key or null value with an IllegalArgumentException when the call is
     * built, so callers must leave out absent values rather than put null. The result is a bare
     * BaseResponse with no typed data.
     */
    @POST("/msty-user/user-app/update-password")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> updatePassword(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded POST to delete-member, built from the given map with the same non-null rule for
     * keys and values. Only a bare BaseResponse comes back, so the caller learns success or
     * failure but gets no updated member data.
     */
    @POST("/msty-user/user-app/delete-member")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> deleteMember(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded POST to delete-group. The map supplies every field, and a null key or value
     * makes Retrofit throw before any request is sent. The reply is a bare BaseResponse.
     */
    @POST("/msty-user/user-app/delete-group")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> deleteGroup(@FieldMap Map<String, Object> map);

    /**
     * Despite the method name, this posts to the person-move-out path, not a delete-tenant path.
     * Fields come from the map as a form body, and the reply is a bare BaseResponse.
     */
    @POST("/msty-user/user-app/person-move-out")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> deleteTenant(@FieldMap Map<String, Object> map);

    /**
     * Form-encoded POST to add-group. The reply is a bare BaseResponse, so any id for the new
     * group is not read into a typed field.
     */
    @POST("/msty-user/user-app/add-group")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> addGroup(@FieldMap Map<String, Object> map);

    /**
     * Posts to update-user-wx and gets back a bare BaseResponse. bindWx, by contrast, posts to
     * bind-wx and converts its reply to a LoginEntity.
     */
    @POST("/msty-user/user-app/update-user-wx")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> updateUserWX(@FieldMap Map<String, Object> map);

    /**
     * 请求base64转图片
     */
    @GET
    Observable<BaseResponse> profilePicture(@Url String url, @QueryMap Map<String, Object> map);


    /**
     * 忘记密码后设置密码
     */
    @POST("/msty-user/anon/update-password-forget")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> setPassword(@FieldMap Map<String, Object> map);


    /**
     * 用户认证检查<br>
     * param json中 spaceType 空间类型：0-住宅 1-商业 2-公用
     */
    @POST("/msty-user/user-app/user-certification-check")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> userCertificationCheck(@FieldMap Map<String, Object> map);

    // 用户修改头像
    @POST("/msty-user/user-app/update-avatar")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> updateAvatar(@Body RequestBody body);


    /**
     * 版本更新
     */
    @POST("/msty-app/app-version/check-version")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<UpdateEntity>> checkVersion(@Body Map<String, Object> map);

    /**
     * 绑定微信
     */
    @Headers({"Domain-Name: msty"})
    @POST("/msty-user/user-app/bind-wx")
    @FormUrlEncoded
    Observable<BaseResponse<LoginEntity>> bindWx(@FieldMap Map<String, Object> map);

    /**
     * 微信登录
     */
    @POST("/msty-app/app-ddlife/wx-login-check")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<LoginEntity>> wxLoginCheck(@FieldMap Map<String, Object> map);

    /**
     * 检查人脸照片质量
     */
    @Headers({"Domain-Name: msty"})
    @POST("msty-face/app-face-master/check-face-photo-quality")
    Observable<BaseResponse> upUserFaceFile(@Body RequestBody map);


    /**
     * 查询当前用户 待审核列表
     */
    @POST("/msty-user/user-app/query-user-certification-by-app-user-id")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<List<PropertysListEntity.PropertysList>>> userExamineList(@FieldMap Map<String, Object> map);


    /**
     * 查询用户被收集的照片列表
     */
    @POST("msty-face/app-face-master/query-face-list")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<FaceCollectionEntity>> queryFaceList(@FieldMap Map<String, Object> map);

    /**
     * 退出
     */
    @POST("/msty-user/user-app/user-move-out")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> userMoveOut(@FieldMap Map<String, Object> map);

    /**
     * 删除人脸
     */
    @POST("msty-face/app-face-master/del-face")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> deFace(@FieldMap Map<String, Object> map);

    /**
     * Like loginSendSms, this passes the sign value as a per-call header and the fields as a form
     * body. It posts under the msty-user path instead of the msty-app one. If sign is null,
     * Retrofit leaves the sign header out of the request rather than failing.
     */
    @POST("/msty-user/user-app/send-sms-code")
    @FormUrlEncoded
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse> userSendSmsCode(@Header("sign") String sign, @FieldMap Map<String, Object> params);


}
