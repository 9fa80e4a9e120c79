/*
 * Presenter that relays material video requests from the view to the model and passes successful
 * results back. Each of its four methods takes the model's observable, applies
 * RxUtils.applySchedulers bound to the view, and subscribes with an ErrorHandleSubscriber that
 * routes errors to the injected RxErrorHandler. Only responses with isSuccess reach the view, and
 * any other response produces no callback. The paged query also derives a file name for some rows
 * before it delivers them.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.MaterialVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.PaginationEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.io.File
import javax.inject.Inject

@ActivityScope
class MaterialVideoPresenter
@Inject
constructor(model: MaterialVideoContract.Model, rootView: MaterialVideoContract.View) :
    BasePresenter<MaterialVideoContract.Model, MaterialVideoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager
    fun dynamicMaterialType(objectMap: HashMap<String, Any?>) {
        // The safe call on the model's result means that a null observable ends the method without
        // a request or a view callback.
        mModel!!.dynamicMaterialType(objectMap)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<MutableList<MaterialVideoEntity>>>(mErrorHandler){
                override fun onNext(userBeanBaseResponse: BaseResponse<MutableList<MaterialVideoEntity>>) {
                    if (userBeanBaseResponse.isSuccess) {
                        mRootView.dynamicMaterialType(userBeanBaseResponse.data)
                    }
                }

            })
    }
    fun dynamicMaterial(objectMap: HashMap<String, Any?>) {
        mModel!!.dynamicMaterial(objectMap)
            ?.compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<PaginationEntity<MutableList<MaterialVideoEntity>>>(mErrorHandler){
                override fun onNext(userBeanBaseResponse: PaginationEntity<MutableList<MaterialVideoEntity>>) {
                    if (userBeanBaseResponse.isSuccess) {
                        // Rows are changed in place before the view sees them. Only entries whose
                        // dynamicType is "1" get a fileName, taken as the last path segment of
                        // resourceUrl. For example, a resourceUrl ending in /a/b/clip.mp4 gives
                        // clip.mp4.
                        userBeanBaseResponse.rows.forEach { entity ->
                            if(entity.dynamicType=="1"){
                                entity.fileName =
                                    File(entity.resourceUrl).name
                            }
                        }
                        // The total is converted with toInt, so the view receives the overall
                        // count next to the current page's rows.
                        mRootView.dynamicMaterial(userBeanBaseResponse.total.toInt(),userBeanBaseResponse.rows)
                    }
                }

            })
    }
    fun dynamicMaterialCite(objectMap: HashMap<String, Any?>) {
        mModel!!.dynamicMaterialCite(objectMap)
            .compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler){
                override fun onNext(userBeanBaseResponse: BaseResponse<Any?>) {
                    if (userBeanBaseResponse.isSuccess) {
                    }
                }

            })
    }
    fun queryById(objectMap: HashMap<String, Any?>) {
        mModel!!.queryById(objectMap)
            .compose(RxUtils.applySchedulers(mRootView))
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<MaterialVideoEntity>>(mErrorHandler){
                override fun onNext(userBeanBaseResponse: BaseResponse<MaterialVideoEntity>) {
                    if (userBeanBaseResponse.isSuccess) {
                        // The single entity is passed to the view unchanged, without the fileName
                        // step that dynamicMaterial applies.
                        mRootView.queryById(userBeanBaseResponse.data)
                    }
                }

            })
    }
}
