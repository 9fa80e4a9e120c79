/*
 * Loads the user's collected goods page by page and deletes chosen collected items. Each method
 * passes its map to the model, composes the stream with RxUtils.applySchedulers and the view, and
 * subscribes with an ErrorHandleSubscriber. Because of that subscriber, errors go to the injected
 * RxErrorHandler. Only responses with isSuccess true call back into the view. Neither subscriber
 * overrides onError, so failures here are handled only by that handler and are not logged.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import io.reactivex.ObservableTransformer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TalentCollectionPresenter @Inject constructor(model: TalentCollectionContract.Model, rootView: TalentCollectionContract.View) :
    BasePresenter<TalentCollectionContract.Model, TalentCollectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * objectMap must not be null, since the cast to a non-null map throws before any request is
     * made.
     */
    fun listGoodsCollection(objectMap: HashMap<String, Any?>?){
        mModel!!.listGoodsCollection(objectMap as Map<String, Any>)
            .compose(RxUtils.applySchedulers<PaginationEntity<MutableList<TalentCenterListEntity>>>(mRootView) as ObservableTransformer<PaginationEntity<MutableList<TalentCenterListEntity>>, PaginationEntity<MutableList<TalentCenterListEntity>>>)
            ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentCenterListEntity>>>(mErrorHandler) {
                @SuppressLint("CheckResult")
                override fun onNext(t: PaginationEntity<MutableList<TalentCenterListEntity>>) {
                    // An unsuccessful page is dropped without notice, and the view's list stays as
                    // it was.
                    if (t.isSuccess) {
                        mRootView.listGoodsCollection(t.total, t.rows)
                    }
                }
            })
    }
    /**
     * list is not sent to the server; the callback holds it and returns it only after a successful
     * removal, so the view hears about exactly the entries the caller passed in.
     */
    fun removeGoodsCollection(list: MutableList<Int>,objectMap: HashMap<String, Any?>?){
        mModel!!.removeGoodsCollection(objectMap as Map<String, Any>)
            .compose(RxUtils.applySchedulers<BaseResponse<Any>>(mRootView) as ObservableTransformer<BaseResponse<Any>, BaseResponse<Any>>)
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                @SuppressLint("CheckResult")
                override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                    if (userBeanBaseResponse.isSuccess) {
                        mRootView.removeGoodsCollection(list)
                    }
                }
            })
    }

}
