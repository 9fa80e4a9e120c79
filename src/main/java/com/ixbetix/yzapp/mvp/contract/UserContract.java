/*
 * Declares the user screen contract: eleven Model calls returning RxJava Observables of
 * BaseResponse, and eight View callbacks. updateAvatar alone takes an OkHttp RequestBody instead
 * of a parameter map. updateAvatar, updateUserWX and getUserBaseData have no View callback of the
 * same name.
 */
package com.ixbetix.yzapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.view.pop.EditTextPop;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface UserContract {
    interface View extends IView {

        void orderCount(HomeEntity baseResponse);

        void getAccountByOwnerUserId(SecretCoinEntity baseResponse);

        /**
         * isCache travels with the device list, though the Model's deviceList takes no such flag.
         */
        void deviceList(List<DeviceListEntity> dindoCoinEntity, boolean isCache);

        /**
         * Same shape as the services contract's openDoor: the full response plus the request map.
         */
        void openDoor(BaseResponse<Map<String, String>> data, Map<String, Object> requestData);

        /**
         * Receives the EditTextPop popup rather than response data; the Model's changeUserInfo
         * returns an untyped BaseResponse.
         */
        void changeUserInfo(EditTextPop editTextPop);

        void getAuthRealnameInfo(UserEntity userEntity);

        void guardSign(boolean passable);

        /**
         * Takes no arguments, while the Model's updateUserInfo takes a request map and returns an
         * untyped BaseResponse.
         */
        void updateUserInfo();
    }

    interface Model extends IModel {
        Observable<BaseResponse<HomeEntity>> orderCount(Map<String, Object> map);

        Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> map);

        Observable<BaseResponse<List<DeviceListEntity>>> deviceList(Map<String, Object> map);

        Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> requestData);

        Observable<BaseResponse> changeUserInfo(Map<String, Object> requestData);

        Observable<BaseResponse> updateAvatar(RequestBody body);

        Observable<BaseResponse> guardSign(Map<String, Object> requestData);

        Observable<BaseResponse<UserEntity>> getAuthRealnameInfo(Map<String, Object> requestData);

        Observable<BaseResponse> updateUserWX(Map<String, Object> requestData);

        Observable<BaseResponse> updateUserInfo(Map<String, Object> requestData);

        Observable<BaseResponse<PersonalVideoDetailsEntity>> getUserBaseData(Map<String, Object> requestData);
    }
}
