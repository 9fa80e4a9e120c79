/*
 * Loads one page of goods statistics for a ranking list. pageWmGoodsStatics passes the query map
 * to the model and applies RxUtils.applySchedulers for the view. On a successful PaginationEntity
 * it gives the view the total as an Int and the row list. Unsuccessful responses are dropped
 * without notice, and stream errors go to mErrorHandler.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.RankingListContract
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RankingListPresenter
@Inject
constructor(model: RankingListContract.Model, rootView: RankingListContract.View) :
    BasePresenter<RankingListContract.Model, RankingListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun pageWmGoodsStatics(map: HashMap<String, Any?>) {
        // The cast only changes the static type. Generic type arguments are erased at runtime, so
        // the cast never fails, and any null values in the map reach the model as they are.
        mModel!!.pageWmGoodsStatics(map as HashMap<String, Any>)
            .compose(RxUtils.applySchedulers(mRootView))?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<WmGoodsStaticsEntity>>>(mErrorHandler) {
            override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<WmGoodsStaticsEntity>>) {
                if (userBeanBaseResponse.isSuccess) {
                    mRootView.pageWmGoodsStatics(userBeanBaseResponse.total.toInt(), userBeanBaseResponse.rows)
                }
            }
        })
    }

}
