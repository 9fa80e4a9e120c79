/*
 * Drives the screen for adding or editing a stored-value car. Each method sends a parameter map
 * through the model, runs the reply on the schedulers from RxUtils.applySchedulers tied to the
 * view, and hands the outcome back to the view. Parking names and the store configuration fill the
 * form, while addStoreCar and updateStoreCar submit it and close the view on success. The
 * submitting calls and the parking-name lookup show the server's msg when success is false, and
 * transport errors go to the injected RxErrorHandler and are then logged. The presenter keeps no
 * state between calls, so they may run in any order.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class StoreValueAddPresenter @Inject constructor(model: StoreValueAddContract.Model, rootView: StoreValueAddContract.View) :
    BasePresenter<StoreValueAddContract.Model, StoreValueAddContract.View>(model, rootView) {
    /**
     * Every ErrorHandleSubscriber below receives this at subscribe time, so it must be injected
     * before any request method runs, or the lateinit access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application

    fun listParkingNames(objectMap: Map<String, Any?>) {
        // A failed request is resubscribed up to two more times, with a two-second wait each time,
        // so a network error reaches onError only after both retries fail.
        mModel.listParkingNames(objectMap)
            ?.retryWhen(RetryWithDelay(2, 2))
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<ParkingPayEntity>>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<ParkingPayEntity>>) {
                    if (userBeanBaseResponse.success) {
                        // A successful reply whose data is null or empty is dropped, so the view
                        // is not called at all in that case.
                        if (DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                            mRootView.listParkingNamesResponse(userBeanBaseResponse.data)
                        }
                    } else {
                        mRootView.showMessage(userBeanBaseResponse.msg)
                    }
                }

                // The superclass call hands the error to mErrorHandler, and the log line only adds
                // a record afterwards.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    fun addStoreCar(objectMap: Map<String, Any?>) {
        mModel.addStoreCar(objectMap)
            ?.retryWhen(RetryWithDelay(2, 2))
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<*>) {
                    if (userBeanBaseResponse.success) {
                        // Unlike updateStoreCar, the view is closed with true here, and
                        // ArmsUtils.snackbarTextFinish then receives the server's msg.
                        mRootView.killMyself(true)
                        ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                    } else {
                        mRootView.showMessage(userBeanBaseResponse.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    fun updateStoreCar(objectMap: Map<String, Any?>) {
        mModel.updateStoreCar(objectMap)
            ?.retryWhen(RetryWithDelay(2, 2))
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<*>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<*>) {
                    if (userBeanBaseResponse.success) {
                        mRootView.killMyself()
                        ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                    } else {
                        mRootView.showMessage(userBeanBaseResponse.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    /**
     * 查询配置
     */
    fun queryStoreConfig(map: HashMap<String, Any?>?) {
        // The !! makes a null map throw NullPointerException before any request is made. This call
        // has no retry, and a reply that is unsuccessful or carries empty data is ignored without
        // a message.
        mModel.queryStoreConfig(map!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<StoreValueAddEntity>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<StoreValueAddEntity>) {
                    if (userBeanBaseResponse.success && DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        mRootView.queryStoreConfig(userBeanBaseResponse.data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }
}
