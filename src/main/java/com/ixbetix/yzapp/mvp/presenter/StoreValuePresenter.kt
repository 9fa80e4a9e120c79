/*
 * Loads the paged list of stored-value cars and fetches the store configuration for a chosen list
 * entry, passing each successful, non-empty reply to the view. Both requests go through the model
 * and the schedulers from RxUtils.applySchedulers. Unsuccessful replies are dropped silently,
 * while transport errors reach the injected error handler and are logged. The injected
 * collaborators are nullable fields that onDestroy clears.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.StoreValueContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class StoreValuePresenter @Inject constructor(model: StoreValueContract.Model?, rootView: StoreValueContract.View?) :
    BasePresenter<StoreValueContract.Model, StoreValueContract.View>(model, rootView) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    @JvmField
    @Inject
    var mAppManager: AppManager? = null

    @JvmField
    @Inject
    var mImageLoader: ImageLoader? = null

    @JvmField
    @Inject
    var mApplication: Application? = null

    fun queryStoreCarList(map: HashMap<String, Any?>) {
        mModel.queryStoreCarList(map)
            .compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<PaginationEntity<MutableList<StoreValueEntity>>>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<PaginationEntity<MutableList<StoreValueEntity>>>) {
                    if (userBeanBaseResponse.success && DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        // A null total becomes 0, and the list passed on is the inner data of the
                        // pagination entity, unchanged.
                        mRootView.queryStoreCarList(userBeanBaseResponse.data?.total ?: 0, userBeanBaseResponse.data.data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    /**
     * 查询配置
     */
    fun queryStoreConfig(map: HashMap<String, Any?>, entity: StoreValueEntity) {
        mModel.queryStoreConfig(map)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<StoreValueAddEntity>>(mErrorHandler) {
                override fun onNext(userBeanBaseResponse: BaseResponse<StoreValueAddEntity>) {
                    if (userBeanBaseResponse.success && DataTool.isNotEmpty(userBeanBaseResponse.data)) {
                        // The caller's entity comes back untouched, so the view can pair the
                        // returned configuration with the row that started the request.
                        mRootView.queryStoreConfig(userBeanBaseResponse.data, entity)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    Timber.e("发生意外 ： $t")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }
}
