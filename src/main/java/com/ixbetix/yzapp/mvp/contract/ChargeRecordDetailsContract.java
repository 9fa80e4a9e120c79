/*
 * MVP contract for one detail lookup: the Model's queryOrderChargingHistory yields a BaseResponse
 * around a single ChargeRecordEntity, and the View's matching callback receives that entity.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ChargeRecordDetailsContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void queryOrderChargingHistory(ChargeRecordEntity chargeRecordEntity);
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {

        /**
         * Takes a Map rather than a HashMap, so any Map implementation can carry the request
         * parameters.
         */
        Observable<BaseResponse<ChargeRecordEntity>>queryOrderChargingHistory(Map<String ,Object> map);
    }
}
