/*
 * Presenter that asks the model for a product's remark count data and hands a successful result to
 * the view. The model's observable goes through RxUtils.applySchedulers bound to the view, then is
 * subscribed with an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler.
 * The view is called only from onNext, and only when the response reports success.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsAllEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DetailsCommentListPresenter @Inject constructor(
    model: DetailsCommentListContract.Model,
    rootView: DetailsCommentListContract.View
) : BasePresenter<DetailsCommentListContract.Model, DetailsCommentListContract.View>(model,rootView){
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun getRemarkNum(objectMap: HashMap<String, Any?>) {
        mModel!!.getRemarkNum(objectMap)
            .compose(RxUtils.applySchedulers<BaseResponse<ProductDetailsAllEntity>>(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<ProductDetailsAllEntity>>(mErrorHandler){
                override fun onNext(userBeanBaseResponse: BaseResponse<ProductDetailsAllEntity>) {
                    // A response whose isSuccess is false is dropped silently and the view gets no
                    // callback, so the view must not wait for one.
                    if (userBeanBaseResponse.isSuccess) {
                        mRootView.getRemarkNum(userBeanBaseResponse.data)
                    }
                }
            })
    }
}
