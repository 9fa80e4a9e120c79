/*
 * Backs the bank-card list screen with two requests: fetching the saved cards and removing one.
 * Both require a non-null parameter map because of the !! assertion. Both compose the model stream
 * with RxUtils scheduling and subscribe through the injected error handler, without retrying. The
 * removal call carries the adapter position and popup through to the view, so the result applies
 * to the row and popup that started it.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.BankCardListContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.view.pop.BankCardDetelePop

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BankCardListPresenter @Inject
constructor(model: BankCardListContract.Model, rootView: BankCardListContract.View) :
        BasePresenter<BankCardListContract.Model, BankCardListContract.View>(model, rootView) {

    // Given to both subscribers for shared failure handling.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    open fun listAccountBank(objectMap: HashMap<String,Any?>?){
        val build = mModel.listAccountBank(objectMap!!)?.compose(RxUtils.applySchedulers(mRootView))
        build?.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<MutableList<BankCardListEntity>>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<BankCardListEntity>>) {
                    // There is no emptiness check here, so an empty card list still reaches the
                    // view. A non-success response is ignored.
                    if (userBeanBaseResponse.isSuccess()) {
                        mRootView.listAccountBank(userBeanBaseResponse.data)
                    }
                }
            })
    }

    open fun removeAccountBank(objectMap: HashMap<String,Any?>?,adapterPosition: Int,pop: BankCardDetelePop){
        val build = mModel.removeAccountBank(objectMap!!)?.compose(RxUtils.applySchedulers(mRootView))
        build?.subscribe(
                object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                        // On failure the server's msg is shown through ArmsUtils.makeText on the
                        // view's activity, and the view's removal callback is not called.
                        if (userBeanBaseResponse.isSuccess()) {
                           mRootView.removeAccountBank(adapterPosition,pop)
                        } else {
                            ArmsUtils.makeText(mRootView.activity, userBeanBaseResponse.msg)
                        }
                    }
                })
    }
}
