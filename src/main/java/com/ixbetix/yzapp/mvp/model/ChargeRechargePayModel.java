/*
 * Activity-scoped model whose one data call cancels a recharge order through ChargeService, which
 * it obtains from the repository manager inherited from BaseModel. It also holds an injected Gson
 * and Application that onDestroy clears after the base cleanup.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChargeRechargePayModel extends BaseModel implements ChargeRechargePayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChargeRechargePayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * 取消充值
     */
    @Override
    public Observable<BaseResponse> cancelOrder(HashMap<String, Object> idMap) {
        // idMap is forwarded unchanged. The result is a raw BaseResponse with no typed payload, so
        // callers can only inspect the response envelope.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).cancelOrder(idMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy so the base teardown runs with the fields still set.
        this.mGson = null;
        this.mApplication = null;
    }
}
