/*
 * Fetches the talent's income statistics and passes them to the view. incomeWmStatistics runs the
 * model request through the RxUtils scheduler transformer bound to the view. It subscribes with a
 * typed ErrorHandleSubscriber, so the response needs no cast. Failures go to the injected
 * RxErrorHandler and are also written to the log.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import javax.inject.Inject

/**
 * ================================================
 *达人收益
 *
 */
@ActivityScope
class TalentRevenuePresenter @Inject
constructor(model: TalentRevenueContract.Model,rootView: TalentRevenueContract.View)
    :BasePresenter<TalentRevenueContract.Model,
        TalentRevenueContract.View>(model,rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun incomeWmStatistics(map:HashMap<String,Any>?){
          // The nullable map is cast to a non-null HashMap, so passing null throws here before the
          // request starts.
          mModel.incomeWmStatistics(map as HashMap<String, Any>)
              .compose(RxUtils.applySchedulers(mRootView))
              .subscribe(object :ErrorHandleSubscriber<BaseResponse<TalentCenterEntity>>(mErrorHandler) {
                  override fun onNext(userBeanBaseResponse: BaseResponse<TalentCenterEntity>) {
                      // Only a successful response forwards its data; otherwise the view receives
                      // no call at all.
                      if (userBeanBaseResponse.isSuccess){
                          mRootView.incomeWmStatistics(userBeanBaseResponse.data)
                      }
                  }

                  override fun onError(t: Throwable) {
                      // Calling super first keeps the RxErrorHandler handling in place; the Timber
                      // line only adds a log entry.
                      super.onError(t)
                      Timber.e("发生意外 ： $t")
                  }
              })
    }
}
