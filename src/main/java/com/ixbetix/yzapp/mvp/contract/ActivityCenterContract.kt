/*
 * Declares the Model and View pair for the activity center: each Model call returns an RxJava
 * Observable wrapping its reply in PaginationEntity or BaseResponse, while the View methods take
 * the unwrapped lists. The Observables are cold, so no request runs until something subscribes to
 * them.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import io.reactivex.Observable

interface ActivityCenterContract {

    interface Model : IModel {
        /**
         * Paged reply; the matching View method takes an extra Int size with the list, which has
         * to be read out of the PaginationEntity before the View is called.
         */
        fun wmlist(bean: MutableMap<String, Any>): Observable<PaginationEntity<MutableList<ActivityCenterEntity>>>
        fun dictmap(bean: MutableMap<String, Any>): Observable<BaseResponse<MutableList<OrderRefundEntity>>>
        fun activityGoodsList(bean: MutableMap<String, Any>): Observable<BaseResponse<MutableList<ActivityCenterEntity>>>
        /**
         * activityAdd has no View method here, and its payload is typed Any, so nothing structured
         * is promised beyond the BaseResponse wrapper.
         */
        fun activityAdd(bean: MutableMap<String, Any>): Observable<BaseResponse<Any>>
    }

    interface View : IView {
        fun wmlist(size : Int,entity: MutableList<ActivityCenterEntity>)

        /**
         * The out projection accepts a MutableList of OrderRefundEntity or any subtype, but it
         * stops the View from adding elements to that list.
         */
        fun dictmap(objectMap: MutableList<out OrderRefundEntity>)

        fun activityGoodsList(entity: MutableList<ActivityCenterEntity>)
    }

}
