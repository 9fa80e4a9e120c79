/*
 * Backs SearchShopContract.Model. hotSearch passes its map to ShopService, obtained from the
 * repository manager, and returns a stream of responses that hold a list of SearchShopEntity. The
 * injected Gson and Application fields are set to null in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchShopModel extends BaseModel implements SearchShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SearchShopEntity>>> hotSearch(HashMap<String, Object> hashMap) {
        // Takes a HashMap rather than a Map, so a caller holding another Map type must copy it
        // into a HashMap first. The service is fetched again on each call.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).hotSearch(hashMap);
    }
}
