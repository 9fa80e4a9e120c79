/*
 * Declares the Model/View pair for saved goods: the Model fetches a paged list and removes
 * entries, each from a read-only parameter map. The View receives a size with a nullable list, so
 * it must handle null as well as empty.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity

import io.reactivex.Observable

interface TalentCollectionContract {
    interface Model : IModel {
        fun listGoodsCollection(bean: Map<String,Any>): Observable<PaginationEntity<MutableList<TalentCenterListEntity>>>
        fun removeGoodsCollection(bean: Map<String,Any>): Observable<BaseResponse<Any>>
    }

    interface View : IView {
        override fun getActivity(): Activity
        fun listGoodsCollection(size: Int, entities: MutableList<TalentCenterListEntity>?)
        fun removeGoodsCollection(list: MutableList<Int>)
    }

}
