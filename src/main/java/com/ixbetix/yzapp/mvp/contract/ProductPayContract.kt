/*
 * Prepares a product payment: it loads the coupon list and the default address, requests payment
 * data and reports the payment callback. Replies are BaseResponse in cold Observables; the two
 * payment View methods get the request map back, and payCallback's View side gets only the map,
 * not the entity.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import io.reactivex.Observable

interface ProductPayContract {

    interface Model : IModel {
        fun getGoodsCouponList(bean: Map<String, Any?>): Observable<BaseResponse<CouponsEntity>>
        /**
         * The token is a separate String argument, not a map entry, so it has to be passed on its
         * own with each call.
         */
        fun myAddressDefault(satoken: String, bean: Map<String, Any?>): Observable<BaseResponse<MyAddressListEntity>>
        fun profilePicture(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
        fun payCallback(bean: Map<String, Any?>): Observable<BaseResponse<UniversalPaymentEntity>>
    }

    interface View : IView {
        override fun getActivity(): Activity?
        fun myAddressDefault(entity: MyAddressListEntity?)
        fun getGoodsCouponList(entity: CouponsEntity?)
        /**
         * Receives the map that was sent with a nullable entity, so the View can act on the
         * request even when the reply has no data.
         */
        fun profilePicture(bean: Map<String, Any?>,entity: UniversalPaymentEntity?)
        fun payCallback(bean: Map<String, Any?>)
    }

}
