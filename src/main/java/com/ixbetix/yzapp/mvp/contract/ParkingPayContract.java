/*
 * Declares the parking payment contract. The Model lists parking names and fetches a
 * ParkingPayDetailsEntity through getTemporaryOost, both wrapped in BaseResponse Observables. The
 * View receives the list with a boolean isShow flag, or the details.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ParkingPayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        /**
         * isShow is passed along with the list; the Model request has no such flag, so the caller
         * supplies it.
         */
        void listParkingNames(List<ParkingPayEntity> parkingPayEntityList,boolean isShow);

        void getTemporaryOost(ParkingPayDetailsEntity parkingPayDetailsEntity);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> params);

        Observable<BaseResponse<ParkingPayDetailsEntity>> getTemporaryOost(Map<String, Object> params);
    }
}
