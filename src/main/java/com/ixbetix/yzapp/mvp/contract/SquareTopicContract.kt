/*
 * Loads a single topic by id and toggles its collected state. The toggle reply is
 * BaseResponse<Any?>, and the View is told only the operation type, while the topic itself arrives
 * as a nullable entity.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity
import io.reactivex.Observable

interface SquareTopicContract {

    interface Model : IModel {
        fun collectClick(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
        fun getByTopicId(bean: Map<String, Any?>): Observable<BaseResponse<SquareTopicEntity>>
    }

    interface View : IView {
        override fun getActivity(): Activity?
        fun collectClick(opreateType: Int)
        fun getByTopicId(entity: SquareTopicEntity?)
    }

}
