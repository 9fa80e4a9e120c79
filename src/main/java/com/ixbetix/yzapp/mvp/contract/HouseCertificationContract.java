/*
 * MVP contract for house certification: the Model lists cities and projects, uploads face files,
 * checks audit settings and adds groups, and the View has callbacks for the lookups and the
 * upload.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationCityEntity;
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface HouseCertificationContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void listSortCitys(List<HouseCertificationCityEntity> list);
        /**
         * Receives the total count and one page of HouseCertificationEntity items.
         */
        void listProjects(int total, List<HouseCertificationEntity> list);

        /**
         * Takes a String, while the Model's upUserFaceFile returns a raw BaseResponse, so the
         * image value is pulled from that response first.
         */
        void upUserFaceFile(String faceImage);

        /**
         * Takes a HouseCertificationEntity, though the Model's judgeUserAuditSetting returns a raw
         * BaseResponse.
         */
        void judgeUserAuditSetting(HouseCertificationEntity entity);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseResponse<List<HouseCertificationCityEntity>>>listSortCitys(Map<String ,Object> map);

        Observable<BaseResponse<PaginationEntity<List<HouseCertificationEntity>>>>listProjects(Map<String ,Object> map);
        /**
         * Takes a RequestBody and also a url string, so the upload target is chosen per call.
         */
        Observable<BaseResponse>upUserFaceFile(RequestBody params,String url);

        Observable<BaseResponse>judgeUserAuditSetting(Map<String ,Object> map);

        /**
         * Raw BaseResponse and no View callback, like addGroup.
         */
        Observable<BaseResponse>updateFace(RequestBody body);

        Observable<BaseResponse>addGroup(Map<String ,Object> map);
    }
}
