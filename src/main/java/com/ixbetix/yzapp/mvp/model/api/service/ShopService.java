/*
 * Declares the shop, order, address, coupon, refund, review, collection, commission and withdrawal
 * HTTP endpoints as a Retrofit interface, so each method builds one request and returns an RxJava
 * Observable of the parsed reply. Replies come in three shapes: BaseResponse with a typed payload
 * for a single record or a list, PaginationEntity wrapping a List for paged queries, and untyped
 * BaseResponse where only the outcome matters. Most calls send their parameters as a @Body map
 * serialized by the configured converter, and a few use query maps or form fields instead. Every
 * method carries a fixed Domain-Name header, and regionLazyTree is the only one that gives msty
 * rather than msty_video. The interface holds no state, so callers supply every parameter and any
 * token or signing header on each call.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity;
import com.ixbetix.yzapp.mvp.model.entity.CouponsResultEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity;
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity;
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 商城服务
 */
public interface ShopService {

    /**
     * 人才带货收入统计
     * */
    @Headers({"Domain-Name: msty_video"})
    @POST("marketing/WmStatistics/income")
    Observable<BaseResponse<TalentCenterEntity>> incomeWmStatistics(@Body Map<String, Object> param);

    /**
     * 人才中心数据汇总
     * */
    @Headers({"Domain-Name: msty_video"})
    @POST("marketing/WmStatistics/info")
    Observable<BaseResponse<TalentCenterEntity>> infoWmStatistics(@Body Map<String, Object> param);

    /**
     * 商品数据统计列表
     * */
    @Headers({"Domain-Name: msty_video"})
    @POST("marketing/WmStatistics/pageWmGoodsStaticsVo")
    Observable<PaginationEntity<List<WmGoodsStaticsEntity>>> pageWmGoodsStatics(@Body Map<String, Object> param);

    //根据id集合查询商品列表
    @POST("marketing/dsGoods/commonList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(@Body Map<String, Object> param);

    //商品详情(商品点详情增加浏览量)
    @POST("marketing/dsGoods/getInfo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<ProductDetailsEntity>> dsGoodstInfo(@Body Map<String, Object> param);

    //领券中心
    @POST("marketing/citem/getGoodsCouponList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<CouponsEntity>> getGoodsCouponList(@Body Map<String, Object> param);

    /**
     * Unlike the coupon list calls, this returns one CouponsResultEntity rather than a page, and
     * queryCouponDetailInfo below returns the same payload type by GET. Because the parameters
     * travel in the body, values here can be nested maps or lists if the converter can serialize
     * them. The query-string variant below cannot carry nested values, since it turns each value
     * into plain text.
     */
    @POST("marketing/ds/order/my99benefitCardOne")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<CouponsResultEntity>> my99benefitCardOne(@Body Map<String, Object> param);


    /**
     * Each map entry is appended to the URL as a query parameter, and its value is turned into
     * text with toString. Retrofit throws IllegalArgumentException when the call is built if this
     * map holds a null key or a null value, so callers must leave absent fields out rather than
     * put null. An empty map sends the bare path. dsRefundReason follows the same query-map
     * pattern.
     */
    @GET("marketing/citem/queryCouponDetailInfo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<CouponsResultEntity>> queryCouponDetailInfo(@QueryMap Map<String,Object> map);

    //我的优惠券
    @POST("marketing/ds/order/my99benefitCardPage")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<CouponsEntity>>> my99benefitCardPage(@Body Map<String, Object> param);

    /**
     * The address calls myAddressList, myAddressAdd and myAddressEdit take no token parameter, but
     * this one takes the token as an explicit satoken header alongside the body map. If the token
     * passed is null, Retrofit leaves the header out rather than sending an empty one. The reply
     * is a single MyAddressListEntity, the same element type myAddressList pages over, so a
     * default address and a list entry share one shape.
     */
    @POST("marketing/dsReceiveAddress/getDefault")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<MyAddressListEntity>> myAddressDefault(@Header("satoken") String token, @Body Map<String, Object> param);

    //查询用户当前收货地址列表
    @POST("marketing/dsReceiveAddress/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<MyAddressListEntity>>> myAddressList(@Body Map<String, Object> param);

    //查询省市区
    @GET("msty-system/region/lazy-tree")
    @Headers({"Domain-Name: msty"})
    Observable<BaseResponse<List<MyAddressLazyTreeEntity>>>  regionLazyTree(@Header("satoken") String token);


    //新增收货地址
    @POST("marketing/dsReceiveAddress/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> myAddressAdd(@Body Map<String, Object> param);

    /**
     * Like myAddressAdd, this returns a BaseResponse with no declared payload type, so callers can
     * read only the status fields. To see the saved record, the list has to be fetched again
     * through myAddressList. The interface does no checks of its own, so an empty or partial map
     * is sent exactly as given.
     */
    @POST("marketing/dsReceiveAddress/edit")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> myAddressEdit(@Body Map<String, Object> param);

    @FormUrlEncoded
    @POST("marketing/dsReceiveAddress/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> myAddressRemove(@Header("satoken") String token,@FieldMap Map<String, Object> param);

    //查询用户商品各个状态的订单数量

    @POST("marketing/ds/order/orderCount")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<HomeEntity>> orderCount(@Body Map<String, Object> param);

    //查询订单列表
    @POST("marketing/ds/order/orderList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<MyOrderEntity>>> orderList(@Body Map<String, Object> param);

    //查询订单详情
    @POST("marketing/ds/order/orderDetail")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<OrderDetailsEntity>> orderDetail(@Body Map<String, Object> param);

    //查询订单物流详情
    @POST("marketing/dsOrderDelivery/getInfo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<OrderDetailsLogisticsEntity>> getInfoDelivery(@Body Map<String, Object> param);

    //新增填写物流
    @POST("marketing/dsOrderDelivery/addOrderDelivery")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addOrderDelivery(@Body Map<String, Object> param);

    //取消订单
    @POST("marketing/ds/order/cancelOrder")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> cancelOrder(@Body Map<String, Object> param);



    /**
     * Placing an order needs two extra headers, sign and requestTime, which the caller passes as
     * strings. payCallback, continuePay and queryMarketingPayParam take the same pair in the same
     * order, ahead of their parameters. This interface neither computes nor checks the pair and
     * only copies the values into headers, so a null value for either drops that header. The reply
     * carries a single UniversalPaymentEntity, while queryMarketingPayParam returns a list of
     * them.
     */
    @POST("marketing/ds/order/placeAnOrder")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<UniversalPaymentEntity>> placeAnOrder(@Header("sign") String sign,@Header("requestTime") String requestTime,@Body Map<String, Object> param);


    //订单退款
    @POST("marketing/ds/order/refund")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> orderRefund(@Body Map<String, Object> param);

    //申请退款
    @POST("marketing/dsOrderRefundRecord/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> orderRefundRecordAdd(@Body Map<String, Object> param);

    //取消退款
    @POST("marketing/dsOrderRefundRecord/cancel")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> orderRefundRecordCancel(@Body Map<String, Object> param);

    //获取退款原因
    @GET("system/dict/data/type/ds_refund_reason")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<OrderRefundEntity>>> dsRefundReason(@QueryMap Map<String,Object> map);


    /**
     * Its path sits under the refund record endpoints, yet it returns the same OrderDetailsEntity
     * type as orderDetail, so a refund lookup and an order lookup come back in one shape and can
     * be shown the same way. The rest of the interface covers goods reviews, category
     * dictionaries, payment, collections, commission, footprints, withdrawal, bank cards and hot
     * search. All of those calls use the body-map pattern except queryMarketingPayParam, which is
     * form-encoded and signed like placeAnOrder.
     */
    @POST("marketing/dsOrderRefundRecord/queryByOrderNo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<OrderDetailsEntity>> queryByOrderNo(@Body Map<String, Object> param);

    //商品评论数量统计
    @POST("marketing/dsGoodsRemark/getRemarkNum")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<ProductDetailsAllEntity>> getRemarkNum(@Body Map<String, Object> param);

    //评论列表
    @POST("marketing/dsGoodsRemark/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<ProductDetailsAllEntity>>> listDsGoodsRemark(@Body Map<String, Object> param);

    //商品分类字典列表
    @POST("marketing/dict/goodsTypeList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<ShopDictListEntity>>> dictList(@Body Map<String, Object> param);

    //评论新增
    @POST("marketing/dsGoodsRemark/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addDsGoodsRemark(@Body Map<String, Object> param);

    //商品删除评论
    @POST("marketing/dsGoodsRemark/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> removeRemark(@Body Map<String, Object> param);

    //订单支付回调
    @POST("marketing/ds/order/pay-callback")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<UniversalPaymentEntity>> payCallback(@Header("sign") String sign, @Header("requestTime") String requestTime,@Body Map<String, Object> param);

    //继续支付
    @POST("marketing/ds/order/continuePay")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<UniversalPaymentEntity>> continuePay(@Header("sign") String sign,@Header("requestTime") String requestTime,@Body Map<String, Object> param);

    // 获取权益商品接口
    @POST("marketing/ds/verification/listMyBenefitGoodsVo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<ProductDetailsEntity>>> listMyBenefitGoodsVo(@Body Map<String, Object> param);

    //查询支付参数列表
    @FormUrlEncoded
    @POST("marketing/ds/order/payParam")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<UniversalPaymentEntity>>> queryMarketingPayParam(@Header("sign") String sign,@Header("requestTime") String requestTime,@FieldMap Map<String,Object> param);

    //我的收藏列表
    @POST("marketing/wmGoodsCollection/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentCenterListEntity>>> listGoodsCollection(@Body Map<String, Object> param);

    //新增商品收藏
    @POST("marketing/wmGoodsCollection/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addGoodsCollection(@Body Map<String, Object> param);

    //删除商品收藏
    @POST("marketing/wmGoodsCollection/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> removeGoodsCollection(@Body Map<String, Object> param);

    //删除商品佣金收藏
    @POST("marketing/wmGoodsCommerce/cancle")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> cancleGoodsCommerce(@Body Map<String, Object> param);

    //商品佣金订单统计
    @POST("marketing/wmGoodsCommerce/orderStat")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<TalentBringShopEntity>> orderStat(@Body Map<String, Object> param);

    //我的商品佣金收藏列表查询
    @POST("marketing/wmGoodsCommerce/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentBringShopEntity>>> listGoodsCommerce(@Body Map<String, Object> param);

    //查询商品的佣金比例
    @POST("marketing/wmGoodsCommerce/wmGoodsDetail")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<TalentCenterListEntity>> addGoodsFootprint(@Body Map<String, Object> param);

    //人才中心可参与商品列表
    @POST("marketing/wmGoodsCommerce/commonList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentCenterListEntity>>> commonList(@Body Map<String, Object> param);

    //定框推荐商品列表
    @POST("marketing/wmGoodsCommerce/goodslist")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentCenterListEntity>>> goodslistGoodsCommerce(@Body Map<String, Object> param);

    //我的商品佣金订单列表
    @POST("marketing/wmGoodsCommerce/orderList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentBringShopEntity>>> wmGoodsCommerceOrderList(@Body Map<String, Object> param);

    //新增商品佣金收藏
    @POST("marketing/wmGoodsCommerce/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> addGoodsCommerce(@Body Map<String, Object> param);

    //浏览足迹列表
    @POST("marketing/wmGoodsFootprint/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentFootprintEntity>>> listGoodsFootprint(@Body Map<String, Object> param);

    //删除浏览足迹
    @POST("marketing/wmGoodsFootprint/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> removeGoodsFootprint(@Body Map<String, Object> param);

    //提现记录
    @POST("marketing/wmWithdrawalHistory/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<TalentCenterExtractionRecordEntity>>> listWithdrawalHistory(@Body Map<String, Object> param);

    //计算具体提现金额
    @POST("marketing/wmWithdrawalHistory/calculateWithdrawal")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<TalentCenterExtractionEntity>> calculateWithdrawal(@Body Map<String, Object> param);

    //提现申请
    @POST("marketing/wmWithdrawalHistory/withdrawal")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> withdrawal(@Body Map<String, Object> param);

    //银行卡列表
    @POST("marketing/accountBank/list")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<BankCardListEntity>>> listAccountBank(@Body Map<String, Object> param);

    //校验银行卡
    @POST("marketing/accountBank/getBankNameByCardNo")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> getBankNameByCardNo(@Body Map<String, Object> param);

    //添加银行卡
    @POST("marketing/accountBank/add")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<BankCardListEntity>>  addAccountBank(@Body Map<String, Object> param);

    //删除银行卡
    @POST("marketing/accountBank/remove")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse> removeAccountBank(@Body Map<String, Object> param);

    //商品分类栏展示
    @POST("marketing/dict/promotion/goodsTypeList")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<ShopDictListEntity>>> goodsTypeList(@Body Map<String, Object> param);

    //获取推广商品分类名称
    @POST("marketing/dsPromotionCategory/selectAppPromotionCategory")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<ShopDictListEntity>>> selectAppPromotionCategory(@Body Map<String, Object> param);

    //根据分类获取推广商品
    @POST("marketing/dsGoods/yyPromotionList")
    @Headers({"Domain-Name: msty_video"})
    Observable<PaginationEntity<List<ShopEntity>>> selectAppPromotionGoods(@Body Map<String, Object> param);

    //人才商品热搜
    @POST("marketing/dsGoods/hotSearch")
    @Headers({"Domain-Name: msty_video"})
    Observable<BaseResponse<List<SearchShopEntity>>> hotSearch(@Body Map<String, Object> param);
}
