/*
 * Fetches parking records and payment records through DeviceService, each as a page of
 * ParkingRecordEntity items wrapped in PaginationEntity and then in BaseResponse. Both methods
 * forward the params map unchanged, so any paging keys have to be put there by the caller. The
 * Observable is returned unsubscribed.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Parking and payment records, paged inside BaseResponse.
 */
@ActivityScope
public class ParkingRecordModel extends BaseModel implements ParkingRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParkingRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listParkingRecords(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listParkingRecords(params);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ParkingRecordEntity>>>> listPayRecords(Map<String, Object> params) {
        // Returns the same nested type as listParkingRecords, so code that handles one page result
        // can also handle the other.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).listPayRecords(params);
    }
}
