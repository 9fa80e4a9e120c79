/*
 * Serves the certification result screen but declares no requests of its own. It only holds the
 * injected Gson and Application, which onDestroy clears again.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;

import javax.inject.Inject;

@ActivityScope
public class HouseCertificationResultModel extends BaseModel implements HouseCertificationResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseCertificationResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are nulled, so both are null once this returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
