package com.ixbetix.yzapp.app

import android.content.Context

import com.jess.arms.utils.ArmsUtils

/**
 * Touches the UI, so callers switch to the main thread first.
 */
internal fun timeoutToast() {
    ArmsUtils.makeText(MyApplication.instance as Context, "网络请求超时，请检查网络连接")
}
