/*
 * Sets up the application at start: it registers three service base URLs with RetrofitUrlManager,
 * adds a global login interceptor to Butterfly, and registers push when the stored isFirstGo flag
 * is true. It also provides Retrofit builders, a login check that can open the login page, push
 * and X5 setup, and several permission lists. The companion exposes the instance, which is
 * assigned at the start of onCreate, so other code can reach these helpers.
 */
package com.ixbetix.yzapp.app

import android.Manifest
import android.content.Context
import android.os.Build
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.helper.PushConstants
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.ui.interceptor.LoginInterceptor
import com.ixbetix.yzapp.view.GotoRouter
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import zlc.season.butterfly.Butterfly

/**
 * 应用入口：登录判断、各服务地址、权限组和第三方初始化
 */
class MyApplication : BaseApplication() {
    //连续定位失败次数
    var positioningMultipleFailure = 0
    //首页是否已加载
    private var mainActivityLoaded = false
    private var mainActivityContext: Context? = null

    //请求头 Authorization
    val getAuthorizationRelease: String = "YOUR_APP_AUTHORIZATION"
    val getAuthorizationTest: String = "YOUR_APP_AUTHORIZATION_TEST"

    //文件读写权限
    val permissionsStream: MutableList<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * On API 33 (TIRAMISU) and above, the media read permissions replace the storage pair. The
         * photo list below adds CAMERA to whichever list was chosen.
         */
        mutableListOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    else
        mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    //拍照及相册权限
    val permissionsPhotoStream: MutableList<String> = (permissionsStream + Manifest.permission.CAMERA).toMutableList()
    //相机权限
    val permissionsPhotoCAMERA: MutableList<String> = mutableListOf(Manifest.permission.CAMERA)
    //定位权限
    val permissionsLocation: MutableList<String> = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    //拨打电话权限
    val permissionsCallPhone: MutableList<String> = mutableListOf(Manifest.permission.CALL_PHONE)

    /**
     * 未配置独立服务地址的请求共用此实例
     */
    val retrofit: Retrofit
        get() = getRetrofit(appUrl())

    override fun onCreate() {
        // Assigned before super.onCreate so that getInstance already works for anything the base
        // onCreate triggers.
        instance = this
        super.onCreate()
        //多服务地址，请求头 Domain-Name 选择
        RetrofitUrlManager.getInstance().putDomain("msty", appUrl())
        RetrofitUrlManager.getInstance().putDomain("msty_video", appVideoUrl())
        RetrofitUrlManager.getInstance().putDomain("msty_pay", appPayUrl())
        //未登录拦截
        Butterfly.addGlobalInterceptor(LoginInterceptor())
        //已同意隐私协议（isFirstGo）时每次启动都注册推送
        if (BaseApplication.getMv().decodeBool("isFirstGo", false)) {
            initUpush()
        }
    }

    /**
     * 系统属性 yzapp.server 指定时所有服务都使用该地址
     */
    fun appUrl(): String {
        // Without the property, an Api.isRelease value of 2 picks the test address and any other
        // value picks the production one. The video and pay addresses below follow the same rule.
        return System.getProperty("yzapp.server") ?: if (Api.isRelease == 2) Api.APP_TEST else Api.APP_PROD
    }

    fun appVideoUrl(): String {
        return System.getProperty("yzapp.server") ?: if (Api.isRelease == 2) Api.APP_VIDEO_TEST else Api.APP_VIDEO_PROD
    }

    fun appPayUrl(): String {
        return System.getProperty("yzapp.server") ?: if (Api.isRelease == 2) Api.APP_PAY_TEST else Api.APP_PAY_PROD
    }

    /**
     * 请求头 Domain-Name 指定服务时仍按 RetrofitUrlManager 切换地址
     */
    fun getRetrofit(url: String): Retrofit {
        val builder = OkHttpClient.Builder()
        // The manager is attached to the builder before the client is built, so requests carrying
        // a Domain-Name header are redirected to the addresses registered in onCreate. Each call
        // builds a new client and a new Retrofit, and the retrofit property calls this method on
        // every read.
        RetrofitUrlManager.getInstance().with(builder)
        return Retrofit.Builder()
            .baseUrl(url)
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(ArmsUtils.obtainAppComponentFromContext(this).gson()))
            .build()
    }

    /**
     * 是否登录
     * @param isGoLogin 未登录时是否跳转登录页
     */
    @JvmOverloads
    fun isLogin(context: Context?, isGoLogin: Boolean = true): Boolean {
        // A non-empty stored login entity counts as logged in, and the login page can be opened
        // only on the false path.
        if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity)) {
            return true
        }
        if (isGoLogin) {
            // A null context falls back to the application itself.
            GotoRouter.getInstance().start(context ?: this, "mstyopen/LoginActivity")
        }
        return false
    }

    /**
     * 友盟推送注册，同意隐私协议后调用
     */
    fun initUpush() {
        UMConfigure.init(this, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET)
        //设备 token，登录、微信绑定及退出登录时读取
        PushAgent.getInstance(this).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // The token is saved under umToken in the store from getMv. On failure only a log
                // line is written, so any token stored earlier stays in place.
                BaseApplication.getMv().encode("umToken", deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                Timber.e("推送注册失败 $errCode $errDesc")
            }
        })
    }

    /**
     * X5 内核初始化
     */
    fun x5Info() {
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
                Timber.i("X5 内核加载 $isX5")
            }
        })
    }

    fun isMainActivityLoaded(): Boolean {
        return mainActivityLoaded
    }

    fun setMainActivityLoaded(loaded: Boolean) {
        mainActivityLoaded = loaded
    }

    fun setMainActivityContext(context: Context) {
        mainActivityContext = context
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
            /**
             * Renames the getter to instance() for Java, because a getter named getInstance would
             * clash on the JVM with the getInstance function below.
             */
            @JvmName("instance") get

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance
        }
    }
}
