/*
 * Activity-scoped model that holds an injected Gson and Application beside the repository manager
 * given to BaseModel. It declares no data calls of its own.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;

import javax.inject.Inject;

@ActivityScope
public class AddPoiLocationModel extends BaseModel implements AddPoiLocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddPoiLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both fields are cleared so the destroyed model keeps no
        // reference to the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
