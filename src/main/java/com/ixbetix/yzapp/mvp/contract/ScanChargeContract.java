package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 * ================================================
 */
public interface ScanChargeContract {
    /**
     * Exposes the hosting Activity to whoever holds this view, so it can reach an Android context.
     */
    interface View extends IView {
        Activity getActivity();
    }

    interface Model extends IModel {
        /**
         * Returns an untyped BaseResponse, so callers get no typed payload and must read the
         * result from the response itself.
         */
        Observable<BaseResponse> openElectric(Map<String, Object> objectMap);
    }
}
