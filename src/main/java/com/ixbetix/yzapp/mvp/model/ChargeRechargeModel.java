/*
 * Activity-scoped model that forwards a user data query to ChargeService and otherwise only holds
 * an injected Gson and Application. The service comes from the repository manager inherited from
 * BaseModel. onDestroy clears the injected fields after the base cleanup.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ChargeRechargeModel extends BaseModel implements ChargeRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChargeRechargeEntity>> queryUserData(Map<String, Object> entityMap) {
        // Obtains the ChargeService Retrofit interface from the repository manager on each call
        // and passes entityMap through unchanged. The Observable goes back to the caller, which
        // decides when to subscribe.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryUserData(entityMap);
    }


    @Override
    public void onDestroy() {
        // Base cleanup first, then the Gson and Application references are dropped so they are not
        // held after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
