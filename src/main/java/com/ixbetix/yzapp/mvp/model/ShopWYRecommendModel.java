/*
 * Model layer for a paginated goods list. goodslistGoodsCommerce gets the ShopService Retrofit
 * interface from the repository manager and returns that service's Observable, passing the query
 * map through unchanged. Gson and Application arrive as fields after construction and are cleared
 * in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShopWYRecommendModel extends BaseModel implements ShopWYRecommendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopWYRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mGson and mApplication are null, so no code may read them once the model
        // has been destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PaginationEntity<List<TalentCenterListEntity>>> goodslistGoodsCommerce(HashMap<String, Object> params) {
        // The Observable is returned without subscribing, scheduling or mapping, so threading and
        // error handling are left to the caller.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).goodslistGoodsCommerce(params);
    }

}
