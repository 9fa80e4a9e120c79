package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface SearchShopContract {
    interface View extends IView {
        Activity getActivity();


        /**
         * Receives the unwrapped list, not the BaseResponse around it.
         */
        void hotSearch(List<SearchShopEntity> budgetEntities);
    }

    interface Model extends IModel {

        /**
         * Declared with HashMap rather than Map, so callers must pass a HashMap; the list comes
         * wrapped in BaseResponse.
         */
        Observable<BaseResponse<List<SearchShopEntity>>> hotSearch(HashMap<String, Object> objectMap);
    }
}
