/*
 * Shows a fixed timeout message as a toast from the application context.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils

internal fun showTobeWmBidTimeoutToast() {
    ArmsUtils.makeText(MyApplication.instance, "网络请求超时，请检查网络连接")
}
