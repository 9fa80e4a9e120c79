/*
 * Serves the image display screen without declaring any requests. It only holds the injected Gson
 * and Application and clears both in onDestroy.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;

import javax.inject.Inject;

@ActivityScope
public class ImageShowModel extends BaseModel implements ImageShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImageShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs base cleanup before nulling the fields, so both are null afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
