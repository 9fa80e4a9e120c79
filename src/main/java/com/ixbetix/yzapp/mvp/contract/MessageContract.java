/*
 * Declares the message screen contract. The Model fetches a list of MessageEntity and can send
 * onekeyRead, each as an RxJava Observable of BaseResponse. The View receives the fetched list;
 * onekeyRead has no View callback here.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void getDdlifeNoReadNum(List<MessageEntity> messageEntityList);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<MessageEntity>>> getDdlifeNoReadNum(HashMap<String, Object> params);

        /**
         * Uses the raw BaseResponse type, so no payload type is declared for this request.
         */
        Observable<BaseResponse> onekeyRead(HashMap<String, Object> params);
    }
}
