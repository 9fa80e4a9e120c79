/*
 * Declares the "my house" contract. The Model fetches a MyHouseEntity and a list of
 * PropertysListEntity.PropertysList entries for userExamineList, both wrapped in BaseResponse
 * Observables. The View receives each payload unwrapped.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyHouseEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyHouseContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void queryMyProperty(MyHouseEntity myHouseEntity);

        /**
         * Reuses the nested PropertysList type, whose outer entity MainContract's listPropertys
         * request also returns, so changing that type affects both contracts.
         */
        void userExamineList(List<PropertysListEntity.PropertysList> propertysListEntityList);
    }

    interface Model extends IModel {

        Observable<BaseResponse<MyHouseEntity>> queryMyProperty(Map<String, Object> params);

        Observable<BaseResponse<List<PropertysListEntity.PropertysList>>> userExamineList(Map<String, Object> params);
    }
}
