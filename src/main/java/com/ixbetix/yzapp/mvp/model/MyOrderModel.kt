/*
 * Supplies the order-list screen's data calls: each method takes a request map from the presenter
 * and hands it to a Retrofit service obtained through the repository manager, returning that
 * service's Observable unchanged. Listing, cancelling, product lookup and receipt confirmation
 * pass the map straight through, while the three payment calls first sign the map and attach a
 * millisecond timestamp. No state is kept between calls, so they may be made in any order.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.MyOrderContract
import com.ixbetix.yzapp.mvp.model.api.service.PayService
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.utils.SignUtils

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Scoped to the activity component, so one instance serves one activity's presenter.
 */
@ActivityScope
class MyOrderModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyOrderContract.Model {
    /**
     * Field-injected after construction, so it must not be read from the constructor or an init
     * block.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun orderList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<MyOrderEntity>>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .orderList(bean)

    override fun cancelOrder(bean: Map<String, Any?>): Observable<BaseResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .cancelOrder(bean)

    override fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        // Signed over the same map that is sent as the body, so the map must not change between
        // here and the request; the timestamp below is not fed into the signature, only sent
        // beside it.
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(PayService::class.java)
            .queryOrderState(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    override fun queryMarketingPayParam(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<UniversalPaymentEntity>>> {
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .queryMarketingPayParam(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    override fun dsGoodstInfo(bean: Map<String, Any?>): Observable<BaseResponse<ProductDetailsEntity>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .dsGoodstInfo(bean)

    /**
     * Same signing steps as payCallback, but the signed request goes to ShopService's continuePay
     * instead of PayService.
     */
    override fun continuePay(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>> {
        val generateSignature =
            SignUtils.generateSignature(bean, "YOUR_SIGN_KEY")
        return mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .continuePay(generateSignature, TimeUtils.getNowMills().toString(), bean)
    }

    override fun orderConfirmReceive(body: MutableMap<String, Any>): Observable<BaseResponse<Any>> =
        mRepositoryManager.obtainRetrofitService(VideoService::class.java)
            .orderConfirmReceive(body)

    override fun onDestroy() {
        super.onDestroy()
    }
}
