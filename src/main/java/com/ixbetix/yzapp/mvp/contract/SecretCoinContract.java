package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface SecretCoinContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * The int len travels with the list of entries and comes first in the argument order.
         */
        void accountDetail(int len , List<SecretCoinEntity> budgetEntities);


    }

    interface Model extends IModel {

        /**
         * Returns a PaginationEntity directly instead of a BaseResponse, so paging data sits at
         * the top level.
         */
        Observable<PaginationEntity<List<SecretCoinEntity>>> accountDetail(Map<String, Object> objectMap);

    }
}
