/*
 * Declares the Model/View pair for paged withdrawal history: the Model returns an Observable of
 * PaginationEntity holding record entities, and the View receives a size Int together with the
 * record list.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity

import io.reactivex.Observable

interface TalentCenterExtractionRecordContract {
    interface Model : IModel {
        fun listWithdrawalHistory(bean: Map<String,Any>): Observable<PaginationEntity<MutableList<TalentCenterExtractionRecordEntity>>>
    }

    interface View : IView {
        override fun getActivity(): Activity
        fun listWithdrawalHistory(size: Int, topicMainEntity: MutableList<TalentCenterExtractionRecordEntity>)
    }

}
