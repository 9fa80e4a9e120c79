/*
 * Provides one shared entry point for account, messaging, media-upload, analytics and
 * file-download calls to the backend. Most methods copy arguments and login tokens into the map
 * from BaseMap, then launch the network work on appScope and return at once. Results that touch
 * the UI are handed to Dispatchers.Main inside the same coroutine. The login state in AppInfo is
 * read for tokens and is cleared by logout, which several methods call when no login is present.
 * initOkhttpRefreshToken is the one synchronous call and reports its outcome as a numeric code.
 */
package com.ixbetix.yzapp.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.base.BaseApplication
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.OssEmtity
import com.jess.arms.utils.PermissionUtil
import com.luck.picture.lib.entity.LocalMedia
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.api.service.ChargeService
import com.ixbetix.yzapp.mvp.model.api.service.CommonService
import com.ixbetix.yzapp.mvp.model.api.service.DeviceService
import com.ixbetix.yzapp.mvp.model.api.service.MessageService
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity
import com.ixbetix.yzapp.view.pop.CertificateTalantPop
import com.umeng.message.PushAgent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.ResponseBody
import razerdp.basepopup.BasePopupWindow
import retrofit2.Response
import timber.log.Timber
import com.ixbetix.yzapp.app.aggreinvite as aggreinviteRequest
import com.ixbetix.yzapp.app.callUrlRequest as urlRequestCall
import com.ixbetix.yzapp.app.databoardCollect as databoardUpload
import com.ixbetix.yzapp.app.dynamicSharedAdd as dynamicSharedAddRequest
import com.ixbetix.yzapp.app.executeRequest as executeRequestBlock
import com.ixbetix.yzapp.app.getWmAppNotice as getWmAppNoticeRequest
import com.ixbetix.yzapp.app.notifyUrlRequestResult as urlRequestResult
import com.ixbetix.yzapp.app.requestTobeWmBid as tobeWmBidByserviceCodeRequest

class PublicApi {
    @Inject
    lateinit var mErrorHandler : RxErrorHandler

    /**
     * Time of the last refresh attempt in epoch milliseconds, used by initOkhttpRefreshToken to
     * throttle repeated calls.
     */
    private var odlTime: Long = 0
    /**
     * Background scope on the IO pool; the SupervisorJob keeps one failed request from cancelling
     * the other launched requests.
     */
    internal val appScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Runs executeRequestBlock inside appScope's context and casts its result back to Response<T>;
     * when it yields null, the caller's ?.let skips the main-thread step.
     */
    private suspend fun <T> executeRequest(timeoutMillis: Long, call: suspend () -> Response<T>): Response<T>? {
        return withContext(appScope.coroutineContext) {
            executeRequestBlock(timeoutMillis, call) as Response<T>?
        }
    }

    /**
     * Each read calls retrofit.create, so every access builds a fresh service proxy.
     */
    internal val commonService: CommonService
        get() = MyApplication.instance!!.retrofit.create(CommonService::class.java)

    internal val deviceService: DeviceService
        get() = MyApplication.instance!!.retrofit.create(DeviceService::class.java)

    /**
     * Chooses the authorization value by Api.isRelease: exactly 2 selects getAuthorizationTest,
     * and any other value selects getAuthorizationRelease.
     */
    internal val host: String
        get() = if (Api.isRelease==2)
            MyApplication.instance!!.getAuthorizationTest
        else
            MyApplication.instance!!.getAuthorizationRelease

    /**
     * Both token getters prefix the stored token with "bearer "; accessToken uses accessToken and
     * satoken uses access_token from the same login entity.
     */
    val accessToken: String
        get() = "bearer " + AppInfo.getInstance().loginEntity.accessToken

    val satoken: String
        get() = "bearer " + AppInfo.getInstance().loginEntity.access_token

    fun logout() {
        try {
            // Tokens are copied into the map before the login entity is cleared below, and the
            // launched request keeps this same map.
            val baseMap = BaseMap.instance!!.baseMap
            val loginEntity = AppInfo.getInstance().loginEntity
            if (DataTool.isNotEmpty(loginEntity) && DataTool.isNotEmpty(accessToken)) {
                baseMap!!["accessToken"] = accessToken
                baseMap["refreshToken"] = loginEntity.refreshToken
            }
            appScope.launch {
                executeRequest(5000) { LogoutRequest(this@PublicApi, baseMap).call() }
            }
            // The logout analytics event is sent here, while the login entity still exists, so
            // databoardCollect can still add its userId.
            val um: MutableMap<String, Any?> = java.util.HashMap<String, Any?>()
            um["pageId"] = "userLogout"
            um["bizType"] = "app_operation"
            um["behaviorType"] = "user_logout"
            databoardCollect(um)
            // umToken is read before clearAll runs, and it is then passed to LogoutDelay at the
            // end.
            val umToken = BaseApplication.getMv().decodeString("umToken")

            val mPushAgent = PushAgent.getInstance(MyApplication.instance)
            if (DataTool.isNotEmpty(loginEntity)) {
                // The alias is built from the mobile number of the entity captured above, because
                // AppInfo's copy is set to null a few lines later.
                mPushAgent.deleteAlias("MSTYAlias${loginEntity.mobile}", "Android") { success, message ->
                    Timber.i("别名解绑  $message")
                    if (success)Timber.i("别名解绑成功")
                }
            }
            BaseApplication.getMv().clearAll()
            AppInfo.getInstance().loginEntity = null
            AppInfo.getInstance().propertysListEntities = ArrayList()
            AppInfo.getInstance().propertysEntity = null
            AppInfo.getInstance().userEntity = null
            appScope.launch {
                LogoutDelay(umToken).call()
            }
        } catch (e: Exception) {
            // Exceptions thrown while setting up are swallowed; failures inside the launched
            // coroutines are not caught by this block.
            e.toString()
        }
    }

    fun openBlindBox(sceneId: String?) {
        try {
            // The whole call is skipped unless the dictionary has blind_box_switch equal to "1".
            if (DataTool.isNotEmpty(AppInfo.getInstance().dictmap) && "1" == AppInfo.getInstance().dictmap["blind_box_switch"]) {
                val baseMap = BaseMap.instance!!.baseMap
                baseMap!!["sceneId"] = sceneId
                val loginEntity = AppInfo.getInstance().loginEntity
                if (DataTool.isNotEmpty(loginEntity) && DataTool.isNotEmpty(accessToken)) {
                    baseMap["accessToken"] = accessToken
                    baseMap["refreshToken"] = loginEntity.refreshToken
                } else {
                    // Without a login the user is logged out, but the request is still sent with
                    // sceneId and no tokens.
                    logout()
                }
                appScope.launch {
                    executeRequest(15000) { OpenBlindBoxRequest(this@PublicApi, baseMap).call() }?.let {
                        withContext(Dispatchers.Main) { OpenBlindBoxNavigate(it).call() }
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun ossInfo(
        localMedia: List<LocalMedia>,
        pushMap: Map<String, Any?>,
        listener: OnOssUploadListener
    ) {
        try {
            val baseMap = BaseMap.instance!!.baseMap
            baseMap!!.putAll(pushMap)
            // A missing login triggers logout, yet the upload-info request below still runs.
            if (DataTool.isEmpty(AppInfo.getInstance().loginEntity)) {
                logout()
            }
            // Uses a Retrofit instance built for the appVideoUrl base address, not the default
            // retrofit.
            val mService = MyApplication.instance!!.getRetrofit(MyApplication.instance!!.appVideoUrl()
            ).create(
                VideoService::class.java
            )
            appScope.launch {
                executeRequest(10000) {
                    OssInfoRequest(mService, this@PublicApi, baseMap).call()
                }?.let {
                    withContext(Dispatchers.Main) { OssInfoHandler(it, listener, localMedia).call() }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    // 返回值：0 刷新成功，1 距上次调用不足3秒，2 刷新被拒绝，3 未登录，4 刷新期限已过，5 请求失败
    fun initOkhttpRefreshToken(): Int {
        var time: Long = System.currentTimeMillis()
        if (time - odlTime < 3 * 1000) {
            odlTime = time
            return 1
        }
        odlTime = time
        val loginEntity = AppInfo.getInstance().loginEntity
        var expert: String = ""
        if (DataTool.isEmpty(loginEntity))
        {
            logout()
            return 3
        }
        // Remaining refresh lifetime in milliseconds; a missing expiry becomes -1, which leads to
        // logout and code 4.
        time = if (DataTool.isNotEmpty(loginEntity.refreshExpiresTime))
            TimeUtils.string2Millis(loginEntity.refreshExpiresTime) - System.currentTimeMillis()
        else
            -1
        if (time > 0) {
            val baseMap = BaseMap.instance!!.baseMap
            if (DataTool.isNotEmpty(loginEntity) && DataTool.isNotEmpty(accessToken)) {
                baseMap!!["accessToken"] = accessToken
                baseMap["refreshToken"] = loginEntity.refreshToken
                // The current access_token is kept so that it can be put back on the refreshed
                // entity after the response arrives.
                expert = loginEntity.access_token
            }

            var result:BaseResponse<LoginEntity>?=null
            commonService.refreshToken(
                    host,
                    DataTool.isNotStringEmpty(accessToken),
                    DataTool.isNotStringEmpty(satoken),
                    "000000",
                    baseMap
            ).apply {
                // Sets a 5-second limit on the whole call; an IOException, including a timeout,
                // returns 5.
                timeout().timeout(5,TimeUnit.SECONDS)
                try {
                    var executes=execute()
                    if (DataTool.isNotEmpty(executes.body()))
                        result = executes.body()!!
                }catch (e:IOException){
                    e.printStackTrace()
                    return 5
                }
            }

            // A missing body leaves result null and falls through to the final return 5.
            if (DataTool.isNotEmpty(result)) {
                if (result!!.success&&DataTool.isNotEmpty(result!!.data)) {
                    // The server's entity is saved as JSON before access_token is replaced, so the
                    // stored copy holds the server value and the in-memory copy holds the value
                    // kept in expert.
                    BaseApplication.getMv().encode("LoginEntity", GsonUtils.toJson(result!!.data))
                    result!!.data!!.access_token =expert
                    AppInfo.getInstance().loginEntity = result!!.data
                    return 0
                }
                else
                {
                    return 2
                }
            }

        }
        else
        {
            logout()
            return 4
        }

        return 5
    }

    fun messageReadAlready(pushMap: Map<String, Any?>?) {
        try {
            val baseMap = BaseMap.instance!!.baseMap
            // pushMap must be non-null; a null value throws here, and the catch below swallows it.
            baseMap!!.putAll(pushMap!!)
            val mService = MyApplication.instance!!.retrofit.create(
                MessageService::class.java
            )
            appScope.launch {
                executeRequest(5000) {
                    MessageReadRequest(mService, this@PublicApi, baseMap).call()
                }?.let {
                    // The notification runs only when executeRequest returns a non-null response.
                    withContext(Dispatchers.Main) { MessageReadAlreadyNotify().call() }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Sends an analytics event unless point_switch is "0". The base fields come first and pushMap
     * is added last, so its keys override them; a null pushMap throws.
     */
    fun databoardCollect(pushMap: Map<String, Any?>?) {
        if ("0" == AppInfo.getInstance().dictmap["point_switch"]) {
            return
        }
        val um: MutableMap<String, Any?> = java.util.HashMap()
        um["appVersion"] = AppUtils.getAppVersionName() + "_" + AppUtils.getAppVersionCode()
        val loginEntity = AppInfo.getInstance().loginEntity
        um["userId"] = DataTool.isNotStringEmpty(if (loginEntity != null) loginEntity.userId else null)
        um["appId"] = AppUtils.getAppPackageName()
        um["deviceType"] = "Android"
        um["deviceId"] = DeviceUtils.getUniqueDeviceId()
        // sessionId is added only when a "collect" value is stored.
        if (DataTool.isNotEmpty(BaseApplication.getMv().decodeString("collect")))
            um["sessionId"] = BaseApplication.getMv().decodeString("collect")
        um["os"] = "Android" + DeviceUtils.getSDKVersionName() + "--" + DeviceUtils.getSDKVersionCode()
        um["mobileType"] = DeviceUtils.getManufacturer() + "_" + DeviceUtils.getModel()
        // Coordinates are added only when the location entity has a city, even though only lng and
        // lat are written.
        if (DataTool.isNotEmpty(AppInfo.getInstance().duEntity) && DataTool.isNotEmpty(AppInfo.getInstance().duEntity.city)) {
            val duEntity = AppInfo.getInstance().duEntity
            um["longitudeLatitude"] = duEntity.lng + "," + duEntity.lat
        }

        um.putAll(pushMap!!)
        appScope.launch {
            databoardUpload(um)
        }
    }

    /**
     * The three methods that follow only launch the matching top-level functions on appScope; the
     * catch guards the launch call alone.
     */
    fun aggreinvite(pushMap: Map<String, Any?>?, refusal: Int, pop: BasePopupWindow) {
        try {
            appScope.launch {
                aggreinviteRequest(refusal, pushMap, pop)
            }

        } catch (e: Exception) {
            e.toString()
        }
    }

    fun dynamicSharedAdd(refusal: Int, pushMap: Map<String, Any?>?) {
        try {
            appScope.launch {
                dynamicSharedAddRequest(refusal, pushMap)
            }

        } catch (e: Exception) {
            e.toString()
        }
    }

    fun getWmAppNotice(context: Context, pushMap: Map<String, Any?>?) {
        try {
            appScope.launch {
                getWmAppNoticeRequest(pushMap, context)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }


    /**
     * Asks for file permission first; the download starts on appScope only after the request
     * succeeds, and a denial is only logged.
     */
    fun download(activity: FragmentActivity,url:String, fileName:String){
        PermissionUtil.requestPermission(activity, "需要获取文件权限用于进行图片或视频的下载",
                object :PermissionUtil.RequestPermission{
                    override fun onRequestPermissionSuccess() {
                        try {
                            appScope.launch {
                                try {
                                    downloadWithPermissionGranted(activity,url,fileName)
                                } catch (e: Exception) {
                                    Timber.i("下载失败，请稍后重试")
                                }
                            }
                        } catch (e: Exception) {
                            e.toString()
                        }
                    }
                    override fun onRequestPermissionFailed(permissions: String) {
                        Timber.i("下载失败，缺少必要的文件权限: $permissions")
                    }
                }, MyApplication.instance!!.permissionsStream)
    }

    internal suspend fun downloadWithPermissionGranted(activity: FragmentActivity,url:String,fileName:String){
        // The service comes from the app component's repository manager instead of
        // MyApplication.retrofit.
        var mChargerService: ChargeService = ArmsUtils.obtainAppComponentFromContext(MyApplication.instance!!).repositoryManager().obtainRetrofitService(ChargeService::class.java)
        // execute() runs synchronously on the IO thread, and the body is then written to disk on
        // the main thread inside withContext(Main).
        mChargerService.download(url).execute().let {
            response ->
            withContext(Dispatchers.Main){
                if (writeResponseBodyToDisk(activity,response.body()!!,fileName)){
                    ArmsUtils.makeText(activity,"已保存")
                }else{
                    Timber.i("下载失败，请稍后重试")
                }
            }
        }
    }
    /**
     * 保存文件到外部影片目录
     *
     * @param responseBody
     * @param guid 文件名
     */
    @Throws(IOException::class)
    private fun writeResponseBodyToDisk(activity: FragmentActivity, responseBody: ResponseBody, guid:String): Boolean {
        // The file goes into the external movies directory, named by guid; its parent directory is
        // created if it is missing.
        val updateFile = File(PathUtils.getExternalMoviesPath() + "//" + guid)
        val updateFiles = updateFile.parentFile
        if (!updateFiles!!.exists()) {
            updateFiles.mkdirs()
        }
        val fileReader = ByteArray(4096)
        responseBody.contentLength()
        // use closes the response body, and the inner use closes the output stream, even when a
        // read or write throws.
        responseBody.use {
            val inputStream = responseBody.byteStream()
            FileOutputStream(updateFile).use { outputStream ->
                while (true) {
                    // Copies in chunks of up to 4096 bytes until read returns -1 at the end of the
                    // stream.
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
            }
        }
        // Only the saved file is scanned, on every Android version.
        if (Build.VERSION.SDK_INT <Build.VERSION_CODES.Q){
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(updateFile)));
        }else{
            var intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(updateFile));
            activity.sendBroadcast(intent);
        }
        // Returns true whenever it finishes; any failure surfaces as a thrown exception instead of
        // false.
        return true
    }

    fun urlRequest(url: String, listener: OnUrlRequestListener) {
        try {
            val mService = MyApplication.instance!!.retrofit.create(
                ChargeService::class.java
            )
            appScope.launch {
                // The raw URL is passed to urlRequestCall with a 5-second timeout, and the
                // listener is called on the main thread.
                executeRequest(5000) { urlRequestCall(mService,url) }?.let {
                    withContext(Dispatchers.Main) {
                        urlRequestResult(listener,it)
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    fun tobeWmBidByserviceCode(pushMap: HashMap<String, Any?>, pop: BasePopupWindow, listener: CertificateTalantPop.CertificateTalantListener) {
        try {
            appScope.launch{
                // Passes this instance along so that the top-level function can use its services
                // and tokens.
                tobeWmBidByserviceCodeRequest(pushMap,this@PublicApi,pop,listener)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }

    /** //获取oss信息
     *
     */
    interface OnOssUploadListener {
        /**
         * Receives the OSS details together with the media list that was passed to ossInfo, and it
         * is called on the main thread.
         */
        fun onOssUploadListener(emtity: OssEmtity, localMedia: List<LocalMedia>?)
    }
    /**
     * Url请求返回
     */
    interface OnUrlRequestListener {
        /**
         * Url请求返回
         * @param body //返回数据
         */
        fun onUrlRequestListener(body: BaseResponse<Any>?)
    }

    /**
     * Shared singleton built lazily by instanceFactory; the getter is exposed to Java as
     * instance(), and getInstance() returns the same object.
     */
    companion object {
        //获取实例
        val instance: PublicApi by lazy(instanceFactory)
            @JvmName("instance") get

        fun getInstance(): PublicApi = instance
    }

}
