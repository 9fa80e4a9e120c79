/*
 * Declares a single paged query: the Model returns a PaginationEntity of TalentCenterListEntity
 * for a HashMap of parameters, and the View receives the list with an int length.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ShopWYRecommendContract {
    interface View extends IView {
        Activity getActivity();


        /**
         * Same payload as ShopContract's goodslistGoodsCommerce, but with len instead of position.
         */
        void goodslistGoodsCommerce(int len, List<TalentCenterListEntity> postDetailEntity);

    }

    interface Model extends IModel {

        Observable<PaginationEntity<List<TalentCenterListEntity>>> goodslistGoodsCommerce(HashMap<String, Object> objectMap);

    }
}
