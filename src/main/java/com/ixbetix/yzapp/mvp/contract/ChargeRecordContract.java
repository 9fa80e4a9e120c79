/*
 * MVP contract for a paged list of charge records: both Model queries return a BaseResponse
 * wrapping a PaginationEntity of ChargeRecordEntity lists, and the View's one callback takes a
 * total plus a list.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface ChargeRecordContract {

    //对于经常使用的关于UI的方法可以定义到iView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        /**
         * total is passed apart from list, so it need not equal list.size(); a page of 10 can
         * arrive with a total of 35.
         */
        void queryUserAccountDetail(int total, List<ChargeRecordEntity> list);
    }

    //对于经常使用的关于Model的方法可以定义到iModel中
    interface Model extends IModel {

        Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>>queryUserAccountDetail (HashMap<String, Object> params);

        /**
         * Shares its parameter and return types with queryUserAccountDetail, so either result fits
         * the same View callback once unwrapped.
         */
        Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>>queryUserChargeRecords (HashMap<String, Object> params);
    }
}
