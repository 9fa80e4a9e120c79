/*
 * Requests the getWmInfoByUserId record for a user and submits an automatic application, reloading
 * that record once the submission succeeds. Both requests go through the model and
 * RxUtils.applySchedulers. Errors are left to the injected RxErrorHandler with no extra logging.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TalentApplicationPresenter @Inject constructor(model: TalentApplicationContract.Model, rootView: TalentApplicationContract.View) :
    BasePresenter<TalentApplicationContract.Model, TalentApplicationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application
    fun getWmInfoByUserId(objectMap: HashMap<String, Any?>) {
        mModel.getWmInfoByUserId(objectMap)
                .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<TalentApplicationEntity>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<TalentApplicationEntity>) {
                        // Only a successful reply reaches the view, and its data is forwarded even
                        // when null. An unsuccessful reply shows nothing.
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.getWmInfoByUserId(userBeanBaseResponse.data)
                        }
                    }
                })
    }

    fun autoapply(objectMap: HashMap<String, Any?>) {
        mModel.autoapply(objectMap)
                .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                        if (userBeanBaseResponse.isSuccess) {
                            // After a successful submission the confirmation text is shown and the
                            // record is requested again, so the view receives fresh data.
                            mRootView.showMessage("您的申请已提交，请耐心等待")
                            // The parameters come from BaseMap.getInstance(), and the value under
                            // userId is written under id before the reload. Either !! throws if
                            // the instance or its map is null.
                            val baseMap = BaseMap.getInstance()!!.baseMap!!
                            (baseMap as MutableMap<String, Any?>)["id"] = baseMap["userId"]
                            getWmInfoByUserId(baseMap)
                        } else {
                            // An unsuccessful submission shows the server's msg instead of
                            // reloading.
                            mRootView.showMessage(userBeanBaseResponse.msg)
                        }
                    }
                })
    }
}
