/*
 * Loads a talent's goods-commerce records, one page at a time, and hands them to the view.
 * listGoodsCommerce sends the query map through the model and applies the RxUtils scheduler
 * transformer bound to the view. It subscribes with an ErrorHandleSubscriber, so failures go to
 * the injected RxErrorHandler. Only a successful paginated response reaches the view, as a total
 * count plus a row list.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * ================================================
 *达人记录
 *
 */
@ActivityScope
class TalentRecordPresenter @Inject
constructor(model: TalentRecordContract.Model, rootView:TalentRecordContract.View)
    :BasePresenter<TalentRecordContract.Model,TalentRecordContract.View>(model,rootView) {

    // Injected as a field after construction, so it must be set before listGoodsCommerce runs,
    // because the subscriber is built from it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader

    fun listGoodsCommerce(objectMap: HashMap<String, Any>?){
               // A null objectMap fails this cast to a non-null Map and throws before any request
               // is made, so callers must pass a map.
               mModel!!.listGoodsCommerce(objectMap as Map<String, Any>)
                .compose(RxUtils.applySchedulers(mRootView))
                 ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                     override fun onNext(t: Any) {
                         // Generic arguments are erased at runtime, so this cast checks only the
                         // PaginationEntity type, not the element type of rows.
                         val userBeanBaseResponse =
                             t as PaginationEntity<MutableList<TalentBringShopEntity>>
                         // On a non-success response the view gets no call; on success, total must
                         // be non-null or the !! throws.
                         if (userBeanBaseResponse!!.isSuccess) {
                             mRootView.listGoodsCommerce(userBeanBaseResponse.total!!.toInt(),
                                 userBeanBaseResponse.rows)
                         }
                     }
                 })
    }
}
