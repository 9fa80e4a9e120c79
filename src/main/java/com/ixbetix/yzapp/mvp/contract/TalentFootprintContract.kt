/*
 * Declares the Model/View pair for the goods footprint screen: the Model pages through footprint
 * entries, removes them and adds goods to the collection. The View receives a nullable page list,
 * learns what was removed as a list of Int-to-Int maps, and has setManagement with no Model
 * counterpart.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity

import io.reactivex.Observable

interface TalentFootprintContract {
    interface Model : IModel {
        fun listGoodsFootprint(bean: Map<String,Any>): Observable<PaginationEntity<MutableList<TalentFootprintEntity>>>
        fun removeGoodsFootprint(bean: Map<String,Any>): Observable<BaseResponse<Any>>
        fun addGoodsCollection(bean: Map<String,Any>): Observable<BaseResponse<Any>>
    }

    interface View : IView {

        override fun getActivity(): Activity
        fun listGoodsFootprint(size: Int, topicMainEntity: MutableList<TalentFootprintEntity>?)
        fun removeGoodsFootprint(pos: MutableList<HashMap<Int, Int>>)
        fun setManagement()

    }

}
