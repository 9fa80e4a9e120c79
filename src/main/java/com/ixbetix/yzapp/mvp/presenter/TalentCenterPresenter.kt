/*
 * Drives a screen that shows a statistics summary, a paged goods list and a dictionary list, and
 * lets the user change a goods item's collection state. Each method casts its map to non-null
 * values and asks the model for an Rx stream. It composes that stream through
 * RxUtils.applySchedulers with the view and subscribes with an ErrorHandleSubscriber bound to the
 * injected RxErrorHandler. Only successful responses reach the view, and stream errors go to the
 * shared handler and are also logged. The methods share no state beyond the injected fields and
 * can be called in any order.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class TalentCenterPresenter @Inject constructor(model: TalentCenterContract.Model, rootView: TalentCenterContract.View) :
    BasePresenter<TalentCenterContract.Model, TalentCenterContract.View>(model, rootView) {
    /**
     * Every stream error below reaches this handler through super.onError, so it must be injected
     * before any request method runs, or the lateinit read throws.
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
     * map is handed to the model unchanged; it must not be null.
     */
    fun infoWmStatistics(map: HashMap<String, Any?>?) {
        // The generic cast is unchecked, so null values inside the map still pass through to the
        // model; only a null map makes the cast itself throw.
        mModel.infoWmStatistics(map as HashMap<String, Any>)
            .compose<BaseResponse<TalentCenterEntity>>(RxUtils.applySchedulers<BaseResponse<TalentCenterEntity>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<TalentCenterEntity>>(mErrorHandler) {

                override fun onNext(userBeanBaseResponse: BaseResponse<TalentCenterEntity>) {
                    // A response with isSuccess false is dropped here: the view gets no callback
                    // and no message, so it keeps whatever statistics it already had.
                    if (userBeanBaseResponse.isSuccess) {
                        mRootView.infoWmStatistics(userBeanBaseResponse.data)
                    }
                }

                // super.onError hands the error to mErrorHandler; the log line only adds a trace
                // and does not replace that handling.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    fun commonList(map: HashMap<String, Any?>?) {
        mModel.commonList(map as HashMap<String, Any>)
            .compose<PaginationEntity<MutableList<TalentCenterListEntity>>>(RxUtils.applySchedulers<PaginationEntity<MutableList<TalentCenterListEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentCenterListEntity>>>(mErrorHandler) {

                override fun onNext(t: PaginationEntity<MutableList<TalentCenterListEntity>>) {
                    if (t.isSuccess) {
                        // The server's overall total and this page's rows are handed over
                        // separately, e.g. total 25 with 10 rows; the presenter does no paging
                        // arithmetic itself.
                        mRootView.commonList(t.total, t.rows)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    fun dictList(map: HashMap<String, Any?>?) {
        mModel.dictList(map as HashMap<String, Any>)
            .compose<BaseResponse<MutableList<ShopDictListEntity>>>(RxUtils.applySchedulers<BaseResponse<MutableList<ShopDictListEntity>>>(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<ShopDictListEntity>>>(mErrorHandler) {

                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<ShopDictListEntity>>) {
                    if (userBeanBaseResponse.isSuccess) {
                        // The data is forwarded as is and nothing is cached, so each call goes
                        // back to the model.
                        mRootView.dictList(userBeanBaseResponse.data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    /**
     * isAdd and map go to the model; pos and entity are never sent and only live in the callback,
     * so they return to the view untouched after a successful call.
     */
    fun wmGoodsCollection(
        isAdd: Boolean,
        map: HashMap<String, Any?>,
        pos: Int,
        entity: TalentCenterListEntity?
    ) {
        mModel.wmGoodsCollection(isAdd, map as Map<String, Any>)
            .compose<BaseResponse<Any>>(RxUtils.applySchedulers<BaseResponse<Any>>(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                if (userBeanBaseResponse.isSuccess) {
                    // entity must be non-null whenever the request succeeds, because the !! throws
                    // otherwise; on failure it is never read.
                    mRootView.wmGoodsCollection(pos, entity!!)
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                Timber.e("发生意外 ： $t")
            }

        })
    }
}
