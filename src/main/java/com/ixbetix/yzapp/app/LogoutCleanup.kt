/*
 * Resets the app after sign-out: it signs the analytics profile off, writes the umToken and
 * startup flags into the BaseApplication key-value store, then kills activities and starts
 * MainActivity. LogoutDelay calls it on the main thread.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.base.BaseApplication
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity
import com.umeng.analytics.MobclickAgent

internal class LogoutCleanup(
    private val umToken: String?,
) {
    suspend fun call() {
        MobclickAgent.onProfileSignOff()
        BaseApplication.getMv().encode("umToken", umToken)
        BaseApplication.getMv().encode("isRelease", Api.isRelease)
        BaseApplication.getMv().encode("isFirstGo", true)
        BaseApplication.getMv().encode("openNotificationSettings", true)
        // The new collect value is six characters from DataTool followed by the current epoch
        // milliseconds.
        BaseApplication.getMv().encode("collect", DataTool.getNumLargeSmallLetter(6) + System.currentTimeMillis())
        // Killing runs before the start, so the new MainActivity is not among the activities
        // closed.
        AppManager.getAppManager().killAll()
        AppManager.getAppManager().startActivity(MainActivity::class.java)
    }
}
