/*
 * Data source for choosing a charging project. Both requests go to ChargeService through the
 * repository manager. One is named for binding an electric card; the other returns a paged
 * SelectChargeProjectEntity list wrapped in BaseResponse.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SelectChargeProjectEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SelectChargeProjectModel extends BaseModel implements SelectChargeProjectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectChargeProjectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> electricCardBind(Map<String, Object> hashMap) {
        // Uses the raw BaseResponse type, so no typed payload is declared for this result.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).electricCardBind(hashMap);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<SelectChargeProjectEntity>>>> electricCardBindStation(Map<String, Object> hashMap) {
        // Here the paging wrapper sits inside BaseResponse, whereas other calls in this package
        // return PaginationEntity directly.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).electricCardBindStation(hashMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
