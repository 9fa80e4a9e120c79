/*
 * Submits a goods remark through one Model call; the View's addDsGoodsRemark takes no arguments
 * and so only signals completion.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import io.reactivex.Observable

interface OrderEvaluationContract {

    interface Model : IModel {
        /**
         * The Any? payload is never passed to the View.
         */
        fun addDsGoodsRemark(bean: Map<String, Any?>): Observable<BaseResponse<Any?>>
    }

    interface View : IView {
        override fun getActivity(): Activity?
        fun addDsGoodsRemark()
    }

}
