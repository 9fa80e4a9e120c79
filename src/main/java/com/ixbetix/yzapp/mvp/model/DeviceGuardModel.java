/*
 * Exposes one request, queryOpenRecord, which forwards a parameter map to DeviceService and
 * returns the paginated DeviceGuardEntity list wrapped in BaseResponse. Gson and Application
 * arrive by field injection after construction and are set to null in onDestroy, after the base
 * class's own teardown.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DeviceGuardModel extends BaseModel implements DeviceGuardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceGuardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<DeviceGuardEntity>>>> queryOpenRecord(Map<String, Object> map) {
        // Takes a Map rather than a HashMap, so any Map implementation can be passed. The service
        // is fetched from the repository manager on every call.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).queryOpenRecord(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
