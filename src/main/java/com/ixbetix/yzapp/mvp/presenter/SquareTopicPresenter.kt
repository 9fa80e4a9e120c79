/*
 * Loads one square topic, toggles its collected state and records share actions. getByTopicId
 * shows the topic when it is present. On failure it shows the server message and pops the current
 * page through Butterfly. collectClick sends a request only when MyApplication reports the user as
 * logged in. On success it posts "userRefresh" on the event bus before calling the view.
 * dynamicSharedAdd never touches the view: it sends a tracking record and a share request through
 * PublicApi.
 */
package com.ixbetix.yzapp.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.app.utils.RxUtils
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import zlc.season.butterfly.Butterfly
import javax.inject.Inject

@ActivityScope
class SquareTopicPresenter @Inject constructor(model: SquareTopicContract.Model, rootView: SquareTopicContract.View) : BasePresenter<SquareTopicContract.Model, SquareTopicContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager




    /**
     * A null objectMap throws NullPointerException before any request is made.
     */
    fun getByTopicId(objectMap: java.util.HashMap<String, Any?>?) {
                mModel!!.getByTopicId(objectMap!!)
            .compose(RxUtils.applySchedulers(mRootView))
                 ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<SquareTopicEntity>>(mErrorHandler) {
                        override fun onNext(userBeanBaseResponse : BaseResponse<SquareTopicEntity>) {
                            //是否成功
                            if (userBeanBaseResponse.isSuccess) {
                                //请求成功逻辑
                                if (DataTool.isNotEmpty(userBeanBaseResponse.data)){
                                    mRootView.getByTopicId(userBeanBaseResponse.data!!)
                                }
                            } else {
                                // On failure the message is shown first, and then the page is
                                // popped, so the user leaves the topic screen with the reason
                                // visible.
                                ArmsUtils.snackbarTextFinish(userBeanBaseResponse.msg)
                                Butterfly.of(mRootView.activity).popBack()
                            }
                        }
                    })
    }

    fun collectClick(objectMap: java.util.HashMap<String, Any?>?,opreateType : Int) {

        // When isLogin returns false, no request is sent and the view gets no callback for this
        // click.
        if (MyApplication.getInstance().isLogin(mRootView.activity))
            mModel!!.collectClick(objectMap!!)
                .compose(RxUtils.applySchedulers(mRootView))
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<Any?>>(mErrorHandler) {
                    override fun onNext(userBeanBaseResponse : BaseResponse<Any?>) {
                        //是否成功
                        if (userBeanBaseResponse.isSuccess) {
                            // The refresh event is posted before the view callback. opreateType is
                            // passed back unchanged, so the view can tell which action finished.
                            EventBusManager.getInstance().post("userRefresh")
                            mRootView.collectClick(opreateType)
                            //请求成功逻辑
                        }
                    }
                })

    }

    /**
     * Builds a tracking record. bizId is copied from dynamicId, and the page and behaviour fields
     * are fixed strings. behaviorValue is a JSON string that holds only projectId. For example,
     * projectId 7 gives {"projectId":7}. A missing key in objectMap becomes a null value.
     */
    fun dynamicSharedAdd(objectMap: HashMap<String, Any?>) {
        val map = HashMap<String, Any?>()
        map["bizId"] = objectMap["dynamicId"]
        map["pageId"] = "appCommunity"
        map["bizType"] = "app_page"
        map["behaviorType"] =  "user_forward"
        val map1 = HashMap<String, Any?>()
        map1["projectId"] = objectMap["projectId"]
        map["behaviorValue"] = GsonUtils.toJson(map1)
        // The tracking call goes out before the share call. Neither result comes back here or
        // reaches the view.
        PublicApi.getInstance().databoardCollect(map)
        // The caller's objectMap is passed on unchanged, with all its keys and not just the two
        // read above.
        PublicApi.getInstance().dynamicSharedAdd(0,objectMap)
    }



}
