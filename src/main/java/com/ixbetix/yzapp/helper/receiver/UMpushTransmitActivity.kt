/*
 * Handles taps on Umeng push notifications. initView and onNewIntent hand the intent to a
 * UmengNotifyClick, which calls onMessage with the parsed message. onMessage reads the body
 * through UMTransmitPushBean, copies the "extra" object into a string map and always reports an
 * app-open event. It then routes by priority: a URL opens a web page, otherwise an activity name
 * opens that page, otherwise MainActivity starts. The activity finishes itself right after
 * routing.
 */
package com.ixbetix.yzapp.helper.receiver

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.BasePresenter
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityPushBinding
import com.ixbetix.yzapp.helper.PushHelper
import com.ixbetix.yzapp.mvp.model.entity.UMTransmitPushBean
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * 友盟推送透传消息Action
 */
class UMpushTransmitActivity : BaseActivity<BasePresenter<*, *>, ActivityPushBinding?>(){

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Gives the click handler any intent delivered to an already running instance, so a second
        // notification tap is routed too.
        mNotificationClick.onNewIntent(intent)
    }

    /**
     * onMessage runs once the handler has extracted a message from an intent given to onCreate or
     * onNewIntent.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        public override fun onMessage(msg: UMessage) {
            val mmmsg = msg.raw.toString()
            Timber.i("uPush---msgUMpushTransmitActivity -- uPush  --$mmmsg")

            // The raw JSON is parsed twice: into the bean for the body, and below as a JSONObject
            // for the free-form extra keys.
            val umTransmitPushBean = GsonUtils.fromJson(mmmsg, UMTransmitPushBean::class.java)
            //获取消息体
            val body = umTransmitPushBean.body
            // 收集自定义报文
            val customMap = HashMap<String, String>()
            // getString coerces non-string values, so {"extra":{"id":"5","n":3}} gives {id=5,
            // n=3}. If extra is not an object, the JSONException stops the copy, and any keys
            // already copied stay in the map.
            try {
                val jsonObject = JSONObject(mmmsg)
                if (jsonObject.has("extra")) {
                    val jsonObject1 = jsonObject.getJSONObject("extra")
                    val iterator = jsonObject1.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        customMap[key] = jsonObject1.getString(key)
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            //点击打开记录数据埋点接口
            val params = HashMap<String, String?>()
            params["pageId"] = "appOpen"
            params["bizType"] = "app_operation"
            params["behaviorType"] = "user_open"
            // Unlike the deep-link relay, this event is sent on every click, whether or not the
            // main screen is loaded.
            PublicApi.getInstance().databoardCollect(params)
            val pushHelper: PushHelper? = PushHelper.getInstance()

            // 消息通知点击处理
            when {
                //调转网页
                !TextUtils.isEmpty(body.url) -> {
                    // The URL is checked first, so a message carrying both a URL and an activity
                    // opens only the web page.
                    pushHelper!!.appOpenWeb(this@UMpushTransmitActivity, body.url, customMap)
                }
                //跳转app内页
                !TextUtils.isEmpty(body.activity) -> {
                    pushHelper!!.appOpenActivity(this@UMpushTransmitActivity, body.activity, customMap)
                }
                //默认跳转app首页
                else -> {
                    // This is reached when both url and activity are null or empty, since
                    // TextUtils.isEmpty treats null as empty.
                    ActivityUtils.startActivity(
                        Intent(
                            this@UMpushTransmitActivity,
                            MainActivity::class.java
                        )
                    )
                }
            }
            // This runs after whichever branch was taken, so the relay page never stays on the
            // back stack.
            this@UMpushTransmitActivity.finish()
        }
    }

    override fun initView() {
        // This passes the launching intent to the click handler, which parses it and calls
        // onMessage.
        mNotificationClick.onCreate(this, intent)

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
