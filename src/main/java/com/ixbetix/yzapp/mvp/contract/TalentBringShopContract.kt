/*
 * Drives two paged lists built on TalentBringShopEntity, a stats call and a cancel call. The paged
 * replies are PaginationEntity, and each View method gets an Int size with its list; orderStat
 * gets a nullable single entity. Because one entity type serves lists, stats and cancellation,
 * only the method called tells the View which kind of data it has.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import io.reactivex.Observable

interface TalentBringShopContract {

    interface Model : IModel {
        fun wmGoodsCommerceOrderList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>>
        fun orderStat(bean: Map<String, Any?>): Observable<BaseResponse<TalentBringShopEntity>>
        fun listGoodsCommerce(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>>
        /**
         * The reply carries Any?, while the View's cancel method receives a list of Int ids that
         * the reply does not provide.
         */
        fun cancleGoodsCommerce(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>

    }

    interface View : IView {
        fun wmGoodsCommerceOrderList(size: Int, entity: MutableList<TalentBringShopEntity>)
        fun orderStat(entity: TalentBringShopEntity?)
        override fun getActivity(): Activity?
        fun listGoodsCommerce(size: Int, entity: MutableList<TalentBringShopEntity>)
        /**
         * The ids must be kept by the caller from the request, since the Model reply carries no
         * list.
         */
        fun cancleGoodsCommerce(ids: MutableList<Int>)

    }

}
