/*
 * Model bound to StoreLocationContract.Model that declares no data methods. It keeps Gson and
 * Application references set after construction and clears them in onDestroy after the base
 * teardown runs.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;

import javax.inject.Inject;

@ActivityScope
public class StoreLocationModel extends BaseModel implements StoreLocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown mGson and mApplication are null, so any later read of them would find no
        // object.
        this.mGson = null;
        this.mApplication = null;
    }
}
