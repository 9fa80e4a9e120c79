/*
 * MVP contract for listing spaces and checking certification, with one View callback per Model
 * call.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HouseCertificationListContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void listSpaces(List<HouseCertificationListEntity> list, int position);

        /**
         * Receives the raw response together with the request parameters, so the View can see what
         * was sent.
         */
        void userCertificationCheck(BaseResponse response, Map<String,Object> params);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponse<List<HouseCertificationListEntity>>>listSpaces(Map<String ,Object> map);

        /**
         * Takes the same map type as listSpaces and returns a raw BaseResponse.
         */
        Observable<BaseResponse> userCertificationCheck(Map<String,Object> params);
    }
}
