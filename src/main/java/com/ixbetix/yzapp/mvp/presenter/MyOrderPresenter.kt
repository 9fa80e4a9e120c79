/*
 * Loads and changes the user's orders through the injected model and sends each result back to the
 * view or to a caller-supplied listener. Every method does the same steps: it takes a request map,
 * gets a Flowable from mModel, runs it on the schedulers from RxUtils.applySchedulers(mRootView),
 * and subscribes with an ErrorHandleSubscriber that is built on mErrorHandler. Only a response
 * that reports success goes on to the view. Network errors go to the shared RxErrorHandler. Dagger
 * must fill the lateinit fields before any request method is called.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import android.content.Context

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.MyOrderContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import timber.log.Timber

@ActivityScope
class MyOrderPresenter @Inject
constructor(model: MyOrderContract.Model, rootView: MyOrderContract.View) : BasePresenter<MyOrderContract.Model, MyOrderContract.View>(model, rootView) {
    // Each subscriber is built with this handler, so calling a request method before injection
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager


    // Asks for one page of orders. On success the view gets the total as an Int and the rows of
    // the page, so a total of 25 with 10 rows gives orderList(25, rows). A non-success response is
    // dropped and nothing is shown.
    fun orderList(objectMap: HashMap<String, Any?>?) {

        // The !! makes a null map throw a NullPointerException before any request is sent.
        val flowable = mModel!!.orderList(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        // If the model returns null, nothing is subscribed and the view is never called.
        flowable?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<MyOrderEntity>>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<MyOrderEntity>>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView!!.orderList(userBeanBaseResponse.total.toInt(),userBeanBaseResponse.rows )
                }

            }
          
        })


    }
    // On success the view is asked to refresh, so the confirmed order shows its new state.
    fun orderConfirmReceive(body:Map<String,Any?>?) {

        val flowable = mModel!!.orderConfirmReceive(body as MutableMap<String, Any>)
            ?.compose(RxUtils.applySchedulers(mRootView))
        // This method uses !! where the others use ?., so here a null Flowable throws instead of
        // being skipped.
        flowable!!.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView!!.isRefresh()
                }
            }
            // super.onError runs first so the shared error handling still happens. The error is
            // then also logged with a Chinese message meaning "an unexpected error occurred".
            override fun onError(t: Throwable) {
                super.onError(t)
                Timber.e("发生意外 ： $t")
            }
        } )


    }

    // On success the view gets the original request map together with the payment data, so it can
    // tie the result to the request. A failed response shows a "payment failed" toast, using the
    // view's activity as the Context.
    fun payCallback(objectMap: Map<String, Any?>?) {

        val flowable = mModel!!.payCallback(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView!!.payCallback(objectMap!!,userBeanBaseResponse.data)
                }else{
                    ArmsUtils.makeText(mRootView!!.  getActivity() as Context?, "支付失败")
                }

            }

        } )


    }
    // This method has three outcomes: success with non-empty data goes to the view; success with
    // empty data shows "please try again later"; a failed response shows the server's msg.
    fun continuePay(objectMap: Map<String, Any>?) {

        val flowable = mModel!!.continuePay(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    if (DataTool.isNotEmpty(userBeanBaseResponse.data)){
                        mRootView!!.continuePay(objectMap!!,userBeanBaseResponse.data)
                    }else{
                        mRootView.showMessage("请稍候重试")
                    }
                }else{
                    mRootView.showMessage(userBeanBaseResponse.msg)
                }

            }

        } )


    }

    // Only objectMap is sent to the model. The second map goes to the view unchanged, together
    // with the product details, and is cast to MutableMap.
    fun dsGoodstInfo(objectMap: HashMap<String, Any?>?,map:Map<String, Any?>) {

        val flowable = mModel!!.dsGoodstInfo(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<ProductDetailsEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<ProductDetailsEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView!!.dsGoodstInfo(userBeanBaseResponse.data,map as MutableMap<String, Any>)
                }

            }

        } )


    }

    // The payment list goes to the listener the caller passes in, not to the view. The listener is
    // called only on success, so on failure or error it gets no call at all.
    fun queryMarketingPayParam(objectMap: HashMap<String, Any?>?,onProtocolListener: OnProtocolListener) {

        val flowable = mModel!!.queryMarketingPayParam(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object  : ErrorHandleSubscriber<BaseResponse<MutableList<UniversalPaymentEntity>>>(mErrorHandler) {

            override fun  onNext(userBeanBaseResponse: BaseResponse<MutableList<UniversalPaymentEntity>>) {
                if (userBeanBaseResponse.isSuccess) {
                    onProtocolListener.onProtocolListener(userBeanBaseResponse.data)

                }

            }

        } )


    }



    // This callback receives the payment list from queryMarketingPayParam.
    interface OnProtocolListener {
        fun onProtocolListener(payList: List<UniversalPaymentEntity>)
    }
    // On success the view refreshes so that the cancelled order is updated. Failures show nothing
    // beyond the shared error handling.
    fun cancelOrder(objectMap: HashMap<String, Any?>?) {

        val flowable = mModel!!.cancelOrder(objectMap!!)
            ?.compose(RxUtils.applySchedulers(mRootView))
        flowable?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.isRefresh()
                }

            }

        } )


    }

}
