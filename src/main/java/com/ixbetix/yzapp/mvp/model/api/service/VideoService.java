/*
 * Declares the Retrofit endpoints the model layer uses for the community feed, social actions,
 * comments, topics, materials, activities, talent bids, and a few marketing, operations and login
 * requests. Retrofit generates the implementation. Each method turns a caller-built Map into one
 * request to its annotated path, and nothing here checks which keys a call needs. Observable
 * methods send only when subscribed, and Call methods only on execute or enqueue. Every method
 * adds the fixed header Domain-Name: msty_video, and the interface holds no state between calls.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.jess.arms.utils.OssEmtity;
import com.caltevex.android.widget.commentview.defaults.DefaultCommentModel;
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity;
import com.ixbetix.yzapp.mvp.model.entity.AppMenuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DaoWeiEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationDataEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SaledWorkOrderCountEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCreateCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity;
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity;
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity;
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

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
 * Paths without a leading slash resolve against the path of the base URL the Retrofit instance is
 * built with, so changing that base URL moves every relative endpoint at once. The two paths that
 * begin with a slash resolve from the host root instead.
 */
public interface VideoService {
    @POST("community/index/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> indexList(@Body Map<String, Object> map);

    @POST("community/dynamic/dynamicList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> dynamicList(@Body Map<String, Object> map);

    @POST("community/user/dynamicByUser")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationDataEntity<List<VideoViewpagerEntity>>> userDynamicByUser(@Body Map<String, Object> map);

    /**
     * The raw BaseResponse gives no type for its payload, so any data the server returns is not
     * mapped to an entity class by these action calls.
     */
    @POST("community/praise/click")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> praiseClick(@Body Map<String, Object> map);

    @POST("community/collect/click")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> collectClick(@Body Map<String, Object> map);

    @POST("community/report/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> reportAdd(@Body Map<String, Object> map);

    @POST("community/label/applist")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<SearchVideoEntity>>> labelApplis(@Body Map<String, Object> map);

    @POST("community/label/labelUser")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> labelLabelUser(@Body Map<String, Object> map);

    @POST("community/label/openLaberTime")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> openLaberTime(@Body Map<String, Object> map);

    @POST("community/user/changeUserInfo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> changeUserInfo(@Body Map<String, Object> map);

    @POST("community/attention/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<PersonalListEntity>> addAttention(@Body Map<String, Object> map);

    @POST("community/attention/cancel")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<PersonalListEntity>> cancelAttention(@Body Map<String, Object> map);

    @POST("community/attention/attentionList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<PersonalListEntity>>> attentionList(@Body Map<String, Object> map);

    @POST("community/attention/fansList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<PersonalListEntity>>> fansList(@Body Map<String, Object> map);

    /**
     * Both the comment list and the newly added comment decode into CommentReviewEntity nested in
     * DefaultCommentModel from the comment view widget, so a change to that model's fields changes
     * what these two calls produce.
     */
    @POST("community/comment/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<DefaultCommentModel.CommentReviewEntity>>> commentList(@Body Map<String, Object> map);

    @POST("community/comment/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<DefaultCommentModel.CommentReviewEntity>> commentAdd(@Body Map<String, Object> map);

    @POST("community/topic/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<SearchVideoEntity>>> topicList(@Body Map<String, Object> map);

    @POST("community/topic/hotList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<TopicSearchVideoEntity>> topicHotList(@Body Map<String, Object> map);

    @POST("community/dynamic/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addDynamic(@Body Map<String, Object> map);

    @POST("community/dynamic/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> remove(@Body Map<String, Object> map);

    @POST("community/searchBoard/hotList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<SearchVideoEntity>>> hotlistSearchBoard(@Body Map<String, Object> map);

    @POST("community/dynamic/draft")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<VideoViewpagerEntity>>> draftDynamic(@Body Map<String, Object> map);

    @POST("community/dynamic/deleteDraft")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> deleteDraft(@Body Map<String, Object> map);

    @POST("community/topic/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addTopic(@Body Map<String, Object> map);

    @POST("community/user/getUserBaseData")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(@Body Map<String, Object> map);

    @POST("community/voteUser/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> voteUserAdd(@Body Map<String, Object> map);

    /**
     * The last path segment is a fixed literal, so asking for a different menu group needs a new
     * method rather than a different map.
     */
    @POST("system/dict/data/appMenu/app_fuwu_menu")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<AppMenuEntity>>> listAppMenus(@Body Map<String, Object> map);

    @POST("community/user/isFrame")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> userIsFrame(@Body Map<String, Object> map);

    @POST("activity/activity/wmlist")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<ActivityCenterEntity>>> wmlist(@Body Map<String, Object> map);

    @POST("activity/activityWmUser/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> activityAdd(@Body Map<String, Object> map);

    @POST("community/dynamicMaterial/AppList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<MaterialVideoEntity>>> dynamicMaterial(@Body Map<String, Object> map);

    @POST("community/dynamicMaterial/queryById")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<MaterialVideoEntity>> queryById(@Body Map<String, Object> map);

    @POST("databoard-collect/collect")
    @Headers({"Domain-Name: msty_video"})
    @FormUrlEncoded
    Call<BaseResponse> databoardCollect(@FieldMap Map<String, Object> map);

    @POST("community/dynamicMaterial/cite")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> dynamicMaterialCite(@Body Map<String, Object> map);

    @POST("community/dynamicMaterialType/AppList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<MaterialVideoEntity>>> dynamicMaterialType(@Body Map<String, Object> map);

    @GET("community/dw/newh5")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<DaoWeiEntity>>> dwNew(@QueryMap Map<String, Object> map);

    /**
     * This single add and the batch add below share the same map-in, raw BaseResponse-out shape.
     * Both return Call, so nothing is sent until the caller executes or enqueues it.
     */
    @POST("community/dynamicShared/add")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse> dynamicSharedAdd(@Body Map<String, Object> map);
    @POST("community/dynamicShared/addBatch")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse> dynamicSharedAddBatch(@Body Map<String, Object> map);

    /**
     * BaseResponse wraps a raw PaginationEntity here, so the page contents come back with no
     * element type.
     */
    @POST("community/dynamic/appUpdateDynamic")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<PaginationEntity>> appUpdateDynamic(@Body Map<String, Object> map);

    @POST("community/dynamic/selectById")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<VideoViewpagerEntity>> dynamicSelectById(@Body Map<String, Object> map);

    @POST("community/dynamic/selectByViewId")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<VideoViewpagerEntity>>> selectByViewId(@Body Map<String, Object> map);

    /**
     * The bid calls that return Call (this one, rejectinvite and aggreinvite) run outside an Rx
     * chain. getWmInfoByUserId and autoapply return Observable instead and stay idle until
     * subscribed.
     */
    @POST("community/wmBid/tobeWmBidByserviceCode")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse> tobeWmBidByserviceCode(@Body Map<String, Object> map);
    @POST("community/wmBid/getWmInfoByUserId")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<TalentApplicationEntity>> getWmInfoByUserId(@Body Map<String, Object> map);
    @POST("community/wmBid/rejectinvite")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse> rejectinvite(@Body Map<String, Object> map);
    /**
     * BaseResponse<Object> accepts any payload shape, so whatever data the server sends is decoded
     * without an entity class.
     */
    @POST("marketing/ds/order/confirmReceive")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<Object>> orderConfirmReceive(@Body Map<String, Object> map);
    /**
     * The payload is decoded as a plain String rather than an entity.
     */
    @POST("marketing/wmGoodsCommerce/getPostUrl")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<String>> wmGoodsCommerceGetPostUrl(@Body Map<String, Object> map);
    @POST("community/wmBid/aggreinvite")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse> aggreinvite(@Body Map<String, Object> map);
    @POST("community/wmBid/autoapply")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> autoapply(@Body Map<String, Object> map);
    @POST("community/user/getAuthRealnameInfo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<UserEntity>> getAuthRealnameInfo(@Body Map<String, Object> map);
    @POST("marketing/wmGoodsCommerce/activityGoodsList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<ActivityCenterEntity>>> activityGoodsList(@Body Map<String, Object> map);
    /**
     * Collections come back paged in PaginationEntity of SquareTopicCollectionEntity, a different
     * element type from the other community lists.
     */
    @POST("community/collect/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<SquareTopicCollectionEntity>>> collectList(@Body Map<String, Object> map);

    @POST("community/topicPrize/getByTopicId")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<SquareTopicEntity>> getByTopicId(@Body Map<String, Object> map);
    @POST("operate/saledWorkOrder/getSaledWorkOrderCount")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<SaledWorkOrderCountEntity>> workoutCount(@Body Map<String, Object> map);

    @POST("community/dynamicHoneyDetail/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<SecretCreateCoinEntity>> dynamicHoneyDetailList(@Body Map<String, Object> map);

    @POST("community/attention/noticeList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<PersonalListEntity>>> noticeList(@Body Map<String, Object> map);

    @POST("community/dynamic/glanceOver")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> glanceOver(@Body Map<String, Object> map);

    /**
     * Form-encoded login. The Blade-Auth value is passed per call as a header, and Retrofit leaves
     * that header out entirely when the argument is null. The leading slash makes the path resolve
     * from the host root, ignoring any path in the base URL.
     */
    @FormUrlEncoded
    @POST("/auth/authlogin")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<LoginEntity>> authlogin(@Header("Blade-Auth") String user, @FieldMap Map<String, Object> map);

    /**
     * Sends three separate credential headers, Authorization, Blade-Auth and satoken, each taken
     * from its own argument, and a null argument omits just that header. The path starts with a
     * slash, so it resolves from the host root. The result is a Call holding an OssEmtity, so it
     * can be executed synchronously.
     */
    @POST("/resource                            ")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse<OssEmtity>> getOssInfo(@Header(value = "Authorization") String auth, @Header(value = "Blade-Auth") String auth1, @Header(value = "satoken") String user, @Body Map<String, Object> map);

    /**
     * Returns Call so the notice can be fetched with execute or enqueue. It decodes into the same
     * TalentApplicationEntity as getWmInfoByUserId, so both calls share one model.
     */
    @POST("community/wmAppNotice/getWmAppNotice")
    @Headers({"Domain-Name: msty_video"})
    Call<BaseResponse<TalentApplicationEntity>> getWmAppNotice(@Body Map<String, Object> map);
    @POST("community/topic/newHotList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<SquareTopicMainEntity>>> squareTopicHotList(@Body Map<String, Object> map);

    /**
     * Paired with squareTopicHotList above: both decode SquareTopicMainEntity, but the hot list
     * arrives as a plain list inside BaseResponse while this one arrives paged in
     * PaginationEntity, so callers must unwrap them differently.
     */
    @POST("community/topic/topicList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<SquareTopicMainEntity>>> squareTopicList(@Body Map<String, Object> map);

}
