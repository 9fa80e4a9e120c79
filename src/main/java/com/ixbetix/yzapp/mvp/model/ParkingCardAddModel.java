/*
 * Serves the data calls of the parking card add flow: card lookups, list and cost queries, the
 * card application itself and a photo upload. Each method fetches DeviceService from the
 * repository manager given to the constructor and returns that endpoint's Observable unchanged.
 * Every method except uploadPhoto takes a parameter map, while uploadPhoto takes a ready okhttp
 * RequestBody. Gson and Application are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardAddEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ParkingCardAddModel extends BaseModel implements ParkingCardAddContract.Model {
    /**
     * Package-private so the members injector can assign it after construction; it is null before
     * injection and after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is stored by BaseModel as mRepositoryManager, which every call below
     * uses to reach DeviceService.
     */
    @Inject
    public ParkingCardAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * getCarCard and applyCardCarApp both deliver a ParkingCardDetailsEntity, so the same entity
     * type carries the result of a lookup and of an application.
     */
    @Override
    public Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCarCard(params);
    }

    /**
     * listParkingNames and listAppCardType share the List<ParkingPayEntity> result type; a caller
     * can tell them apart only by which method it called.
     */
    @Override
    public Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listParkingNames(params);
    }
    @Override
    public Observable<BaseResponse<List<ParkingPayEntity>>> listAppCardType(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listAppCardType(params);
    }

    /**
     * Cost and end-time results arrive as an untyped BaseResponse, so the caller reads the payload
     * without a declared entity type.
     */
    @Override
    public Observable<BaseResponse> getMonthlyCardCost(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getMonthlyCardCost(params);
    }
    @Override
    public Observable<BaseResponse> getCardCarEndTimeApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCardCarEndTimeApp(params);
    }

    /**
     * Unlike the list calls, the monthly packages come back as a single ParkingCardAddEntity
     * rather than a List.
     */
    @Override
    public Observable<BaseResponse<ParkingCardAddEntity>> getMonthPackageList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getMonthPackageList(params);
    }
    /**
     * The params map is forwarded unchanged, so any required keys must already be in it when this
     * is called.
     */
    @Override
    public Observable<BaseResponse<ParkingCardDetailsEntity>> applyCardCarApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).applyCardCarApp(params);
    }
    /**
     * Takes a ready RequestBody instead of a map, so building the body and its media type is left
     * to the caller. The reply is a list of UploadEntity.
     */
    @Override
    public Observable<BaseResponse<List<UploadEntity>>> uploadPhoto(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).uploadPhoto(body);
    }

    /**
     * Base cleanup runs first, then the Gson and Application references are dropped; any later use
     * of these fields sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
