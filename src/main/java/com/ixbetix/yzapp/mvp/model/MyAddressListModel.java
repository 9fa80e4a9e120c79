/*
 * Model for the address list screen. It turns request maps into ShopService calls: myAddressList
 * returns a paginated list of MyAddressListEntity, and myAddressEdit returns a plain BaseResponse.
 * Each call asks the repository manager for the Retrofit service and returns its Observable
 * unchanged, so threading and subscription are left to the presenter. The injected Gson and
 * Application references are dropped when the model is destroyed.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity;
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyAddressListModel extends BaseModel implements MyAddressListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor. mGson and mApplication are filled
     * by field injection afterwards, so they are still null while this constructor runs.
     */
    @Inject
    public MyAddressListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy runs first and the references are cleared after it. Any later use of mGson
     * or mApplication would find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded as given, even when it is empty, and no request is made until the
     * returned Observable is subscribed.
     */
    @Override
    public Observable<PaginationEntity<List<MyAddressListEntity>>> myAddressList(HashMap<String,Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).myAddressList(hashMap);
    }

    @Override
    public Observable<BaseResponse> myAddressEdit(HashMap<String,Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(ShopService.class).myAddressEdit(hashMap);
    }


}
