package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of picking a place for a post. Places come from the location service on the
 * device, so it sends no request and only holds the injected references for the scope.
 */
@ActivityScope
public class AddPoiLocationPresenter extends BasePresenter<AddPoiLocationContract.Model, AddPoiLocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddPoiLocationPresenter(AddPoiLocationContract.Model model, AddPoiLocationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
