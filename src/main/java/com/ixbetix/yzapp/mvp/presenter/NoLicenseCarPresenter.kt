/*
 * Sends parking requests from the view to the model and hands the results back: the list of
 * parking names, entering a car park without a plate, and the fee for a temporary car. Each method
 * runs the model's Flowable on the schedulers from RxUtils.applySchedulers(mRootView) and
 * subscribes with an ErrorHandleSubscriber built on the injected mErrorHandler. Every method
 * checks the response's success field and sends the data to the view method of the same name. On
 * failure the server's msg is shown, or for noPlateApproach it is passed to the view.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class NoLicenseCarPresenter @Inject
constructor(model: NoLicenseCarContract.Model, rootView: NoLicenseCarContract.View) : BasePresenter<NoLicenseCarContract.Model, NoLicenseCarContract.View>(model, rootView) {
    // Each subscriber is built with this handler, so it must be injected before any request method
    // is called.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    // isShow goes both to the model call and back to the view along with the list, so the view
    // gets the caller's flag for that request.
    fun listParkingNames(objectMap: Map<String, Any?>?,isShow:Boolean) {

        val flowable = mModel!!.listParkingNames(objectMap!!,isShow)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<ParkingPayEntity>>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<ParkingPayEntity>>) {
                if (userBeanBaseResponse.success) {
                    mRootView.listParkingNames(userBeanBaseResponse.data,isShow)
                }else{
                    mRootView.showMessage(userBeanBaseResponse.msg)
                }

            }

        } )


    }
    // The view gets exactly one noPlateApproach call whatever the outcome. On success it receives
    // a fixed literal and on failure the server's msg.
    fun noPlateApproach(objectMap: Map<String, Any?>?) {

        val flowable = mModel!!.noPlateApproach(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                if (userBeanBaseResponse.success) {
                    // On success the view is closed first, then told of the result, and then the
                    // server's msg is shown in a snackbar through ArmsUtils.
                    mRootView.killMyself()
                    mRootView.noPlateApproach("741852963")
                    ArmsUtils.  snackbarTextFinish(userBeanBaseResponse.msg)
                }else{
                    mRootView.noPlateApproach(userBeanBaseResponse.msg)
                }

            }

        } )


    }
    // 临时车费用信息查询
    fun getTemporaryCost(objectMap: Map<String, Any?>?) {

        // The !! makes a null request map throw before any request is sent. On success the view
        // gets the ParkingPayDetailsEntity, and otherwise the server's msg is shown.
        val flowable = mModel!!.getTemporaryCost(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ParkingPayDetailsEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<ParkingPayDetailsEntity>) {
                if (userBeanBaseResponse.success) {
                    mRootView .getTemporaryCost(userBeanBaseResponse.data)
                }else{
                    mRootView.showMessage(userBeanBaseResponse.msg)
                }

            }

        } )


    }

}
