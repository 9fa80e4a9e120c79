package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface StartContract {
    /**
     * Exposes only the hosting Activity.
     */
    interface View extends IView {
        Activity getActivity();




    }

    /**
     * Declares nothing beyond IModel.
     */
    interface Model extends IModel {
 
    }
}
