/*
 * Sends address edit, add and remove requests, and region tree lookups, through ShopService. Each
 * method returns the service call's Observable unchanged. The injected Gson and Application are
 * set after construction and cleared in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressLazyTreeEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyAddressEditModel extends BaseModel implements MyAddressEditContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAddressEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two fields are nulled; any later use of the model would
        // see them as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> myAddressEdit(HashMap<String, Object> map) {
        // Edit and add both take only a parameter map and return a raw BaseResponse, so callers
        // see success or failure but get no typed payload.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).myAddressEdit(map);
    }

    @Override
    public Observable<BaseResponse> myAddressRemove(String addressId,HashMap<String, Object> map) {
        // The addressId travels as its own argument to the service call, separate from the map
        // that carries the remaining parameters.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).myAddressRemove(addressId,map);
    }

    @Override
    public Observable<BaseResponse> myAddressAdd(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).myAddressAdd(map);
    }

    @Override
    public Observable<BaseResponse<List<MyAddressLazyTreeEntity>>> regionLazyTree(String areaCode) {
        // Unlike the other calls, this one takes a single area code string instead of a map and
        // returns a typed list of MyAddressLazyTreeEntity.
        return mRepositoryManager.obtainRetrofitService(ShopService.class).regionLazyTree(areaCode);
    }
}
