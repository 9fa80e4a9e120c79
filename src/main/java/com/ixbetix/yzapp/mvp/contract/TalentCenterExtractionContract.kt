/*
 * Declares the Model/View pair for the withdrawal screen: Model calls return BaseResponse
 * Observables for a withdrawal calculation, the bank account list and the withdrawal request, and
 * the View receives each result. The View narrows getActivity to a non-null Activity.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionEntity

import io.reactivex.Observable

interface TalentCenterExtractionContract {
    interface Model : IModel {
        fun calculateWithdrawal(bean: Map<String,Any>): Observable<BaseResponse<TalentCenterExtractionEntity>>
        fun listAccountBank(bean: Map<String,Any>): Observable<BaseResponse<MutableList<BankCardListEntity>>>
        fun withdrawal(bean: Map<String,Any>): Observable<BaseResponse<Any>>
    }

    interface View : IView {
        override fun getActivity(): Activity
        fun calculateWithdrawal(entity: TalentCenterExtractionEntity)
        fun listAccountBank(isRefresh: Boolean,entities: MutableList<BankCardListEntity>)
        /**
         * Carries no argument, so the View gets no part of the withdrawal response.
         */
        fun withdrawal()
    }

}
