/*
 * Sends request maps for a payment-related screen through the model and reports the results to the
 * view. Each public method builds the same chain: a model call, RxUtils.applySchedulers tied to
 * mRootView, and an ErrorHandleSubscriber that hands stream errors to the injected mErrorHandler.
 * A response reaches the view only when isSuccess is true, and usually only when
 * DataTool.isNotEmpty accepts its data. The methods differ in how they handle failure:
 * profilePicture shows the server message, payCallback finishes the view and shows a snackbar, and
 * the coupon and address lookups ignore it.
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
import com.ixbetix.yzapp.mvp.contract.ProductPayContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.CouponsEntity
import com.ixbetix.yzapp.mvp.model.entity.MyAddressListEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ProductPayPresenter
@Inject
constructor(model: ProductPayContract.Model, rootView: ProductPayContract.View) :
    BasePresenter<ProductPayContract.Model, ProductPayContract.View>(model, rootView) {
    // Injected by the DI graph after construction. Every subscriber below passes it to
    // ErrorHandleSubscriber, so it must be set before any request method runs, or the lateinit
    // access throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    // objectMap must not be null, because !! throws before any request starts. The same map is
    // passed back to the view together with the response data.
    fun profilePicture(objectMap: Map<String,Any?>?) {
        mModel!!.profilePicture(objectMap!!)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    if(DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        mRootView.profilePicture(objectMap ,userBeanBaseResponse.data)
                    }
                }else {
                    // An unsuccessful response shows its msg, while a successful one with empty
                    // data does nothing at all.
                    mRootView.showMessage(userBeanBaseResponse.msg)
                }
            }
        })
    }


    // Unlike the other methods, success passes the original request map back to the view rather
    // than any response data.
    fun payCallback(objectMap: Map<String,Any?>) {
        mModel!!.payCallback(objectMap)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<UniversalPaymentEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<UniversalPaymentEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.payCallback(objectMap)
                }else {
                    // On failure the view is finished first, and then the fixed failure text is
                    // shown as a snackbar through ArmsUtils.
                    mRootView.killMyself()
                    ArmsUtils.snackbarTextFinish("支付失败")
                }
            }
        })
    }


    fun getGoodsCouponList(objectMap: Map<String,Any?>?) {
        mModel!!.getGoodsCouponList(objectMap!!)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<CouponsEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<CouponsEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    if(DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        mRootView.getGoodsCouponList(userBeanBaseResponse.data)
                    }
                }
            }
        })
    }

    // satoken is passed to the model unchanged and must not be null. As with coupons, failure is silent
    // and the view is called only with non-empty data.
    fun myAddressDefault(satoken: String?,bean:Map<String, Any>) {
        mModel!!.myAddressDefault(satoken!!,bean)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MyAddressListEntity>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<MyAddressListEntity>) {
                if (userBeanBaseResponse.isSuccess) {
                    if(DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        mRootView.myAddressDefault(userBeanBaseResponse.data)
                    }

                }
            }
        })
    }

}
