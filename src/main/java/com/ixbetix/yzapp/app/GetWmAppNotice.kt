/*
 * Fetches a notice from VideoService on the IO dispatcher and, on success, shows a centered popup
 * on the main thread chosen by the notice's type field. Types "1" and "4" open InviteTalentPop
 * with empty listener callbacks, and types "2" and "3" open InviteTalentAgreePop with fixed
 * titles. A non-success body that carries a message, or an IOException, is reported as a toast
 * through a separately launched appScope coroutine after a 100 ms delay. Only IOException is
 * caught, so any other exception type propagates out of the try.
 */
package com.ixbetix.yzapp.app

import android.content.Context
import android.view.Gravity
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.view.pop.InviteTalentAgreePop
import com.ixbetix.yzapp.view.pop.InviteTalentPop
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PublicApi.getWmAppNotice(
    pushMap: Map<String, Any?>?,
    context: Context
) {
    // The synchronous execute() below blocks its thread, so the work runs on Dispatchers.IO and
    // this function returns to its caller without waiting.
    appScope.launch(Dispatchers.IO) {
        try {
            // execute() throws IOException for network failures, which are handled by the catch
            // below. HTTP error statuses do not throw and yield a response whose body may be null.
            val response =
                ArmsUtils.obtainAppComponentFromContext(MyApplication.instance).repositoryManager()
                    .obtainRetrofitService(VideoService::class.java).getWmAppNotice(pushMap).execute()

            if (response != null) {
                // Popups and toasts are created on the main thread, so the body is inspected and
                // dispatched inside this switch.
                withContext(Dispatchers.Main) {
                    // A null body counts as not successful and goes to the else branch, where msg
                    // is then also null, so nothing is shown.
                    if (response.body()?.isSuccess == true) {
                        // Only a non-empty data payload reaches the type dispatch; a type value
                        // other than "1" to "4", or null, matches no branch and shows nothing.
                        if (DataTool.isNotEmpty(response.body()?.data)) {
                            val data = response.body()?.data
                            when (data?.type) {
                                "1" -> {
                                    // Type "1" passes contentPrefix and content as strings, each
                                    // defaulting to "" when null; the title may be passed as null.
                                    val createSubmitOrderPop =
                                        InviteTalentPop(
                                            context,
                                            0, data.noticeData?.title,
                                            data.noticeData?.contentPrefix?.toString() ?: "",
                                            data.noticeData?.content?.toString() ?: "",
                                            data.noticeData,
                                            object : InviteTalentPop.OnInviteTalentListener {
                                                // Both listener overrides are empty, so a choice the
                                                // user makes in this popup triggers no action from
                                                // this function.
                                                override fun onInviteTalentListener(
                                                    isSelected: Boolean,
                                                    popup: InviteTalentPop
                                                ) {
                                                }

                                                override fun onInviteTalentListener(name: String, cardId: String, popup: InviteTalentPop) {
                                                }
                                            })
                                    createSubmitOrderPop
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow()
                                }

                                "2" -> {
                                    //通过
                                    val createSubmitOrderPop =
                                        InviteTalentAgreePop(
                                            context,
                                            0, "管家申请已通过",
                                            data.noticeData?.content
                                        )
                                    // Types "2" and "3" differ only in the int argument and the
                                    // fixed title; content is passed as is and may be null.
                                    createSubmitOrderPop
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow()
                                }

                                "3" -> {
                                    //拒绝
                                    val createSubmitOrderPop =
                                        InviteTalentAgreePop(
                                            context,
                                            1, "管家申请未通过",
                                            data.noticeData?.content
                                        )
                                    createSubmitOrderPop
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow()
                                }

                                "4" -> {
                                    // Type "4" builds the same popup as type "1", but with int
                                    // argument 4 and an empty prefix.
                                    val createSubmitOrderPop =
                                        InviteTalentPop(
                                            context,
                                            4, data.noticeData?.title,
                                            "", data.noticeData?.content?.toString() ?: "",
                                            data.noticeData,
                                            object : InviteTalentPop.OnInviteTalentListener {
                                                override fun onInviteTalentListener(
                                                    isSelected: Boolean,
                                                    popup: InviteTalentPop
                                                ) {
                                                }

                                                override fun onInviteTalentListener(name: String, cardId: String, popup: InviteTalentPop) {
                                                }
                                            }
                                        )
                                    createSubmitOrderPop
                                        .setPopupGravity(Gravity.CENTER)
                                        .showPopupWindow()
                                }
                            }
                        }
                    } else {
                        if (DataTool.isNotEmpty(response.body()?.msg)) {
                            // The toast is not shown directly from the current main-thread block;
                            // a new appScope coroutine waits 100 ms and then switches to Main
                            // again before showing it.
                            appScope.launch {
                                delay(100)
                                withContext(Dispatchers.Main) {
                                    ArmsUtils.makeText(MyApplication.instance, response.body()?.msg)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.toString()
            //在这里更新UI提醒用户网络异常
            appScope.launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    ArmsUtils.makeText(MyApplication.instance, "网络请求超时，请检查网络连接")
                }
            }
        }
    }
}
