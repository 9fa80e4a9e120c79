/*
 * Pairs two Model queries with View callbacks. One is a paged goods list wrapped in a
 * PaginationEntity of ShopEntity; the other is an account lookup wrapped in a BaseResponse of
 * SecretCoinEntity. The View receives the unwrapped list with an int length, or the single entity.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface SecretCreateCoinContract {
    interface View extends IView {
        Activity getActivity();

        void dsGoodsList(int len , List<ShopEntity> budgetEntities);
        void getAccountByOwnerUserId(SecretCoinEntity entity);
    }

    interface Model extends IModel {

        /**
         * dsGoodsList requires a HashMap, while getAccountByOwnerUserId accepts any Map.
         */
        Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(HashMap<String, Object> objectMap);
        Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> objectMap);

    }
}
