/*
 * Loads the user's talent application info and submits an auto-apply request; the View only
 * receives the nullable info entity.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity
import io.reactivex.Observable

interface TalentApplicationContract {

    interface Model : IModel {
        fun getWmInfoByUserId(bean: Map<String, Any?>): Observable<BaseResponse<TalentApplicationEntity>>
        /**
         * autoapply has no View method, and its Any? payload is never passed on.
         */
        fun autoapply(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
    }

    interface View : IView {
        override fun getActivity(): Activity?

        fun getWmInfoByUserId(entity: TalentApplicationEntity?)
    }

}
