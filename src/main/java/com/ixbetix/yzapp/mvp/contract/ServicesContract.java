/*
 * Declares the services screen contract: eight Model calls, each returning an RxJava Observable,
 * and eight View callbacks with the same names that receive the unwrapped payloads. dsGoodsList
 * alone returns a PaginationEntity; the other seven return BaseResponse wrappers.
 */
package com.ixbetix.yzapp.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ixbetix.yzapp.mvp.model.entity.AppMenuEntity;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DaoWeiEntity;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.SaledWorkOrderCountEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ServicesContract {
    interface Model extends IModel {
        Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(HashMap<String, Object> objectMap);

        Observable<BaseResponse<List<DeviceListEntity>>> deviceList(Map<String, Object> map);

        Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> requestData);

        Observable<BaseResponse> guardSign(Map<String, Object> requestData);

        Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> requestData);

        Observable<BaseResponse<List<AppMenuEntity>>> listAppMenus(HashMap<String, Object> objectMap);

        Observable<BaseResponse<SaledWorkOrderCountEntity>> workoutCount(Map<String, Object> requestData);

        Observable<BaseResponse<List<DaoWeiEntity>>> dwNew(HashMap<String, Object> map);
    }

    interface View extends IView {

        /**
         * onAjaxSuccess is a boxed Boolean, so unlike the plain boolean flags elsewhere in this
         * contract it can be null.
         */
        void dsGoodsList(int len, List<ShopEntity> postDetailEntity, Boolean onAjaxSuccess);

        /**
         * The Model's deviceList takes no cache flag, so isCache reaches this callback from
         * outside the Model call.
         */
        void deviceList(List<DeviceListEntity> map, boolean isCache);

        /**
         * Receives the whole BaseResponse rather than only its map payload, together with the
         * request map that produced it.
         */
        void openDoor(BaseResponse<Map<String, String>> baseResponse, Map<String, Object> requestData);

        /**
         * The Model's guardSign returns an untyped BaseResponse, but the View is handed only a
         * boolean.
         */
        void guardSign(boolean passable);

        void listParkingNames(List<ParkingPayEntity> responseStr);

        void listAppMenus(List<AppMenuEntity> appMenuEntities);

        void workoutCount(SaledWorkOrderCountEntity saledWorkOrderCountEntity);

        void dwNew(List<DaoWeiEntity> data);

    }
}
