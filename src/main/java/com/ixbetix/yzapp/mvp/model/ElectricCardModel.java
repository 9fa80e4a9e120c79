/*
 * Offers two requests, queryelectricCardBind and deleteUserCardBind, which pass a HashMap of
 * parameters to ChargeService and return its Observables. The query yields a paginated
 * ElectricCardEntity list inside BaseResponse, and the delete yields a bare BaseResponse. Gson and
 * Application are set by field injection and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.ElectricCardEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ElectricCardModel extends BaseModel implements ElectricCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectricCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<PaginationEntity<List<ElectricCardEntity>>>> queryelectricCardBind(HashMap<String, Object> params) {
        // ChargeService is fetched on each call rather than cached in a field. The params map is
        // forwarded as given, so the caller supplies every request field.
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).queryelectricCardBind(params);
    }

    @Override
    public Observable<BaseResponse> deleteUserCardBind(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ChargeService.class).deleteUserCardBind(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
