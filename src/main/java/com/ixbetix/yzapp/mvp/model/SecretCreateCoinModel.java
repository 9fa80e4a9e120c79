/*
 * Data source for creating a coin account. It fetches the account owned by a user from
 * DeviceService and a paged goods list from ShopService. Each call asks the repository manager for
 * the Retrofit service and forwards the caller's parameter map. Gson and Application are injected
 * into fields and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SecretCreateCoinModel extends BaseModel implements SecretCreateCoinContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecretCreateCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SecretCoinEntity>> getAccountByOwnerUserId(Map<String, Object> hashMap) {
        // Returns a single SecretCoinEntity wrapped in BaseResponse, unlike the paged
        // accountDetail call in SecretCoinModel.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getAccountByOwnerUserId(hashMap);
    }

    @Override
    public Observable<PaginationEntity<List<ShopEntity>>> dsGoodsList(HashMap<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).dsGoodsList(hashMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the torn-down model stops referencing them.
        this.mGson = null;
        this.mApplication = null;
    }
}
