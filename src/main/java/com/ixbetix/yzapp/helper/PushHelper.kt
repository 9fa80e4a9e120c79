/*
 * Turns a push or message-center payload into an in-app route and starts it through GotoRouter.
 * appOpenWeb always opens the web page route, adding the URL under "wy_url". appOpenActivity picks
 * a route from jumpAddress. Both pass the payload entries through toPairs, and callers reach the
 * class through the lazily built getInstance singleton.
 */
package com.ixbetix.yzapp.helper

import android.content.Context
import com.ixbetix.yzapp.view.GotoRouter

/**
 * 推送、消息中心及 Scheme 跳转的页面分发
 */
class PushHelper private constructor() {

    /**
     * 打开网页，自定义报文作为页面参数
     */
    fun appOpenWeb(context: Context, url: String?, customMap: Map<String, *>?) {
        val list = toPairs(customMap)
        // A null url is still sent, as an empty string, unlike null payload values, which toPairs
        // drops.
        list.add(Pair("wy_url", url ?: ""))
        GotoRouter.getInstance().start(context, "mstyopen/WebActivity", list)
    }

    /**
     * 打开 app 内页
     * @param jumpAddress 页面标识：约定的标识（如 notice_detail）或页面名（如 MessageActivity）
     */
    fun appOpenActivity(context: Context, jumpAddress: String?, customMap: Map<String, *>?) {
        // "notice_detail" is tested before the suffix rule. A dotted name keeps only what follows
        // the last dot, so "a.b.MessageActivity" gives "mstyopen/MessageActivity". A plain
        // "MessageActivity" passes whole, and null or anything else opens the main page.
        val path = when {
            //通知详情
            "notice_detail" == jumpAddress -> "mstyopen/MessageImageTextActivity"
            //页面名，可带包名
            jumpAddress != null && jumpAddress.endsWith("Activity") -> "mstyopen/" + jumpAddress.substringAfterLast(".")
            //默认首页
            else -> "mstyopen/MainActivity"
        }
        GotoRouter.getInstance().start(context, path, toPairs(customMap))
    }

    /**
     * Gives a new mutable list, so the caller may append to it. For {"id"=5, "x"=null} the result
     * is [("id", 5)], and a null map gives an empty list.
     */
    private fun toPairs(customMap: Map<String, *>?): MutableList<Pair<String, Any>> {
        val list: MutableList<Pair<String, Any>> = ArrayList()
        customMap?.forEach { (key, value) ->
            if (value != null) list.add(Pair(key, value))
        }
        return list
    }

    companion object {
        @Volatile
        private var instance: PushHelper? = null

        @JvmStatic
        fun getInstance(): PushHelper? {
            // The second check inside the lock stops two threads from each building an instance,
            // and @Volatile makes the stored instance visible to the threads that skip the lock.
            return instance ?: synchronized(this) {
                instance ?: PushHelper().also { instance = it }
            }
        }
    }
}
