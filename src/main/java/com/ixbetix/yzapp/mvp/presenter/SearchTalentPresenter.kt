/*
 * Holds only the dependencies injected for its screen and declares no request methods of its own.
 * Any behaviour therefore comes from BasePresenter and the model and view it was constructed with.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class SearchTalentPresenter
@Inject
constructor(model: SearchTalentContract.Model, rootView: SearchTalentContract.View) :
    BasePresenter<SearchTalentContract.Model, SearchTalentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

}
