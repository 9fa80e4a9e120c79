/*
 * MVP contract for face records: the Model lists faces, uploads one and removes one, and the View
 * takes the list result and can be told to close itself.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.FaceCollectionEntity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public interface FaceCollectionContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void queryFaceList(FaceCollectionEntity faceCollectionEntity);

        /**
         * Has no Model counterpart of the same name, unlike queryFaceList.
         */
        void finishActivity();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponse<FaceCollectionEntity>>queryFaceList(Map<String ,Object> map);

        /**
         * Takes an okhttp RequestBody rather than a map, so the request body is built before this
         * call.
         */
        Observable<BaseResponse>updateFace(RequestBody body);

        Observable<BaseResponse>deFace(Map<String ,Object> map);
    }
}
