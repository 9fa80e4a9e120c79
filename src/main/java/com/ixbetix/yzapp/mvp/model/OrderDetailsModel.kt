/*
 * Serves the order-details screen: reading one order, its delivery tracking, cancelling,
 * confirming receipt and the payment calls. Plain calls forward the request map unchanged to
 * ShopService or VideoService; the payment calls go through SignUtils first, then send the
 * signature, a current-millisecond timestamp string and the same map. Every method only builds an
 * Observable from a Retrofit service obtained through the repository manager, and the fields hold
 * no per-request state, so calls can come in any order.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.api.service.PayService
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.utils.SignUtils

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OrderDetailsModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderDetailsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun orderDetail(bean: Map<String, Any?>): Observable<BaseResponse<OrderDetailsEntity>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .orderDetail(bean)

    /**
     * Unlike the MyOrderModel version, the response payload is typed Any?, so callers should not
     * rely on it being non-null.
     */
    override fun cancelOrder(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .cancelOrder(bean)

    override fun getInfoDelivery(objectMap: Map<String, Any?>): Observable<BaseResponse<OrderDetailsLogisticsEntity>> =
            mRepositoryManager.obtainRetrofitService(ShopService::class.java)
                .getInfoDelivery(objectMap)

    override fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        // The signature covers only the map and the fixed key string; the timestamp added below is
        // not part of it, so changing the map after signing would leave the signature and the body
        // out of step.
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        // Queries order state on PayService, whereas queryMarketingPayParam and continuePay go to
        // ShopService.
        return mRepositoryManager.obtainRetrofitService(PayService::class.java)
            .queryOrderState(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    override fun queryMarketingPayParam(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<UniversalPaymentEntity>>> {
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .queryMarketingPayParam(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    override fun continuePay(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .continuePay(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    /**
     * Takes a MutableMap with non-null values, unlike the other methods here, which accept
     * Map<String, Any?>.
     */
    override fun orderConfirmReceive(body: MutableMap<String, Any>): Observable<BaseResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(VideoService::class.java)
            .orderConfirmReceive(body)

    override fun onDestroy() {
        super.onDestroy()
    }
}
