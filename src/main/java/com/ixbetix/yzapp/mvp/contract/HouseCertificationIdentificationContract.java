/*
 * MVP contract for identity certification: the Model lists spaces, submits and checks
 * certification, loads property info, moves a user out and uploads photos, and the View has
 * callbacks that also carry request maps and positions.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationIdentificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * ================================================
 * Description:实名认证
 * <p>
 * ================================================
 */
public interface HouseCertificationIdentificationContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void userCertification(Map<String, Object> map);
        /**
         * The list arrives with a position, so the View knows which entry the call concerns.
         */
        void listSpaces(List<HouseCertificationListEntity> list, int position);

        /**
         * Takes two BaseResponse values plus the request map and a list entry, so one callback
         * receives the results of two calls together.
         */
        void userCertificationCheck(BaseResponse response, Map<String, Object> map, HouseCertificationListEntity listEntity, BaseResponse response1);

        void getUserPropertyInfo(HouseCertificationIdentificationEntity entity);

        /**
         * Both arguments are ints; postion keeps its spelling and identifies the entry, and isShow
         * is a separate flag.
         */
        void userMoveOut(int isShow, int postion);
        /**
         * type is an int passed through with the upload result and the request map, so one
         * callback serves more than one kind of upload.
         */
        void uploadPhoto(List<UploadEntity> list, Map<String, Object> map, int type);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponse<List<HouseCertificationListEntity>>>listSpaces(Map<String ,Object> map);
        Observable<BaseResponse> userCertification (Map<String ,Object> map);

        /**
         * Takes only a RequestBody, unlike the two-argument upUserFaceFile in
         * HouseCertificationContract.
         */
        Observable<BaseResponse> upUserFaceFile (RequestBody params);

        Observable<BaseResponse> userCertificationCheck (Map<String ,Object> map);

        Observable<BaseResponse<HouseCertificationIdentificationEntity>> getUserPropertyInfo (Map<String ,Object> map);

        Observable<BaseResponse> userMoveOut (Map<String ,Object> map);
        /**
         * Returns a list of UploadEntity, so one upload can yield several entries.
         */
        Observable<BaseResponse<List<UploadEntity>>>uploadPhoto(RequestBody body);

        /**
         * Raw BaseResponse and no View callback of the same name.
         */
        Observable<BaseResponse>certCheck(Map<String ,Object> map);
    }
}
