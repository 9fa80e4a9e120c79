/*
 * Backs the refund flow: it reads an order through either orderDetail or queryByOrderNo, lists
 * refund reasons, submits or cancels a refund, records a refund entry and adds delivery info to an
 * order. Every method forwards its request map unchanged to ShopService through the repository
 * manager and returns that Observable, with no signing and no state shared between calls.
 */
package com.ixbetix.yzapp.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract
import com.ixbetix.yzapp.mvp.model.api.service.ShopService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class OrderRefundModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderRefundContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun orderDetail(bean: Map<String, Any?>): Observable<BaseResponse<OrderDetailsEntity>> = mRepositoryManager.obtainRetrofitService(ShopService::class.java)
        .orderDetail(bean)

    override fun orderRefund(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> = mRepositoryManager.obtainRetrofitService(ShopService::class.java)
        .orderRefund(bean)

    /**
     * Returns a list of OrderRefundEntity wrapped in BaseResponse; an empty list is passed through
     * just as the server sends it.
     */
    override fun dsRefundReason(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<OrderRefundEntity>>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .dsRefundReason(bean)

    override fun orderRefundRecordAdd(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .orderRefundRecordAdd(bean)

    override fun orderRefundRecordCancel(bean: Map<String, Any?>): Observable<BaseResponse<Any?>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .orderRefundRecordCancel(bean)

    /**
     * Gives the same OrderDetailsEntity type as orderDetail, so one screen binding can handle
     * either lookup.
     */
    override fun queryByOrderNo(bean: Map<String, Any?>): Observable<BaseResponse<OrderDetailsEntity>> =
        mRepositoryManager.obtainRetrofitService(ShopService::class.java)
            .queryByOrderNo(bean)

    override fun addOrderDelivery(objectMap: Map<String, Any?>): Observable<BaseResponse<Any?>> =
            mRepositoryManager.obtainRetrofitService(ShopService::class.java)
                .addOrderDelivery(objectMap)

    override fun onDestroy() {
        super.onDestroy()
    }
}
