/*
 * Declares the contract for adding a house member or tenant. The Model saves members or tenants,
 * sends an SMS code request and uploads photo and face files as prepared OkHttp RequestBody
 * objects. The View receives the saved parameters, a bare SMS signal, or the uploaded list with an
 * int type.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyHouseAddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void saveTenant(Map<String, Object> params);

        void userSendSmsCode();

        /**
         * Unlike the uploadPhoto callbacks in the other contracts, this one carries an extra int
         * type along with the list.
         */
        void uploadPhoto(List<UploadEntity> uploadEntityList,int type);
    }

    interface Model extends IModel {

        /**
         * saveMember has no View callback in this contract; only saveTenant has one.
         */
        Observable<BaseResponse> saveMember(Map<String, Object> params);

        Observable<BaseResponse> saveTenant(Map<String, Object> params);

        Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody imageBody);

        Observable<BaseResponse> userSendSmsCode(Map<String, Object> params);

        /**
         * Takes a ready RequestBody like uploadPhoto, but emits a raw BaseResponse instead of a
         * typed list.
         */
        Observable<BaseResponse> upUserFaceFile(RequestBody imageBody);
    }
}
