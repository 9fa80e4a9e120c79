/*
 * Loads a paged goods statistics list and hands the View an Int size with the list; isRefresh is a
 * View method without a Model call.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import io.reactivex.Observable

interface RankingListContract {

    interface Model : IModel {
        /**
         * Requires a HashMap rather than any Map, so callers must build that concrete type.
         */
        fun pageWmGoodsStatics(bean: HashMap<String, Any>): Observable<PaginationEntity<MutableList<WmGoodsStaticsEntity>>>
    }

    interface View : IView {
        fun pageWmGoodsStatics(size: Int, entities: MutableList<WmGoodsStaticsEntity>)
        fun isRefresh()

    }

}
