/*
 * Activity-scoped model for parking payment details that declares no requests. It holds the Gson
 * and Application set by its members injector after construction and clears both in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class ParkingPayDetailsModel extends BaseModel implements ParkingPayDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParkingPayDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After destroy, any use of mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
