/*
 * Declares the parking record contract. Its two Model requests, listParkingRecords and
 * listPayRecords, both emit a BaseResponse holding a PaginationEntity of ParkingRecordEntity
 * lists. The View receives the total and the page's items.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ParkingRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        /**
         * The only View list callback in this contract; it is named for pay records, though both
         * Model requests emit this same type.
         */
        void listPayRecords(int total,List<ParkingRecordEntity> parkingRecordEntityList);
    }

    interface Model extends IModel {

        Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listParkingRecords(Map<String, Object> params);

        Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listPayRecords(Map<String, Object> params);
    }
}
