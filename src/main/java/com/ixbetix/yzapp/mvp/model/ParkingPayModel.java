/*
 * Passes the caller's parameter map straight to two DeviceService calls. Each call looks the
 * service up from the inherited repository manager and returns the Observable without subscribing
 * or scheduling it. The injected Gson and Application are not read by either call, and both are
 * cleared when the model is destroyed.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Temporary parking fees: car parks and the fee of a plate, both from DeviceService.
 */
@ActivityScope
public class ParkingPayModel extends BaseModel implements ParkingPayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParkingPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Nulling happens after the base cleanup, so later reads of these fields see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ParkingPayEntity>>> listParkingNames(Map<String, Object> params) {
        // The car park list comes back wrapped in BaseResponse, and the caller unwraps it and
        // checks its status.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listParkingNames(params);
    }

    @Override
    public Observable<BaseResponse<ParkingPayDetailsEntity>> getTemporaryOost(Map<String, Object> params) {
        // Unlike the list call, this yields a single ParkingPayDetailsEntity for the given params,
        // and the model adds nothing to those params.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getTemporaryOost(params);
    }
}
