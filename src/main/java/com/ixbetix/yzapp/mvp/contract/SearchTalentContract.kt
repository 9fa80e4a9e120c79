/*
 * An empty Model paired with a View that only redeclares getActivity as nullable.
 */
package com.ixbetix.yzapp.mvp.contract

import android.app.Activity
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface SearchTalentContract {

    interface Model : IModel {
    }

    interface View : IView {
        override fun getActivity(): Activity?

    }

}
