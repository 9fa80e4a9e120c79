/*
 * Parking screen presenter that holds only the model and view from BasePresenter plus four
 * Dagger-injected fields. It defines no request methods, so no data passes through it beyond what
 * the base class provides.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.mvp.contract.ParkingContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class ParkingPresenter @Inject constructor(model: ParkingContract.Model, rootView: ParkingContract.View) :
        BasePresenter<ParkingContract.Model, ParkingContract.View>(model, rootView) {
    /**
     * This is a lateinit field, so reading it before Dagger injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader //用于加载图片的管理类

    @Inject
    lateinit var mAppManager: AppManager //用于管理所有activity



}
