/*
 * Shows the fixed timeout message as a toast on the application instance.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils

internal fun timeoutToast() {
    ArmsUtils.makeText(MyApplication.instance, "网络请求超时，请检查网络连接")
}
