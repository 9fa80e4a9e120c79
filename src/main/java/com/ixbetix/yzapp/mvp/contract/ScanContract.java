/*
 * Declares the scan screen's contract. The Model exposes four network calls as RxJava Observables
 * of BaseResponse, and the View has matching callbacks. The View's queryUserDeviceData and qrcodes
 * receive the unwrapped entity together with a raw response string.
 */
package com.ixbetix.yzapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ScanChargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.ScanQrcodesEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ScanContract {
    interface Model extends IModel {
        /**
         * Takes the endpoint url as its own argument, apart from the parameter map. Its View
         * counterpart gets the whole BaseResponse plus an int tag.
         */
        Observable<BaseResponse> profilePicture(String url, Map<String, Object> params);

        Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> params);

        Observable<BaseResponse<ScanChargeEntity>> queryUserDeviceData(Map<String, Object> params);

        Observable<BaseResponse<ScanQrcodesEntity>> qrcodes(Map<String, Object> params);
    }

    interface View extends IView {
        void profilePicture(BaseResponse baseResponse, int tag);

        void startProcessor();

        void queryUserDeviceData(ScanChargeEntity baseResponse, String responseStr);

        void qrcodes(ScanQrcodesEntity baseResponse, String responseStr);

    }
}
