/*
 * Declares the contract for applying for a parking card. The Model lists parking names and card
 * types, fetches card details, monthly packages, the monthly cost and the card end time, submits
 * the application and uploads a photo as a prepared RequestBody. Each request returns an RxJava
 * Observable of BaseResponse. Several View callbacks take types that differ from what the matching
 * Model request emits, such as a parameter map or a String.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ParkingCardAddContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        /**
         * Takes List<ParkingPayEntity>, the same entity type listAppCardType uses, so parking
         * names and card types share one model class.
         */
        void listParkingNames(List<ParkingPayEntity> parkingPayEntityList);

        void getCarCard(ParkingCardDetailsEntity parkingCardDetailsEntity);

        void listAppCardType(List<ParkingPayEntity> parkingPayEntityList);

        void getMonthPackageList(ParkingCardAddEntity parkingCardAddEntity);

        /**
         * Receives the parameter map, while the Model's applyCardCarApp emits a
         * ParkingCardDetailsEntity.
         */
        void applyCardCarApp(Map<String,Object> params);

        void uploadPhoto(List<UploadEntity> uploadEntityList);

        /**
         * Takes a plain String end time, while the Model request emits a raw BaseResponse.
         */
        void getCardCarEndTimeApp(String endTime);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> params);

        Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> params);

        Observable<BaseResponse<List<ParkingPayEntity>>> listAppCardType(Map<String, Object> params);

        Observable<BaseResponse<ParkingCardAddEntity>> getMonthPackageList(Map<String, Object> params);

        /**
         * getMonthlyCardCost has no View callback in this contract and emits a raw BaseResponse.
         */
        Observable<BaseResponse> getMonthlyCardCost(Map<String, Object> params);

        Observable<BaseResponse<ParkingCardDetailsEntity>> applyCardCarApp(Map<String, Object> params);

        Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody imageBody);

        Observable<BaseResponse> getCardCarEndTimeApp(Map<String, Object> params);
    }
}
