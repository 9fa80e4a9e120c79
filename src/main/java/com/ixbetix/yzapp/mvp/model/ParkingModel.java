/*
 * Activity-scoped model for the parking screen that declares no requests. It only keeps the Gson
 * and Application that its members injector sets, and it drops them on destroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingContract;

import javax.inject.Inject;

@ActivityScope
public class ParkingModel extends BaseModel implements ParkingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParkingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
