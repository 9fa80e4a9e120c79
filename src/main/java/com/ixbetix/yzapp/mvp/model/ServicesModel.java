/*
 * Fragment-scoped data source whose requests are spread over DeviceService, ShopService and
 * VideoService. Each request method asks the repository manager for the matching Retrofit service
 * on demand and passes the caller's map through. The class therefore holds no request state of its
 * own: it keeps only the injected Gson and Application, which onDestroy clears.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ServicesContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.api.service.VideoService;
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

import javax.inject.Inject;

@FragmentScope
public class ServicesModel extends BaseModel implements ServicesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServicesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<DeviceListEntity>>> deviceList(Map<String, Object> hashMap) {
        // Returns a plain list inside BaseResponse rather than a PaginationEntity, so this call
        // has no paging wrapper.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deviceList(hashMap);
    }

    @Override
    public Observable<BaseResponse> guardSign(Map<String, Object> hashMap) {
        // Raw BaseResponse: no typed payload is declared for the result.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).guardSign(hashMap);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> openDoor(Map<String, Object> hashMap) {
        // The payload is a string-to-string map, and its keys are not fixed anywhere in this
        // class.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).openDoor(hashMap);
    }

    @Override
    public Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(HashMap<String, Object> hashMap) {
        // Same ShopService call and signature that SecretCreateCoinModel uses. It takes a HashMap
        // rather than a Map, so callers must pass that concrete type.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).dsGoodsList(hashMap);
    }

    @Override
    public Observable<BaseResponse<List<DaoWeiEntity>>> dwNew(HashMap<String, Object> hashMap) {
        // Goes through VideoService, like workoutCount and listAppMenus.
        return mRepositoryManager.obtainRetrofitService(VideoService.class).dwNew(hashMap);
    }

    @Override
    public Observable<BaseResponse<SaledWorkOrderCountEntity>> workoutCount(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).workoutCount(hashMap);
    }

    @Override
    public Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listParkingNames(hashMap);
    }

    @Override
    public Observable<BaseResponse<List<AppMenuEntity>>> listAppMenus(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).listAppMenus(hashMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the fragment-scoped model no longer holds the
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }
}
