/*
 * Loads paginated lists of commerce goods and of goods-commerce orders, fetches order statistics
 * and cancels goods for one activity-scoped screen. Each public method passes its parameter map to
 * the Model, composes the stream with RxUtils.applySchedulers bound to the view, and subscribes
 * with an ErrorHandleSubscriber that hands stream errors to the injected RxErrorHandler. Only
 * responses whose isSuccess flag is true reach the matching View callback. Failed responses are
 * dropped without feedback, except in cancellation, which first shows the server message.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class TalentBringShopPresenter @Inject constructor(model: TalentBringShopContract.Model, rootView: TalentBringShopContract.View)
    : BasePresenter<TalentBringShopContract.Model, TalentBringShopContract.View>(model, rootView) {
    /**
     * Filled by field injection after the constructor runs, so it must not be read before
     * injection. Every subscriber below reports its stream errors to this handler.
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
     * The map must not be null, because the cast to Map throws on null before any request is made.
     * On success the view gets total converted to Int plus the rows of the current page, for
     * example total 45 with a page of 10 rows.
     */
    fun listGoodsCommerce(objectMap: HashMap<String, Any>?) {
        mModel!!.listGoodsCommerce(objectMap as Map<String, Any?>).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentBringShopEntity>>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<TalentBringShopEntity>>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.listGoodsCommerce(userBeanBaseResponse.total.toInt(), userBeanBaseResponse.rows)
                        }
                    }
                })
    }

    /**
     * This follows the same flow as listGoodsCommerce, but the map is passed straight through, so
     * no cast is involved.
     */
    fun wmGoodsCommerceOrderList(objectMap: HashMap<String, Any?>) {
        mModel!!.wmGoodsCommerceOrderList(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentBringShopEntity>>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<TalentBringShopEntity>>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.wmGoodsCommerceOrderList(userBeanBaseResponse.total.toInt(), userBeanBaseResponse.rows)
                        }
                    }
                })
    }

    fun orderStat(objectMap: HashMap<String, Any?>) {
        mModel!!.orderStat(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<TalentBringShopEntity>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: BaseResponse<TalentBringShopEntity>) {
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.orderStat(userBeanBaseResponse.data)
                        }
                    }
                })
    }

    /**
     * ids is not sent to the model. It is only carried into the success callback, so the view
     * receives exactly the ids it asked to cancel once the server confirms.
     */
    fun cancleGoodsCommerce(ids: MutableList<Int>, objectMap: HashMap<String, Any?>) {
        mModel!!.cancleGoodsCommerce(objectMap).compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {

                    override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                        // The server message is shown before the success check, so it appears
                        // whether the cancellation succeeded or not.
                        mRootView.showMessage(userBeanBaseResponse.msg)
                        if (userBeanBaseResponse.isSuccess) {
                            mRootView.cancleGoodsCommerce(ids)
                        }
                    }
                })
    }

}
