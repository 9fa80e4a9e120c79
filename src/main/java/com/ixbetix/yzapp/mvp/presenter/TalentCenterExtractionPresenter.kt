/*
 * Drives a withdrawal screen: it lists the user's bank accounts, asks the server to calculate a
 * withdrawal and submits the withdrawal itself. Each call forwards its map to the Model, applies
 * RxUtils.applySchedulers with the view and subscribes with an ErrorHandleSubscriber tied to the
 * injected RxErrorHandler. Results reach the View only when isSuccess is true.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionEntity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TalentCenterExtractionPresenter @Inject constructor(model: TalentCenterExtractionContract.Model, rootView: TalentCenterExtractionContract.View)
    : BasePresenter<TalentCenterExtractionContract.Model, TalentCenterExtractionContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction, and every subscriber in this presenter reports
     * errors here.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * isRefresh is not sent to the server. It is only echoed back to the view together with the
     * card list. A null map makes the cast to Map throw before the request starts.
     */
    fun listAccountBank(objectMap: HashMap<String, Any>?, isRefresh: Boolean) {
        mModel!!.listAccountBank(objectMap as Map<String, Any>).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<BankCardListEntity>>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<BankCardListEntity>>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.listAccountBank(isRefresh, userBeanBaseResponse.data)
                        }
                    }
                })
    }

    /**
     * The calculation result is handed over unchanged. A failed response leaves the view without
     * any callback or message.
     */
    fun calculateWithdrawal(objectMap: HashMap<String, Any>) {
        mModel!!.calculateWithdrawal(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<TalentCenterExtractionEntity>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: BaseResponse<TalentCenterExtractionEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.calculateWithdrawal(userBeanBaseResponse.data)
                        }
                    }
                })
    }

    //提现
    fun withdrawal(objectMap: HashMap<String, Any>?) {
        mModel!!.withdrawal(objectMap as Map<String, Any>).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                        // The message is shown before the success check, so the user sees the
                        // server text even when the withdrawal is refused. The view's withdrawal()
                        // callback carries no data.
                        mRootView.showMessage(userBeanBaseResponse.msg)
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.withdrawal()
                        }
                    }
                })
    }

}
