/*
 * Contract for electric card binding. The Model fetches bindable stations as a BaseResponse
 * wrapping a PaginationEntity list, and it posts the bind request, which returns an untyped
 * BaseResponse.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SelectChargeProjectEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface SelectChargeProjectContract {
    interface View extends IView {
        Activity getActivity();


        /**
         * Gets back the request map that was sent, along with the int length and the station list.
         */
        void electricCardBindStation(Map<String, Object> requestData, int len, List<SelectChargeProjectEntity> postDetailEntity);

        void electricCardBind(Map<String, Object> map);

        /**
         * Takes no arguments, unlike electricCardBind on the View, which receives a map.
         */
        void cardBind();
    }

    interface Model extends IModel {
        /**
         * The list is wrapped twice, in a PaginationEntity inside a BaseResponse, unlike contracts
         * that return a PaginationEntity directly.
         */
        Observable<BaseResponse<PaginationEntity<List<SelectChargeProjectEntity>>>> electricCardBindStation(Map<String, Object> map);

        Observable<BaseResponse> electricCardBind(Map<String, Object> map);
    }
}
