/*
 * Waits 100 ms, then switches to the main dispatcher to show the timeout toast.
 */
package com.ixbetix.yzapp.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun tobeWmBidTimeout() {
    delay(100L)
    withContext(Dispatchers.Main) {
        showTobeWmBidTimeoutToast()
    }
}
