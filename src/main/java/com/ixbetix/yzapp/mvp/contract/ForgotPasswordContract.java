/*
 * MVP contract for sending a code and setting or changing a password; the View has only a callback
 * for the sent code, and the two password calls have none.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * Description:验证码登录和忘记密码
 * <p>
 * ================================================
 */
public interface ForgotPasswordContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void sendSmsCode();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * The phone number is passed apart from the parameter map.
         */
        Observable<BaseResponse>loginSendSms(Map<String ,Object> map,String phone);

        /**
         * Raw BaseResponse and no View callback, the same as updatePassword.
         */
        Observable<BaseResponse>setPassword(Map<String ,Object> map);
        Observable<BaseResponse>updatePassword(Map<String ,Object> map);

    }
}
