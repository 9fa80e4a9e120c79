/*
 * Backs ScanChargeContract.Model. openElectric sends its parameter map to ChargeService, which it
 * obtains from the repository manager passed to the constructor, and returns the response stream.
 * Gson and Application are injected into fields after construction and cleared again in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ScanChargeModel extends BaseModel implements ScanChargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanChargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any use of mGson or mApplication after destruction
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> openElectric(Map<String, Object> params) {
        // The service is looked up on every call, and nothing here subscribes to the Observable,
        // so the caller picks threads and handles errors.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).openElectric(params);
    }
}
