package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface SearchVideoContract {
    interface View extends IView {
        Activity getActivity();


        /**
         * Receives the unwrapped list, not the BaseResponse around it.
         */
        void hotlistSearchBoard(List<SearchVideoEntity> budgetEntities);
    }

    interface Model extends IModel {

        /**
         * Accepts any Map, unlike the shop search contract, which requires a HashMap.
         */
        Observable<BaseResponse<List<SearchVideoEntity>>> hotlistSearchBoard(Map<String, Object> objectMap);
    }
}
