/*
 * Fetches one ProductDetailsAllEntity through getRemarkNum and hands it to the View, which accepts
 * null.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity
import io.reactivex.Observable

interface DetailsCommentListContract {

    interface Model : IModel {
        fun getRemarkNum(bean: Map<String, Any?>): Observable<BaseResponse<ProductDetailsAllEntity>>
    }

    interface View : IView {
        /**
         * Redeclared with a nullable Activity, so any code that uses it must cope with null.
         */
        override fun getActivity(): Activity?
        fun getRemarkNum(entity: ProductDetailsAllEntity?)
    }

}
