/*
 * Relays an external deep link, one carrying a data URI, to a page inside the app. It reads the
 * "biaoshi" and "extra" query parameters and decodes extra as a JSON string-to-string map. It
 * passes both to PushHelper.appOpenActivity, and reports an app-open event through PublicApi when
 * the main screen is not yet loaded. Whether or not a URI was present, a coroutine finishes this
 * page two seconds after initView runs.
 */
package com.ixbetix.yzapp.helper.receiver

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityPushBinding
import com.ixbetix.yzapp.helper.PushHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Scheme中转Activity
 *
 * 处理来自外部的跳转（如: Scheme/外部App跳转）
 */
class GotoActivity : BaseActivity<BasePresenter<*, *>, ActivityPushBinding?>(){

    /**
     * Only super is called here, and the intent property is never replaced, so a new URI delivered
     * to a running instance is not handled; initView reads only the launching intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun initView() {
        val data = intent.data
        if (data != null) {
            val url = data.toString()
            Timber.i("scheme跳转内容:   url: $url")

            // The value may be null when the query lacks it, and it is passed on to
            // appOpenActivity unchanged.
            val activity = data.getQueryParameter("biaoshi")
            val extra = data.getQueryParameter("extra")
            val customMap = mutableMapOf<String, String>()
            // Extra is parsed only when it is not empty. Malformed JSON, or a null result hitting
            // the !! below, throws inside the try and is only logged. In that case customMap stays
            // empty and navigation still runs. For example, extra={"id":"7"} yields customMap
            // {id=7}.
            if (ObjectUtils.isNotEmpty(extra)) {
                try {
                    val map = GsonUtils.fromJson<Map<String, String>>(
                        extra,
                        object : TypeToken<Map<String?, String?>?>() {}.type
                    )
                    customMap.putAll(map!!)
                } catch (e: Exception) {
                    Timber.e(e, "scheme extra解析失败")
                }
            }
            val pushHelper: PushHelper = PushHelper.getInstance()!!
            pushHelper.appOpenActivity(this, activity, customMap)

            // The event is reported only when isMainActivityLoaded returns false; otherwise
            // nothing is sent for this open.
            if (!MyApplication.getInstance().isMainActivityLoaded()) {
                val params = HashMap<String, String?>()
                params["pageId"] = "appOpen"
                params["bizType"] = "app_operation"
                params["behaviorType"] = "user_open"
                PublicApi.getInstance().databoardCollect(params)
            }
        }
        // 关闭中转页
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine if the activity is destroyed first, so finish
            // is not called on a dead instance.
            delay(2000)
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    override fun getActivity(): Activity {
        return  this
    }

    override fun createBinding(): ActivityPushBinding {
        return ActivityPushBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun showMessage(message: String) {

    }

}
