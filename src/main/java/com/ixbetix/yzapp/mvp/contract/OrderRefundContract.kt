/*
 * Backs the refund flow: it fetches refund reasons, the order by id or by order number, and
 * submits deliveries, refunds and refund-record changes. Only reasons and the two order lookups
 * have View methods; the four submit calls return BaseResponse<Any?> with no View counterpart.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import io.reactivex.Observable

interface OrderRefundContract {

    interface Model : IModel {
        fun dsRefundReason(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<OrderRefundEntity>>>
        /**
         * orderDetail and queryByOrderNo both yield OrderDetailsEntity, and each has its own View
         * method, so the View can tell which lookup replied.
         */
        fun orderDetail(bean: Map<String, Any?>): Observable<BaseResponse<OrderDetailsEntity>>
        fun queryByOrderNo(bean: Map<String, Any?>):  Observable<BaseResponse<OrderDetailsEntity>>
        fun addOrderDelivery(objectMap: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun orderRefund(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun orderRefundRecordAdd(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun orderRefundRecordCancel(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
    }

    interface View : IView {
        /**
         * The out projection allows a list of subtypes but stops the View from adding to it.
         */
        fun dsRefundReason(entity: MutableList<out OrderRefundEntity>)
        override fun getActivity(): Activity?
        fun orderDetail(entity: OrderDetailsEntity?)
        fun queryByOrderNo(entity: OrderDetailsEntity?)
    }

}
