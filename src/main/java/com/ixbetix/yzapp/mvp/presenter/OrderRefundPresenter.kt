/*
 * Handles the order refund screen's server calls. Each public method passes its request map to the
 * model call of the same name and subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler, so stream errors go to that handler instead of onNext. Each onNext checks
 * isSuccess on the BaseResponse. On failure it shows the server msg through the view's
 * showMessage. On success it either hands the data to the view method of the same name or, for the
 * write calls, closes the view and shows msg through ArmsUtils.snackbarTextFinish.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Scoped to the activity, so the component that builds it shares one instance per activity.
 */
@ActivityScope
class OrderRefundPresenter @Inject constructor(model: OrderRefundContract.Model, rootView: OrderRefundContract.View) :
        BasePresenter<OrderRefundContract.Model, OrderRefundContract.View>(model, rootView) {
    /**
     * This handler is passed to every subscriber below. As a lateinit field, it throws if a
     * request method runs before Dagger has injected it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader //用于加载图片的管理类

    @Inject
    lateinit var mAppManager: AppManager //用于管理所有activity

    /**
     * Loads the order details. Unlike queryByOrderNo, a successful response with null data is
     * still forwarded, so the view receives whatever data holds.
     */
    fun orderDetail(objectMap: Map<String, Any?>) {
        val observable = mModel!!.orderDetail(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailsEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<OrderDetailsEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView!!.orderDetail(userBeanBaseResponse.data)
                }else{
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }

    fun queryByOrderNo(objectMap: Map<String, Any?>) {
        val observable = mModel!!.queryByOrderNo(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailsEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<OrderDetailsEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    // A success with no body ends here silently, with no view update and no
                    // message.
                    if (userBeanBaseResponse.data==null)return
                    mRootView!!.queryByOrderNo(userBeanBaseResponse.data)
                }else{
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }

    /**
     * Submits the refund request. orderRefundRecordAdd, orderRefundRecordCancel and
     * addOrderDelivery follow the same close-on-success pattern, each with a different model call.
     */
    fun orderRefund(objectMap: Map<String, Any?>) {
        val observable = mModel!!.orderRefund(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                if (userBeanBaseResponse.isSuccess) {
                    // The view is told to close first, so the success text goes through
                    // ArmsUtils.snackbarTextFinish rather than through the closing view's
                    // showMessage.
                    mRootView.killMyself()
                    ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                }else{
                    // A server-side failure keeps the screen open and shows msg. Transport errors
                    // never reach onNext and are left to mErrorHandler.
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }

    fun orderRefundRecordAdd(objectMap: Map<String, Any?>) {
        val observable = mModel!!.orderRefundRecordAdd(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.killMyself()
                    ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                }else{
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }

    fun orderRefundRecordCancel(objectMap: Map<String, Any?>) {
        val observable = mModel!!.orderRefundRecordCancel(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.killMyself()
                    ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                }else{
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }

    /**
     * Fetches the refund reason list. On success the list is forwarded with no null check, unlike
     * in queryByOrderNo.
     */
    fun dsRefundReason(objectMap: Map<String, Any?>) {
        mModel!!.dsRefundReason(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<OrderRefundEntity>>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<OrderRefundEntity>>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView!!.dsRefundReason(userBeanBaseResponse.data)
                        }else{
                            mRootView!!.showMessage(userBeanBaseResponse.msg)
                        }
                    }
                })
    }

    /**
     * Sends the order's delivery details and closes the screen once the server reports success.
     */
    fun addOrderDelivery(objectMap: Map<String, Any?>) {
        val observable = mModel!!.addOrderDelivery(objectMap).compose(RxUtils.applySchedulers(mRootView))
        observable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.killMyself()
                    ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                }else{
                    mRootView!!.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }


}
