/*
 * Declares the payment endpoints: account and channel queries, order creation, order-state checks
 * and deduction checks. Every method takes sign and requestTime as per-call header arguments, so
 * callers compute both for each request. Methods with a bare @POST and a @Url argument carry no
 * Domain-Name header and send to whatever address the caller passes.
 */
package com.ixbetix.yzapp.mvp.model.api.service;

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;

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
import retrofit2.http.Url;

/**
 * Every endpoint wraps UniversalPaymentEntity in BaseResponse, either singly or as a list.
 */
public interface PayService {

    /**
     * Form POST on the msty_pay domain that returns a list of platform accounts.
     */
    @Headers({"Domain-Name:msty_pay"})
    @FormUrlEncoded
    @POST("payplat/msty/queryMstyPlatAccount")
    Observable<BaseResponse<List<UniversalPaymentEntity>>> queryDindoPlatAccount(@Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);

    /**
     * GET on msty that sends the map as query parameters; it is the only GET in this interface.
     */
    @Headers({"Domain-Name:msty"})
    @GET("msty-bill/bill/offline-payment/payment-list")
    Observable<BaseResponse<List<UniversalPaymentEntity>>> paymentList(@Header("sign") String sign, @Header("requestTime") String requestTime, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<UniversalPaymentEntity>> profilePicture(@Url String Url, @Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);

    /**
     * Form POST on msty_pay for an order's state; each new subscription sends a fresh request.
     */
    @Headers({"Domain-Name:msty_pay"})
    @FormUrlEncoded
    @POST("pay/queryOrderState.do")
    Observable<BaseResponse<UniversalPaymentEntity>> queryOrderState(@Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);

    /**
     * Like profilePicture, the caller supplies the address, but this call returns a list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<UniversalPaymentEntity>>> queryChargePayParam(@Url String Url, @Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);


    /**
     * 查询待抵扣金额
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<UniversalPaymentEntity>> deductCheck(@Url String Url, @Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-parking/common-pay/deductCheck")
    Observable<BaseResponse<UniversalPaymentEntity>> deductCheck(@Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);

    /**
     * 调用APP端下单接口
     * @return
     */
    @Headers({"Domain-Name:msty"})
    @FormUrlEncoded
    @POST("msty-bill/bill-app/pay/unified-order")
    Observable<BaseResponse<List<UniversalPaymentEntity>>> unifiedOrder(@Header("sign") String sign, @Header("requestTime") String requestTime, @FieldMap Map<String, Object> params);

    @POST
    Observable<BaseResponse<UniversalPaymentEntity>> profilePictureBody(@Url String Url, @Header("sign") String sign, @Header("requestTime") String requestTime,
                                                                        @Body Map<String, Object> params);
}
