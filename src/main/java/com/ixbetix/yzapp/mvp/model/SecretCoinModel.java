/*
 * Data source for a coin account screen. It keeps the repository manager given to its constructor,
 * plus an injected Gson and Application. It turns a request map into a paged list of
 * SecretCoinEntity by calling DeviceService through that repository manager.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SecretCoinModel extends BaseModel implements SecretCoinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecretCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown, so the model no longer references them;
        // after onDestroy both are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PaginationEntity<List<SecretCoinEntity>>> accountDetail(Map<String, Object> hashMap) {
        // The Retrofit service is looked up on each call, and the caller's map goes straight to
        // DeviceService.accountDetail as the request parameters.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).accountDetail(hashMap);
    }
}
