/*
 * Serves a list of collected square topics. collectList fetches one page and reports its total and
 * rows to the view, while collectClick sends a change request for one item and then notifies the
 * view. Both go through the model, RxUtils.applySchedulers and an ErrorHandleSubscriber that
 * routes stream errors to mErrorHandler. Both ignore unsuccessful responses.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SquareTopicCollectionPresenter
@Inject
constructor(model: SquareTopicCollectionContract.Model, rootView: SquareTopicCollectionContract.View) :
    BasePresenter<SquareTopicCollectionContract.Model, SquareTopicCollectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun collectList(objectMap: HashMap<String,Any?>) {
        mModel!!.collectList(objectMap)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<SquareTopicCollectionEntity>>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<SquareTopicCollectionEntity>>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.collectList(userBeanBaseResponse.total.toInt(), userBeanBaseResponse.rows)
                }
            }
        })
    }

    // pos and opreateType are never sent to the model; they are only passed to the view after a
    // successful response.
    fun collectClick(objectMap: HashMap<String,Any?>, pos: Int, opreateType: Int) {
        mModel!!.collectClick(objectMap)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                if (userBeanBaseResponse.isSuccess) {
                    // On every successful response, the "userRefresh" string event is posted on
                    // EventBus before the view callback runs, so subscribers elsewhere can react
                    // to the change.
                    EventBusManager.getInstance().post("userRefresh")
                    mRootView.collectClick(pos,opreateType)
                }
            }
        })
    }

}
