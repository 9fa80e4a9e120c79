/*
 * Loads one order with its delivery info and handles cancelling, continuing payment, the payment
 * callback, confirming receipt and loading payment parameters. Model calls return cold Observables
 * of BaseResponse; the View receives unwrapped entities, and for the payment calls it also gets
 * the request map back. cancelOrder has no View method here. queryMarketingPayParam takes an Int
 * type on the View side that is not in the Model call, so the caller has to supply it.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import io.reactivex.Observable

interface OrderDetailsContract {

    interface Model : IModel {
        fun orderDetail(bean: Map<String, Any?>): Observable<BaseResponse<OrderDetailsEntity>>
        /**
         * Unlike the MyOrder contract, this one types its payload as Any?, which allows a null
         * body.
         */
        fun cancelOrder(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun getInfoDelivery(objectMap: Map<String, Any?>): Observable<BaseResponse<OrderDetailsLogisticsEntity>>
        fun continuePay(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
        fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
        /**
         * A MutableMap with non-null values, in contrast to the Map<String, Any?> taken by the
         * other calls.
         */
        fun orderConfirmReceive(body: MutableMap<String, Any>): Observable<BaseResponse<Any>>
        fun queryMarketingPayParam(bean: Map<String, Any?>) : Observable<BaseResponse<MutableList<UniversalPaymentEntity>>>
    }

    interface View : IView {
        override fun getActivity(): Activity?
        fun orderDetail(entity: OrderDetailsEntity?)
        /**
         * Non-null here, while orderDetail accepts null, so an empty delivery reply has to be
         * dealt with before this is called.
         */
        fun getInfoDelivery(entity: OrderDetailsLogisticsEntity)
        fun continuePay(bean: Map<String, Any?>,entity: UniversalPaymentEntity?)
        fun payCallback(bean: Map<String, Any?>,entity: UniversalPaymentEntity?)
        fun orderConfirmReceive(entity: Any)
        /**
         * type is not sent by the Model call, so it must come from the caller's own state.
         */
        fun queryMarketingPayParam(type: Int, entity: MutableList<out UniversalPaymentEntity>)
    }

}
