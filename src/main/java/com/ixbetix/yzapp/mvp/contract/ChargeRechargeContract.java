/*
 * MVP contract for one request and response pair: the Model's queryUserData returns an Observable
 * of BaseResponse wrapping a ChargeRechargeEntity, and the View's callback of the same name takes
 * that entity already unwrapped.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ChargeRechargeContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void queryUserData(ChargeRechargeEntity chargeRechargeEntity);
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {

      /**
       * Request parameters travel in a free-form map, so key names and value types are not checked
       * at compile time.
       */
      Observable<BaseResponse<ChargeRechargeEntity>>queryUserData(Map<String ,Object>map);
    }
}
