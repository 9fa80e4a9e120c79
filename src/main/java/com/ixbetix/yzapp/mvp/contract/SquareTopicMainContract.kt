/*
 * Declares a paged topic list and a hot-topic list that share one entity type; both View methods
 * take nullable lists, and only the paged one also gets an Int size.
 */
package com.ixbetix.yzapp.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import io.reactivex.Observable

interface SquareTopicMainContract {

    interface Model : IModel {
        fun squareTopicList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<SquareTopicMainEntity>>>
        /**
         * Returns a plain BaseResponse list rather than a PaginationEntity, so no size goes with
         * it.
         */
        fun squareTopicHotList(bean: Map<String, Any?>): Observable<BaseResponse<MutableList<SquareTopicMainEntity>>>
    }

    interface View : IView {
        fun squareTopicList(size:Int,topicMainEntity: MutableList<SquareTopicMainEntity>?)
        fun squareTopicHotList(topicMainEntity: MutableList<SquareTopicMainEntity>?)
    }

}
