/*
 * Drives the order-details screen. Each public method sends one request through mModel, wraps the
 * returned observable with RxUtils.applySchedulers bound to mRootView, and subscribes with an
 * ErrorHandleSubscriber, so stream errors go to the injected mErrorHandler. Only onNext is
 * customised: when isSuccess is true, the data goes to the matching view callback. A failed
 * response, depending on the method, shows its msg, shows fixed text, or is dropped. The presenter
 * keeps no state between calls and relies on mModel and mRootView from BasePresenter; a null
 * mModel throws at the `!!` before any request is made.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderDetailsLogisticsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber

@ActivityScope
class OrderDetailsPresenter @Inject constructor(model: OrderDetailsContract.Model, rootView: OrderDetailsContract.View)
    : BasePresenter<OrderDetailsContract.Model, OrderDetailsContract.View>(model, rootView)  {

    /**
     * This is field-injected after construction, and every subscriber below is built with it.
     * Calling a request method before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * 营销活动支付参数
     */
    fun queryMarketingPayParam(type: Int, objectMap: MutableMap<String, Any?>) {
        // type is never sent with the request; it is only handed back to the view together with
        // the result.
        mModel!!.queryMarketingPayParam(objectMap)
                .compose(RxUtils.applySchedulers<BaseResponse<MutableList<UniversalPaymentEntity>>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<UniversalPaymentEntity>>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<UniversalPaymentEntity>>) {
                        // A response that is not successful produces neither a view call nor a
                        // message.
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.queryMarketingPayParam(type, userBeanBaseResponse.data)
                        }
                    }
                })
    }
    /**
     * 支付回调
     */
    fun payCallback(objectMap: Map<String, Any?>) {
        // The view later receives this same objectMap alongside the returned data, so it sees
        // exactly what was sent.
        mModel!!.payCallback(objectMap)
                .compose(RxUtils.applySchedulers<BaseResponse<UniversalPaymentEntity>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.payCallback(objectMap,  userBeanBaseResponse.data)
                        } else {
                            // On failure the server msg is ignored and a fixed toast is shown on
                            // mRootView.activity instead.
                            ArmsUtils.makeText(mRootView.activity, "支付失败")
                        }
                    }
                })
    }
    /**
     * 订单详情
     */
    fun orderDetail(objectMap: Map<String, Any?>?) {
        // A null objectMap throws NullPointerException here, before any request is made.
        mModel!!.orderDetail(objectMap!!)
                .compose(RxUtils.applySchedulers<BaseResponse<OrderDetailsEntity>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailsEntity>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<OrderDetailsEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView!!.orderDetail(userBeanBaseResponse.data)
                        } else {
                            mRootView!!.showMessage(userBeanBaseResponse.msg)
                        }
                    }
                })
    }
    /**
     * 继续支付
     */
    fun continuePay(objectMap: Map<String, Any>) {
        // There are three outcomes: success with non-empty data reaches the view, success with
        // data that DataTool.isNotEmpty rejects shows a fixed retry prompt, and failure shows the
        // server msg.
        mModel!!.continuePay(objectMap)
                .compose(RxUtils.applySchedulers<BaseResponse<UniversalPaymentEntity>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            if (DataTool.isNotEmpty(userBeanBaseResponse.data)) mRootView!!.continuePay(objectMap, userBeanBaseResponse.data)
                            else mRootView!!.showMessage("请稍候重试")
                        } else mRootView!!.showMessage(userBeanBaseResponse.msg)
                    }
                })
    }
    /**
     * 取消订单
     */
    fun cancelOrder(objectMap: Map<String, Any?>) {
        mModel!!.cancelOrder(objectMap)
                .compose(RxUtils.applySchedulers<BaseResponse<Any?>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                        if (userBeanBaseResponse.isSuccess) {
                            // The screen is asked to close first. The server msg is then shown
                            // through ArmsUtils.snackbarTextFinish rather than through the closing
                            // view.
                            mRootView!!.killMyself()
                            ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                        } else mRootView!!.showMessage(userBeanBaseResponse.msg)
                    }
                })
    }
    /**
     * 物流信息
     */
    fun getInfoDelivery(objectMap: Map<String?, Any?>?) {
        // The cast is unchecked, so null keys are not rejected here. A null map fails the cast and
        // throws before any request is made.
        mModel!!.getInfoDelivery(objectMap as Map<String, Any?>)
                .compose(RxUtils.applySchedulers<BaseResponse<OrderDetailsLogisticsEntity>>(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<OrderDetailsLogisticsEntity>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse: BaseResponse<OrderDetailsLogisticsEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            // A successful response with null data ends silently, with no view
                            // call and no message.
                            if (userBeanBaseResponse.data == null) return
                            mRootView!!.getInfoDelivery(userBeanBaseResponse.data)
                        } else mRootView!!.showMessage(userBeanBaseResponse.msg)
                    }
                })
    }
    /**
     * 确认收货
     */
    fun orderConfirmReceive(body: MutableMap<String, Any?>){
        // Generics are erased, so this cast does not check for null values in body.
        val observable = mModel!!.orderConfirmReceive(body as MutableMap<String, Any>)
        observable
        .compose(RxUtils.applySchedulers<BaseResponse<Any>>(mRootView))
        .subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler){
            override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                if(userBeanBaseResponse.isSuccess){
                    // The whole response is passed on, not only its data. A failed response
                    // reaches neither the view nor a message.
                    mRootView.orderConfirmReceive(userBeanBaseResponse)
                }
            }
            override fun onError(t: Throwable) {
                // The default handling through mErrorHandler runs first; the Timber log is added
                // on top of it.
                super.onError(t)
                Timber.e("发生意外 ： $t")
            }
        })
    }
}
