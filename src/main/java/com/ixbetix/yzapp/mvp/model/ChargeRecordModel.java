/*
 * Backs the charge-record list screen with two paged queries, both sent through the ChargeService
 * Retrofit interface obtained from the inherited repository manager. Each method passes the
 * caller's HashMap through unchanged and returns the service's Observable. Both results are a
 * BaseResponse wrapping a PaginationEntity that holds a list of ChargeRecordEntity. Gson and
 * Application are injected fields that onDestroy sets to null.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChargeRecordModel extends BaseModel implements ChargeRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this line the injected fields are null, so no query should rely on them once the
        // model is destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>> queryUserAccountDetail(HashMap<String, Object> parmas) {
        // Whatever keys the caller puts in the map, such as paging values, are exactly what reach
        // the service.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryUserAccountDetail(parmas);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargeRecordEntity>>>> queryUserChargeRecords(HashMap<String, Object> parmas) {
        // Returns the same type as queryUserAccountDetail, so callers can handle both lists the
        // same way; only the service endpoint differs.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryUserChargeRecords(parmas);
    }

}
