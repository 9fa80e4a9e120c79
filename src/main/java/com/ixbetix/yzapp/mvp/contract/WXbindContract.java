/*
 * Declares the WXbind contract. The Model has four calls, three of which yield a BaseResponse of
 * LoginEntity. The View gets a LoginEntity through appLogin and has no-argument callbacks for
 * bindWx and sendSmsCode.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link View} 的契约类, 约定了 {@link IModel} 的可以做的事件类型和 {@link View} 可以做的事件类型,
 * 方便通过类名了解对应的 {@link Model} 和 {@link View} 可以做的事
 *
 */
public interface WXbindContract {
    interface View extends IView {
        Activity getActivity();

        void appLogin(LoginEntity budgetEntities);

        void bindWx();

        void sendSmsCode();


    }

    interface Model extends IModel {
        /**
         * Takes a LoginRequest object plus nonceStr and sign strings, not a parameter map like the
         * other calls.
         */
        Observable<BaseResponse<LoginEntity>> appLogin(LoginRequest requestBody, String nonceStr, String sign);

        /**
         * The mobile number is passed as its own argument next to the request map, and the result
         * is untyped.
         */
        Observable<BaseResponse> loginSendSms(Map<String, Object> requestData, String mobile);

        /**
         * authlogin takes only a code string and returns the same LoginEntity wrapper as appLogin
         * and bindWx.
         */
        Observable<BaseResponse<LoginEntity>> authlogin(String code);
        Observable<BaseResponse<LoginEntity>> bindWx(Map<String, Object> requestData);
    }
}
