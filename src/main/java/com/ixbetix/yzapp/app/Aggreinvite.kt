/*
 * Sends either an accept or a reject request for an invite, chosen by refusal, as a blocking call
 * on the current coroutine's thread. A non-null response goes to aggreinviteSuccess on the main
 * thread. An IOException makes it schedule delayedToast through appScope.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.api.service.VideoService

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow

internal suspend fun PublicApi.aggreinvite(refusal: Int, pushMap: Map<String, Any?>?, pop: BasePopupWindow) {
            try {
                // A refusal of 1 picks aggreinvite, and any other value (0, 2, -1) picks
                // rejectinvite. execute() is synchronous, so the caller's dispatcher must allow
                // blocking.
                val result = if (refusal == 1)
                    ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
                        .repositoryManager()
                        .obtainRetrofitService(VideoService::class.java)
                        .aggreinvite(pushMap)
                        .execute()
                else
                    ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
                        .repositoryManager()
                        .obtainRetrofitService(VideoService::class.java)
                        .rejectinvite(pushMap)
                        .execute()

                if (result != null) {
                    // Dismissing pop and showing a toast are UI work, so they run on Main.
                    withContext(Dispatchers.Main) {
                        aggreinviteSuccess(result, pop)
                    }
                }
            } catch (e: IOException) {
                e.toString()
                // The toast is launched rather than awaited, so this function returns before the
                // 100 ms delay ends.
                appScope.launch {
                    delayedToast()
                }
            }
        }
