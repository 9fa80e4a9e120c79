/*
 * Declares the house details contract. It has two Model delete requests, for a member and for a
 * tenant, each emitting a raw BaseResponse. The View has a single no-argument delete callback.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public interface MyHouseDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void delete();
    }

    interface Model extends IModel {

        Observable<BaseResponse> deleteMember(Map<String, Object> params);

        Observable<BaseResponse> deleteTenant(Map<String, Object> params);
    }
}
