/*
 * Runs the activity-center screen's network requests. Each public method takes a parameter map,
 * asks the model for an Rx stream, retries it, applies RxUtils scheduling bound to the view, and
 * subscribes with an error-handling subscriber. Results flow back only on success. dictmap, wmlist
 * and activityGoodsList also drop responses whose list is empty, so the view is not called at all
 * in that case. activityAdd reports to a listener supplied by the caller instead of to the view.
 * No state is kept between calls, so they can run in any order.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

@ActivityScope
class ActivityCenterPresenter @Inject
constructor(model: ActivityCenterContract.Model, rootView: ActivityCenterContract.View) :
        BasePresenter<ActivityCenterContract.Model, ActivityCenterContract.View>(model, rootView) {

    // Passed to every subscriber below, so failures that reach onError go through this shared
    // handler rather than being handled per call.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取数据字典
     */
    fun dictmap(objectMap: HashMap<String, Any?>?) {
        // The cast to a non-null MutableMap throws when objectMap is null, so callers must always
        // pass a map.
        val build = mModel.dictmap(objectMap as MutableMap<String, Any>)
            .retryWhen(RetryWithDelay(2, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .compose(RxUtils.applySchedulers(mRootView, false))
        build.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<MutableList<OrderRefundEntity>>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<OrderRefundEntity>>) {
                    // Non-success responses and empty data lists are both ignored, with no message
                    // shown to the view.
                    if (userBeanBaseResponse.isSuccess()) {
                        if (DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                            mRootView.dictmap(userBeanBaseResponse.data)
                        }
                    }
                }
            })
    }

    /**
     * 新增活动,成功后回调 listener
     */
    fun activityAdd(objectMap: Map<String, Any>?, listener:ActivityCenterPresenter.OnMaterlaVideoListener) {
        // The response payload is not used. Success only triggers the listener, and a non-success
        // response calls nothing.
        val build = mModel.activityAdd(objectMap as MutableMap<String, Any>)
            .retryWhen(RetryWithDelay(2, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .compose(RxUtils.applySchedulers(mRootView, false))
        build.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {

                override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                    if (userBeanBaseResponse.isSuccess()) {
                        listener.onMaterlaVideoListener()
                    }
                }
            })
    }

    /**
     * 分页获取列表
     */
    open fun wmlist(objectMap: Map<String, Any?>?) {
        val build = mModel.wmlist(objectMap as MutableMap<String, Any>)
            .retryWhen(RetryWithDelay(2, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .compose(RxUtils.applySchedulers(mRootView, false))
        build.subscribe(
            object : ErrorHandleSubscriber<PaginationEntity<MutableList<ActivityCenterEntity>>>(mErrorHandler) {

                // Uses rows and total rather than data, because this call returns a paginated
                // entity.
                override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<ActivityCenterEntity>>) {
                    if (userBeanBaseResponse.isSuccess()) {
                        if (DataTool.isNotEmpty(userBeanBaseResponse.rows)) {
                            // The total count travels with the current page, for example total 35
                            // alongside a page of 10 rows. A page with empty rows never reaches
                            // the view.
                            mRootView.wmlist(userBeanBaseResponse.total.toInt(),userBeanBaseResponse.rows)
                        }
                    }
                }
            })
    }

    // Callback for activityAdd, called once on a successful response and never on failure.
    interface OnMaterlaVideoListener {
        //执行业务方法的回调接口
        fun onMaterlaVideoListener()
    }
    /**
     * 获取活动商品列表
     */
    fun activityGoodsList(objectMap: Map<String, Any?>?) {
        // The response is a plain list, not paginated, so only the data list is handed to the view
        // and no total is passed.
        val build = mModel.activityGoodsList(objectMap as MutableMap<String, Any>)
            .retryWhen(RetryWithDelay(2, 2)) // 遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
            .compose(RxUtils.applySchedulers(mRootView, false))
        build.subscribe(
            object : ErrorHandleSubscriber<BaseResponse<MutableList<ActivityCenterEntity>>>(mErrorHandler) {

                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<ActivityCenterEntity>>) {
                    if (userBeanBaseResponse.isSuccess()) {
                        if (DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                            mRootView.activityGoodsList(userBeanBaseResponse.data)
                        }
                    }
                }
            })
    }


}
