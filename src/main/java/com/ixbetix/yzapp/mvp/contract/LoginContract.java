/*
 * MVP contract for login: the Model sends a code, logs in with phone and code, checks a WeChat
 * login and logs in by token, and the View has callbacks for the first three.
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

public interface LoginContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        //发送验证码
        void sendSmsCode();

        /**
         * Receives the unwrapped LoginEntity, the whole BaseResponse, and the phone and code that
         * were used, so the View has both the result and the input.
         */
        void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String phone, String code);

        /**
         * Receives the LoginEntity together with the request map.
         */
        void wxLoginCheck(LoginEntity loginEntity, Map<String, Object> map);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        //验证码登录
        Observable<BaseResponse> loginSendSms (Map<String, Object> map, String phone);
        /**
         * Takes a LoginRequest object plus phone and code as separate strings, rather than a map.
         */
        Observable<BaseResponse<LoginEntity>> appLogin (LoginRequest loginRequest, String phone, String code);
        Observable<BaseResponse<LoginEntity>> wxLoginCheck (Map<String,Object>map);
        /**
         * Only a token string is passed; there is no View callback of the same name.
         */
        Observable<BaseResponse<LoginEntity>> authlogin (String token);
    }
}
