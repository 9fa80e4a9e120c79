/*
 * Runs the bank-card add screen's requests: adding a card, looking up a bank name by card number,
 * and uploading a photo. Each one composes the model's Rx stream with RxUtils scheduling bound to
 * the view and subscribes through the injected error handler. Only the upload retries on error.
 * Adding a card and uploading show the server's msg when the response is not a success. The upload
 * also hands the caller's map and position back to the view unchanged, tying each result to the
 * request that started it.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

import okhttp3.RequestBody

import timber.log.Timber

@ActivityScope
class BankCardAddPresenter @Inject
constructor(model: BankCardAddContract.Model, rootView: BankCardAddContract.View) :
    BasePresenter<BankCardAddContract.Model, BankCardAddContract.View>(model, rootView) {

    // Handed to each subscriber so failed requests go through the shared error handling.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 新增银行卡
     */
    open fun addAccountBank(objectMap: HashMap<String, Any>?) {
        // objectMap!! throws if the map is null. The safe calls that follow skip subscribing if
        // the model returns no stream.
        val build = mModel.addAccountBank(objectMap!!)?.compose(RxUtils.applySchedulers(mRootView))
        build?.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<BankCardListEntity>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<BankCardListEntity>) {
                    // On success the returned card entity goes to the view. Otherwise the server's
                    // msg is shown instead.
                    if (userBeanBaseResponse.isSuccess()) {
                        mRootView.addAccountBank(userBeanBaseResponse.data)
                    }else{
                        mRootView.showMessage(userBeanBaseResponse.msg)
                    }
                }
            })
    }

    /**
     * 根据卡号获取银行名称
     */
    open fun getBankNameByCardNo(objectMap: HashMap<String, Any>?) {
        val build = mModel.getBankNameByCardNo(objectMap!!)?.compose(RxUtils.applySchedulers(mRootView))
        build?.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                }
            })
    }

    /**
     * 上传图片
     */
    fun uploadPhoto(objectMap: RequestBody?, map: Map<String, Any>?, pos: Int) {
        // Retried with RetryWithDelay(2, 2), meaning two retries spaced apart, before a failure
        // reaches onError.
        mModel.uploadPhoto(objectMap!!)
            ?.retryWhen(RetryWithDelay(2, 2))?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<UploadEntity>>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<UploadEntity>>) {
                    // A successful response with an empty list calls nothing, while a failed
                    // response shows msg.
                    if (userBeanBaseResponse.success) {
                        // 返回文件地址
                        if (DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                            // 执行上传图片地址和map
                            mRootView.uploadPhoto(userBeanBaseResponse.data, map, pos)
                        }
                    } else {
                        mRootView.showMessage(userBeanBaseResponse.msg)
                    }
                }

                // super.onError runs first so the shared handler still processes the failure. The
                // Timber line only adds a log entry.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }
}
