/*
 * Declares the parking card list contract. The Model lists cards, fetches one card's details,
 * queries a renewal amount, and pays, cancels, deletes or updates card orders, each as an RxJava
 * Observable of BaseResponse. The View receives lists, details with a status, an amount string, a
 * list position, or a bare signal.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ParkingCardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void listCarCards(List<ParkingCardEntity> parkingCardEntityList);

        /**
         * Takes an int status together with the details; the Model's getCarCard supplies only the
         * details.
         */
        void getCarCard(int status,ParkingCardDetailsEntity parkingCardDetailsEntity);

        void queryCardContinueMoneyApp(String amount);

        /**
         * Takes an int position rather than a response; the Model request receives only a map, so
         * the position comes from the caller.
         */
        void deleteCardCarApp(int position);

        void updateCardCarApp();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ParkingCardEntity>>> listCarCards(Map<String, Object> params);

        Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> params);

        Observable<BaseResponse> queryCardContinueMoneyApp(Map<String, Object> params);

        /**
         * payCardOrderApp and cancelCardOrderApp have no View callback in this contract.
         */
        Observable<BaseResponse> payCardOrderApp(Map<String, Object> params);

        Observable<BaseResponse> cancelCardOrderApp(Map<String, Object> params);

        Observable<BaseResponse> deleteCardCarApp(Map<String, Object> params);

        Observable<BaseResponse> updateCardCarApp(Map<String, Object> params);
    }
}
