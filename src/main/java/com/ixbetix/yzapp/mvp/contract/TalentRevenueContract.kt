/*
 * Declares the Model/View pair for the revenue screen: the Model offers infoWmStatistics and
 * incomeWmStatistics, both yielding TalentCenterEntity from a HashMap of parameters, and the View
 * receives the income figures and exposes a non-null Activity.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity

import io.reactivex.Observable

interface TalentRevenueContract {
    interface Model : IModel {
        fun infoWmStatistics(bean: HashMap<String ,Any>): Observable<BaseResponse<TalentCenterEntity>>
        fun incomeWmStatistics(bean: HashMap<String ,Any>): Observable<BaseResponse<TalentCenterEntity>>
    }

    interface View : IView {
        override fun getActivity(): Activity
        fun incomeWmStatistics(entity: TalentCenterEntity)
    }

}
