/*
 * Serves the monthly parking card screens by handing the caller's parameter map to the matching
 * DeviceService call and returning that Observable without subscribing or scheduling it. Threading
 * and error handling are therefore left to the caller. The service is looked up from the inherited
 * repository manager on every call, and the injected Gson and Application are never read by these
 * methods.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Monthly parking cards. Every request goes to DeviceService unchanged.
 */
@ActivityScope
public class ParkingCardModel extends BaseModel implements ParkingCardContract.Model {
    /**
     * This field is package-visible so that ParkingCardModel_MembersInjector can set it after the
     * constructor runs, and onDestroy clears it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor. The base class holds it as
     * mRepositoryManager, which every request method below reads.
     */
    @Inject
    public ParkingCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after the base cleanup leaves the activity-scoped model holding no Gson or
        // Application once its screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ParkingCardEntity>>> listCarCards(Map<String, Object> params) {
        // A null or empty params map is forwarded as is, and the model adds no keys of its own.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listCarCards(params);
    }

    @Override
    public Observable<BaseResponse<ParkingCardDetailsEntity>> getCarCard(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getCarCard(params);
    }

    /**
     * This call and the four below return a raw BaseResponse, so any payload has to be read by the
     * caller without a compile-time type.
     */
    @Override
    public Observable<BaseResponse> queryCardContinueMoneyApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryCardContinueMoneyApp(params);
    }

    @Override
    public Observable<BaseResponse> payCardOrderApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).payCardOrderApp(params);
    }

    @Override
    public Observable<BaseResponse> cancelCardOrderApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).cancelCardOrderApp(params);
    }

    @Override
    public Observable<BaseResponse> deleteCardCarApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deleteCardCarApp(params);
    }

    @Override
    public Observable<BaseResponse> updateCardCarApp(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).updateCardCarApp(params);
    }
}
