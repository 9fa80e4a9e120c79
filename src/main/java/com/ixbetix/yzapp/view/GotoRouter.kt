/*
 * Routes navigation through the Butterfly library, choosing interceptors and flags from substrings
 * of the target path, and can also open a WeChat mini program. Every start overload forwards to
 * the six-argument start. That start adds parameters, clears the stack for MainActivity paths,
 * adds either the caller's interceptor or at most one camera, scan or location interceptor, may
 * skip global interceptors, and then navigates. The single instance from getInstance holds only
 * the two fixed name sets, so it keeps no state between navigations.
 */
package com.ixbetix.yzapp.view

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.mvp.ui.interceptor.CameraInterceptor
import com.ixbetix.yzapp.mvp.ui.interceptor.CameraPhotoInterceptor
import com.ixbetix.yzapp.mvp.ui.interceptor.LocationInterceptor
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import zlc.season.butterfly.Butterfly
import zlc.season.butterfly.interceptor.Interceptor

class GotoRouter private constructor() {
    // 定义不需要拦截器的活动名称集合
    val activitiesToSkip: Set<String> = setOf(
        "MainActivity",
        "WebActivity",
        "ImageShowActivity",
        "VideoPlayActivity",
        "ImageTextActivity",
        "SquareTopicActivity",
        "SearchVideoActivity",
        "SearchShopActivity",
        "ProductDetailsActivity",
        "ProductDetailsEquityActivity",
        "MobileBindActivity",
        "ForgotPasswordActivity",
        "LoginActivity",
        "LoginPswActivity",
        "WXbindActivity",
    )
    // 定义需要精确定位的活动名称集合
    val activitiesToLocation: Set<String> = setOf(
        "CouponsResultEquityActivity",
        "HouseCertificationActivity",
        "StoreLocationActivity",
        "AddPoiLocationActivity",
        "CouponsListActivity",
    )
    /**
     * 判断当前活动是否需要跳过拦截器
     * @param path 活动路径
     * @param isNotLogin 是否无需登录
     * @return 是否需要跳过
     */
    fun shouldSkipInterceptor(path: String,isNotLogin:Boolean): Boolean {
        // Either condition alone is enough: a matching name in the path, or the caller marking the
        // target as not needing login.
        return activitiesToSkip.any { path.contains(it) }||isNotLogin
    }
    /**
     * 判断当前活动是否需要精准定位
     * @param path 活动路径
     * @return 是否需要精准定位
     */
    fun shouldLocationInterceptor(path: String): Boolean {
        return activitiesToLocation.any { path.contains(it) }
    }
    companion object {
        @Volatile
        private var instance: GotoRouter? = null

        fun getInstance(): GotoRouter {
            // Double-checked locking: the second check inside the lock stops two threads that both
            // read null from creating two instances, and @Volatile makes the assigned instance
            // visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: GotoRouter().also { instance = it }
            }
        }
    }

    /**
     * 跳转小程序
     */
    fun startWX(context:Context,xcxid: String,path: String){
        val mWXApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        if (!mWXApi.isWXAppInstalled) {
            ArmsUtils.makeText(context,"请安装微信后重试!")
            return
        }
        if(mWXApi.openWXApp()){
            val req = WXLaunchMiniProgram.Req()
            // An empty id falls back to the fixed mini program id, while the path is passed
            // through unchanged.
            if (ObjectUtils.isNotEmpty(xcxid)){
                req.userName = xcxid
            }else{
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            }
            req.path = path
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            mWXApi.sendReq(req)
        }else{
            // When openWXApp returns false, the user only sees this toast and no mini program
            // request is sent.
            ArmsUtils.makeText(context, "请到设置中给微信设置\"在其他应用的上层显示\"允许功能")
        }
    }
    fun start(context: Context, path: String) {
        // Same as the full start with no interceptor, no parameters, isNotLogin false and no
        // listener.
        start(context, null, null,path)
    }

    fun start(context: Context, path: String,isNotLogin: Boolean) {
        start(context, null, null,path, isNotLogin, null)
    }

    fun start(context: Context, path: String,isNotLogin: Boolean, jumpCallbackListener: OnJumpCallbackListener?) {
        start(context, null, null, path, isNotLogin, jumpCallbackListener)
    }
    fun start(context: Context, path: String,isNotLogin: Boolean, pairs: List<Pair<String, Any?>>?) {
        start(context, null, pairs, path, isNotLogin, null)
    }

    fun start(context: Context, path: String, pairs: List<Pair<String, Any?>>?) {
        start(context, null, pairs,path)
    }

    fun start(context: Context, path: String, jumpCallbackListener: OnJumpCallbackListener?) {
        start(context, null, null, path,false, jumpCallbackListener)
    }

    fun start(context: Context, path: String,isNotLogin: Boolean, pairs: List<Pair<String, Any?>>?, jumpCallbackListener: OnJumpCallbackListener?) {
        start(context, null, pairs, path,isNotLogin, jumpCallbackListener)
    }
    fun start(context: Context, path: String, pairs: List<Pair<String, Any?>>?, jumpCallbackListener: OnJumpCallbackListener?) {
        start(context, null, pairs, path, false,jumpCallbackListener)
    }

    fun start(context: Context, interceptor: Interceptor?, pairs: List<Pair<String, Any?>>?,path: String) {
        start(context, interceptor, pairs, path,false, null)
    }

    @JvmOverloads
    fun start(context: Context, interceptor: Interceptor?, pairs: List<Pair<String, Any?>>?, path: String,
              isNotLogin: Boolean,jumpListener: OnJumpCallbackListener?) {
        val builder = Butterfly.of(context)
        // Each pair becomes a navigation parameter in list order, and a null or empty list adds
        // none.
        if (DataTool.isNotEmpty(pairs)) {
            if (pairs!!.isNotEmpty()) {
                for (pair in pairs) {
                    builder.params(pair)
                }
            }
        }
        // A path containing MainActivity clears the destinations above it instead of stacking
        // another one.
        if(path.contains("MainActivity")){
            builder.clearTop()
        }
        // 不为空值设置成自定义拦截
        if (DataTool.isNotEmpty(interceptor)) {
            // A caller-supplied interceptor replaces all path-based ones, so no camera, scan or
            // location interceptor is added alongside it.
            interceptor?.let { builder.addInterceptor(it) }
            //拍照拦截器
        } else {
            // Only the first matching branch adds an interceptor, so the photo check wins over
            // scan and scan wins over location.
            if(path.contains("HouseCertificationPhotoActivity")){
                builder.addInterceptor(CameraPhotoInterceptor())
                //扫码拦截器
            }else if(path.contains("ScanActivity")){
                builder.addInterceptor(CameraInterceptor())
                //精准定位拦截器
            }else if(shouldLocationInterceptor(path)){
                builder.addInterceptor(LocationInterceptor())
            }
        }
        // 判断当前活动是否需要跳过拦截器
        if (shouldSkipInterceptor(path,isNotLogin)) {
            // Only global interceptors are skipped here; any interceptor added above still runs.
            builder.skipGlobalInterceptor()
        }
        // The listener gets the result bundle only on success, and a failed navigation is dropped
        // silently.
        builder.navigate(path) { result ->
            if (result.isSuccess) {
                val bundle = result.getOrThrow()
                if (DataTool.isNotEmpty(jumpListener)) {
                    jumpListener?.onJumpCallbackListener(bundle)
                }
            }
        }
    }
    fun onBack(){
        Butterfly.of().popBack()
    }
    fun interface OnJumpCallbackListener {
        /**
         * Receives the bundle from a successful navigation that was started with a listener.
         */
        fun onJumpCallbackListener(bundle: Bundle)
    }
}
