/*
 * Declares the personal profile contract. The Model fetches profile data, uploads a photo as a
 * prepared RequestBody, changes user info and toggles attention, each as an RxJava Observable of
 * BaseResponse. The View gets the profile entity, the uploaded list, a bare change signal, or a
 * boolean.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PersonalListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface PersonalVideoDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void getUserBaseData(PersonalVideoDetailsEntity personalVideoDetailsEntity);

        void uploadPhoto(List<UploadEntity> uploadEntityList);

        void changeUserInfo();

        /**
         * Takes only the boolean, unlike PersonalListContract's callback, which also gets the
         * position and the entity.
         */
        void addAttention(boolean type);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> params);

        Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody imageBody);

        Observable<BaseResponse> changeUserInfo(Map<String, Object> params);

        /**
         * Has the same signature as PersonalListContract's addAttention request.
         */
        Observable<BaseResponse<PersonalListEntity>> addAttention(boolean isAttention,Map<String, Object> params);
    }
}
