/*
 * Declares the Model/View pair for the talent-center screen: each Model method takes a parameter
 * map and returns an RxJava Observable wrapping the server reply, and the View method of the same
 * name receives the unwrapped data. Paged results arrive as PaginationEntity instead of
 * BaseResponse.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity

import io.reactivex.Observable

interface TalentCenterContract {
    interface Model : IModel {
        fun infoWmStatistics(bean: HashMap<String ,Any>): Observable<BaseResponse<TalentCenterEntity>>
        fun dictList(bean: HashMap<String ,Any>): Observable<BaseResponse<MutableList<ShopDictListEntity>>>
        /**
         * Unlike its siblings, this takes a read-only Map plus a Boolean flag, and its View
         * counterpart also receives the list position of the affected row.
         */
        fun wmGoodsCollection(isAdd: Boolean,map: Map<String,Any>): Observable<BaseResponse<Any>>
        fun commonList(bean: HashMap<String ,Any>): Observable<PaginationEntity<MutableList<TalentCenterListEntity>>>
    }

    interface View : IView {
        fun infoWmStatistics(entity: TalentCenterEntity)
        fun dictList(entities: List<ShopDictListEntity>)
        fun wmGoodsCollection(pos: Int,entity: TalentCenterListEntity)
        fun commonList(size: Int,entities: MutableList<TalentCenterListEntity>)
    }
}
