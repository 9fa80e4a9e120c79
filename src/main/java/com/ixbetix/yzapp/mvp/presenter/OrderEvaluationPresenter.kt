/*
 * Submits a product review. addDsGoodsRemark hands the caller's map to mModel, wraps the
 * observable with RxUtils.applySchedulers bound to the view, and subscribes with an
 * ErrorHandleSubscriber so stream errors reach the injected mErrorHandler.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OrderEvaluationPresenter @Inject constructor(model: OrderEvaluationContract.Model, rootView: OrderEvaluationContract.View)
    : BasePresenter<OrderEvaluationContract.Model, OrderEvaluationContract.View>(model, rootView) {

    /**
     * This must be injected before addDsGoodsRemark runs, because its subscriber is constructed
     * with it.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mAppManager: AppManager
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mImageLoader: ImageLoader
    /**
     * 添加商品评论
     */
    fun addDsGoodsRemark(objectMap: HashMap<String, Any?>) {
        mModel!!.addDsGoodsRemark(objectMap)
                .compose(RxUtils.applySchedulers<BaseResponse<Any?>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                        // Success calls the view with no data. On failure, showMessage receives
                        // the result of DataTool.isNotStringEmpty(msg) rather than msg itself.
                        if (userBeanBaseResponse.isSuccess) mRootView!!.addDsGoodsRemark()
                        else mRootView!!.showMessage(DataTool.isNotStringEmpty(userBeanBaseResponse.msg))
                    }
                })
    }
}
