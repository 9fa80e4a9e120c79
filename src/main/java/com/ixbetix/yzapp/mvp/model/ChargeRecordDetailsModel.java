/*
 * Serves the charge-record details screen with one network query. The query goes through the
 * ChargeService Retrofit interface, obtained from the inherited repository manager, and the
 * resulting Observable is returned as is. Gson and Application are set by field injection after
 * the constructor runs and are cleared in onDestroy, so they hold values only between those two
 * points.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChargeRecordDetailsModel extends BaseModel implements ChargeRecordDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeRecordDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChargeRecordEntity>> queryOrderChargingHistory(Map<String, Object> parmas) {
        // The caller's map is passed on unchanged, so whatever keys it holds are what the service
        // call receives.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryOrderChargingHistory(parmas);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting these to null drops this activity-scoped model's references, so any use of mGson
        // or mApplication after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
