/*
 * Pages through collected topics and toggles a collection; the View gets the nullable list with a
 * size, or a position and operation type after a toggle.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity
import io.reactivex.Observable

interface SquareTopicCollectionContract {

    interface Model : IModel {
        fun collectList(bean: Map<String, Any?>): Observable<PaginationEntity<MutableList<SquareTopicCollectionEntity>>>
        fun collectClick(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
    }

    interface View : IView {
        /**
         * Both the list and its size reach the View, and the list may be null.
         */
        fun collectList(size:Int,entities: MutableList<SquareTopicCollectionEntity>?)
        override fun getActivity(): Activity?
        fun collectClick(pos: Int,opreateType: Int)
    }

}
