/*
 * Covers the order list and its follow-up actions: continuing a payment, the payment callback,
 * cancelling, confirming receipt, loading goods info and loading payment parameters. Several View
 * callbacks take the original request map back with the reply, so the caller must keep that map
 * until the Observable emits. cancelOrder has no View counterpart, and the View adds isRefresh,
 * which has no Model call.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import io.reactivex.Observable

interface MyOrderContract {

    interface Model : IModel {
        fun orderList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<MyOrderEntity>>>
        fun continuePay(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
        fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
        fun cancelOrder(bean: Map<String, Any?>): Observable<BaseResponse<Any>>
        /**
         * Unlike the other calls, it takes a MutableMap whose values are non-null, so a null value
         * cannot be put into this body.
         */
        fun orderConfirmReceive(body: MutableMap<String, Any>): Observable<BaseResponse<Any>>
        fun dsGoodstInfo(bean: Map<String, Any?>): Observable<BaseResponse<ProductDetailsEntity>>
        fun queryMarketingPayParam(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<UniversalPaymentEntity>>>
    }

    interface View : IView {
        fun orderList(size: Int, entities: MutableList<MyOrderEntity>)
        /**
         * Takes back the request map with a nullable entity, so it can still see what was sent
         * when the reply carries no data.
         */
        fun continuePay(bean: Map<String, Any?>,entity: UniversalPaymentEntity?)
        fun payCallback(bean: Map<String, Any?>,entity: UniversalPaymentEntity?)
        fun orderConfirmReceive(entity: Any)
        /**
         * The MutableMap comes from the caller, not from the Model reply, and has the same
         * non-null value type as the orderConfirmReceive body.
         */
        fun dsGoodstInfo(entitie: ProductDetailsEntity?, map: MutableMap<String, Any>)
        fun isRefresh()
        /**
         * The out projection lets a list of any UniversalPaymentEntity subtype be passed, but it
         * blocks adding to that list.
         */
        fun queryMarketingPayParam(payList: MutableList<out UniversalPaymentEntity>)
    }

}
