/*
 * Loads one page of withdrawal history for the record screen. The parameter map goes to the Model,
 * the stream is composed with RxUtils.applySchedulers for the view, and it is subscribed with an
 * ErrorHandleSubscriber backed by the injected RxErrorHandler.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TalentCenterExtractionRecordPresenter @Inject constructor(model: TalentCenterExtractionRecordContract.Model, rootView: TalentCenterExtractionRecordContract.View)
    : BasePresenter<TalentCenterExtractionRecordContract.Model, TalentCenterExtractionRecordContract.View>(model, rootView) {
    /**
     * Every subscriber created here reports stream errors to this handler, which is set by field
     * injection after construction.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun listWithdrawalHistory(
        objectMap: HashMap<String, Any>
    ) {
        mModel!!.listWithdrawalHistory(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentCenterExtractionRecordEntity>>>(mErrorHandler) {

                    // Only a successful page reaches the view, as total converted to Int plus the
                    // page rows, for example total 23 with rows holding the ten items of the
                    // current page. Failed responses produce no callback and no message.
                    override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<TalentCenterExtractionRecordEntity>>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.listWithdrawalHistory(userBeanBaseResponse.total.toInt(), userBeanBaseResponse.rows)
                        }
                    }
                })
    }

}
