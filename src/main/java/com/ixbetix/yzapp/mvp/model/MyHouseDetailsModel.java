/*
 * Model for the house details screen. It forwards delete requests for tenants and members to
 * CommonService and returns each Observable as is. The Gson and Application fields are filled by
 * injection and cleared on destroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.model.api.service.CommonService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyHouseDetailsModel extends BaseModel implements MyHouseDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager comes in here. The two injected fields are assigned after
     * construction.
     */
    @Inject
    public MyHouseDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The parameter map is forwarded unchanged. Nothing is deleted until the returned Observable
     * is subscribed.
     */
    @Override
    public Observable<BaseResponse> deleteTenant(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteTenant(params);
    }

    @Override
    public Observable<BaseResponse> deleteMember(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteMember(params);
    }

    /**
     * Nulls the injected fields after base cleanup, so they cannot be used afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
