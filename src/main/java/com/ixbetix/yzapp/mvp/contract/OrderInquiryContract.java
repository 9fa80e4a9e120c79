/*
 * Declares the order inquiry contract. payList and parkingPayList both emit the same paged
 * OrderInquiryEntity type, so one View list callback can show either result. parkingCancel and
 * cancel emit raw BaseResponse.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.OrderInquiryEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface OrderInquiryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void parkingPayList(int total,List<OrderInquiryEntity> orderInquiryEntityList);

        /**
         * Carries no data, unlike parkingPayList, which carries the total and the items.
         */
        void isRefresh();
    }

    interface Model extends IModel {

        Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> payList(Map<String, Object> params);

        Observable<BaseResponse<PaginationEntity<List<OrderInquiryEntity>>>> parkingPayList(Map<String, Object> params);

        Observable<BaseResponse> parkingCancel(Map<String, Object> params);

        Observable<BaseResponse> cancel(Map<String, Object> params);
    }
}
