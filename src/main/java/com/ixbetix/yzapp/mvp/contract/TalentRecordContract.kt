/*
 * Declares the Model/View pair for a paged TalentBringShopEntity list fetched by
 * listGoodsCommerce; the View receives a size and a list that may be null.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity

import io.reactivex.Observable

interface TalentRecordContract {
    interface Model : IModel {
        fun listGoodsCommerce(bean: Map<String,Any>): Observable<PaginationEntity<MutableList<TalentBringShopEntity>>>
    }

    interface View : IView {
        fun listGoodsCommerce(size: Int, entity: MutableList<TalentBringShopEntity>?)
    }

}
