/*
 * A presenter with no request methods of its own. It holds the model and view through its base
 * class plus four injected helpers, which arrive after construction. onDestroy runs the base
 * teardown first and then nulls all four helpers.
 */
package com.ixbetix.yzapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ParkingPayDetailsPresenter extends BasePresenter<ParkingPayDetailsContract.Model, ParkingPayDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The constructor only hands model and view to the base class. The helpers are not available
     * yet at this point.
     */
    @Inject
    public ParkingPayDetailsPresenter(ParkingPayDetailsContract.Model model, ParkingPayDetailsContract.View rootView) {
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
