/*
 * Waits 100 ms, then shows the timeout toast on the main thread.
 */
package com.ixbetix.yzapp.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun delayedToast() {
    delay(100)
    withContext(Dispatchers.Main) {
        timeoutToast()
    }
}
