/*
 * Declares the car screen contract. It covers querying the user's car list, uploading a photo as a
 * prepared OkHttp RequestBody, saving or updating a car, fetching a parking card's details and
 * querying a card renewal amount. Model requests emit RxJava Observables of BaseResponse, typed or
 * raw. Some View callbacks take different types than their Model requests emit.
 */
package com.ixbetix.yzapp.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MyCarContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //获取当前的Activity
        Activity getActivity();

        void queryMineCarList(List<MyCarListEntity> myCarListEntityList);

        void uploadPhoto(List<UploadEntity> uploadEntityList);

        /**
         * Receives a Map of parameters, not the raw BaseResponse that the Model's
         * saveUpdateMineCar emits.
         */
        void saveUpdateMineCar(Map<String, Object> params);

        void getCarCard(ParkingCardDetailsEntity parkingCardDetailsEntity);

        /**
         * Takes a plain String, while the Model request of the same name emits a raw BaseResponse.
         */
        void queryCardContinueMoneyApp(String code);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<MyCarListEntity>>> queryMineCarList(Map<String, Object> params);

        /**
         * Takes a ready OkHttp RequestBody rather than a map, so the caller builds the image body
         * before calling.
         */
        Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody imageBody);

        Observable<BaseResponse> saveUpdateMineCar(Map<String, Object> params);

        Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> params);

        Observable<BaseResponse> queryCardContinueMoneyApp(Map<String, Object> params);
    }
}
