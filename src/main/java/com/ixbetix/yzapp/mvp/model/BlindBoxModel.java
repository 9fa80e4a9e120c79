/*
 * Activity-scoped model that keeps an injected Gson and Application besides the repository manager
 * passed to BaseModel. It defines no data requests itself.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;

import javax.inject.Inject;

@ActivityScope
public class BlindBoxModel extends BaseModel implements BlindBoxContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlindBoxModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // After the base teardown, both injected references are dropped so the model no longer
        // holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
