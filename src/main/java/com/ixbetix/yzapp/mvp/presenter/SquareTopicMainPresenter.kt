/*
 * Fetches the hot topic list and the paged topic list through the model, and passes successful
 * results to the view. Each method forces its nullable map non-null and applies
 * RxUtils.applySchedulers with the view. It then subscribes with an ErrorHandleSubscriber built on
 * the injected RxErrorHandler. A response whose isSuccess is false is dropped without any view
 * call. Stream errors go only to the error handler.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SquareTopicMainPresenter @Inject constructor(model: SquareTopicMainContract.Model, rootView: SquareTopicMainContract.View) : BasePresenter<SquareTopicMainContract.Model, SquareTopicMainContract.View>(model, rootView) {
    /**
     * This field is lateinit and set by field injection after the constructor runs, so calling
     * either request method before injection throws UninitializedPropertyAccessException.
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
     * A null objectMap throws NullPointerException at objectMap!! before any request is built. The
     * response data goes to the view as is, so the view must accept a null or empty list.
     */
    fun squareTopicHotList(objectMap: java.util.HashMap<String, Any?>?) {
                mModel!!.squareTopicHotList(objectMap!!)
            .compose(RxUtils.applySchedulers(mRootView))
                 ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<MutableList<SquareTopicMainEntity>>>(mErrorHandler) {
                        override fun onNext(userBeanBaseResponse : BaseResponse<MutableList<SquareTopicMainEntity>>) {
                            //是否成功
                            if (userBeanBaseResponse.isSuccess) {
                                //请求成功逻辑
                                mRootView.squareTopicHotList(userBeanBaseResponse.data)
                            }
                        }
                    })
    }

    /**
     * For the paged response, the view gets total and rows as two separate arguments rather than
     * the wrapper. A non-success page leaves the view unchanged.
     */
    fun squareTopicList(objectMap: java.util.HashMap<String, Any?>?) {
                mModel!!.squareTopicList(objectMap!!)
            .compose(RxUtils.applySchedulers(mRootView))
                 ?.subscribe(object : ErrorHandleSubscriber<PaginationEntity<MutableList<SquareTopicMainEntity>>>(mErrorHandler) {
                        override fun onNext(userBeanBaseResponse : PaginationEntity<MutableList<SquareTopicMainEntity>>) {
                            //是否成功
                            if (userBeanBaseResponse.isSuccess) {
                                //请求成功逻辑
                                mRootView.squareTopicList(userBeanBaseResponse.total,userBeanBaseResponse.rows)
                            }
                        }
                    })
    }
}
