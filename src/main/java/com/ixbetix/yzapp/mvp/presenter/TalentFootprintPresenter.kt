/*
 * Loads the browsing footprint list page by page, adds goods to the collection from that list, and
 * removes footprint entries. Every request goes through the model, then RxUtils.applySchedulers
 * with the view, and then an ErrorHandleSubscriber bound to the injected RxErrorHandler.
 * Successful responses drive view callbacks. addGoodsCollection is the only method that also shows
 * the server's message, whatever the outcome.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.annotation.SuppressLint
import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity
import io.reactivex.ObservableTransformer
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class TalentFootprintPresenter @Inject constructor(model: TalentFootprintContract.Model, rootView: TalentFootprintContract.View) :
    BasePresenter<TalentFootprintContract.Model, TalentFootprintContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * A null objectMap fails the non-null cast before the model is called.
     */
    fun listGoodsFootprint(objectMap: HashMap<String, Any?>?){
            mModel!!.listGoodsFootprint(objectMap as Map<String, Any>)
                .compose(RxUtils.applySchedulers<PaginationEntity<MutableList<TalentFootprintEntity>>>(mRootView) as ObservableTransformer<PaginationEntity<MutableList<TalentFootprintEntity>>, PaginationEntity<MutableList<TalentFootprintEntity>>>)
                ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<TalentFootprintEntity>>>(mErrorHandler) {
                    @SuppressLint("CheckResult")
                    override fun onNext(t: PaginationEntity<MutableList<TalentFootprintEntity>>) {
                        if (t.isSuccess) {
                            // total and rows are passed on unchanged, e.g. total 40 with a page of
                            // 20 rows.
                            mRootView.listGoodsFootprint(t.total, t.rows)
                        }
                    }
                })
    }
    /**
     * Unlike the other calls in this file, this one reports back to the user whether or not the
     * server accepted the request.
     */
    fun addGoodsCollection(objectMap: HashMap<String, Any?>?){
        mModel!!.addGoodsCollection(objectMap as Map<String, Any>)
            .compose(RxUtils.applySchedulers<BaseResponse<Any>>(mRootView) as ObservableTransformer<BaseResponse<Any>, BaseResponse<Any>>)
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                @SuppressLint("CheckResult")
                override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                    if (userBeanBaseResponse.isSuccess) {
                        // setManagement runs only on success and before the message, so the view
                        // changes its state first and then shows msg.
                        mRootView.setManagement()
                    }
                    // This line sits outside the success check, so a rejected request still shows
                    // the server's reason.
                    mRootView.showMessage(userBeanBaseResponse.msg)

                }
            })
    }
    /**
     * pos is a list of Int-to-Int maps kept only for the view; it is not part of the request and
     * returns unchanged only when the removal succeeds.
     */
    fun removeGoodsFootprint(pos: MutableList<HashMap<Int, Int>>,objectMap: HashMap<String, Any?>?){
        mModel!!.removeGoodsFootprint(objectMap as Map<String, Any>)
            .compose(RxUtils.applySchedulers<BaseResponse<Any>>(mRootView) as ObservableTransformer<BaseResponse<Any>, BaseResponse<Any>>)
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any>>(mErrorHandler) {
                @SuppressLint("CheckResult")
                override fun onNext(userBeanBaseResponse: BaseResponse<Any>) {
                    if (userBeanBaseResponse.isSuccess) {
                        mRootView.removeGoodsFootprint(pos)
                    }
                }
            })
    }

}
