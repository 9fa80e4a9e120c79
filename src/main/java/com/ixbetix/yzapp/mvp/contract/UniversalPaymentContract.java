/*
 * Declares the payment contract. The Model exposes six calls as Observables of BaseResponse, and
 * four of them have View callbacks; unifiedOrder and queryChargePayParam have none. Each callback
 * gets back its request's parameter map alongside the unwrapped UniversalPaymentEntity or list.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface UniversalPaymentContract {
    interface View extends IView {
        Activity getActivity();

        /**
         * isCache is a String here, not a boolean, and the Model's deductCheck takes the same
         * String.
         */
        void deductCheck(Map<String, Object> objectMap, UniversalPaymentEntity postDetailEntity, String isCache);

        void queryDindoPlatAccount(Map<String, Object> map, List<UniversalPaymentEntity> data);

        void profilePicture(Map<String, Object> map, UniversalPaymentEntity budgetEntities);

        void queryOrderState(Map<String, Object> objectMap, UniversalPaymentEntity data);
    }

    interface Model extends IModel {


        Observable<BaseResponse<UniversalPaymentEntity>> deductCheck(Map<String, Object> objectMap, String isCache);

        Observable<BaseResponse<UniversalPaymentEntity>> queryOrderState(Map<String, Object> objectMap);


        Observable<BaseResponse<List<UniversalPaymentEntity>>> unifiedOrder(Map<String, Object> objectMap);

        Observable<BaseResponse<List<UniversalPaymentEntity>>> queryDindoPlatAccount(Map<String, Object> objectMap);

        Observable<BaseResponse<List<UniversalPaymentEntity>>> queryChargePayParam(Map<String, Object> objectMap);


        /**
         * Takes the endpoint url separately from the map and yields a single entity. By contrast,
         * queryDindoPlatAccount, unifiedOrder and queryChargePayParam return lists.
         */
        Observable<BaseResponse<UniversalPaymentEntity>> profilePicture(String url, Map<String, Object> objectMap);
    }
}
