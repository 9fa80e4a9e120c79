/*
 * MVP contract for one paged query: the Model's queryOpenRecord wraps a PaginationEntity of
 * DeviceGuardEntity lists in BaseResponse, and the View's callback takes the total and one page.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DeviceGuardContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void queryOpenRecord(int total, List<DeviceGuardEntity> list);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * Parameters go in a free-form map whose keys are not checked at compile time.
         */
        Observable<BaseResponse<PaginationEntity<List<DeviceGuardEntity>>>> queryOpenRecord (Map<String ,Object> map);
    }
}
