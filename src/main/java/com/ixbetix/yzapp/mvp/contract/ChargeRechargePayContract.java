/*
 * MVP contract whose Model offers a single cancelOrder call and whose View only exposes its
 * Activity, so no typed result is declared for the View.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChargeRechargePayContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {

        /**
         * Raw BaseResponse: any payload comes back untyped, and the caller reads only the envelope
         * unless it casts.
         */
        Observable<BaseResponse> cancelOrder(HashMap<String, Object> params);
    }
}
