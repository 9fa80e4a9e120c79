package com.ixbetix.yzapp.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class LogoutDelay(
    private val umToken: String?,
) {
    // Waits a second, then resets local state and restarts on the main thread.
    suspend fun call() {
        // Cancelling the calling coroutine during this wait skips the cleanup entirely.
        delay(1000)
        // Cleanup works with activities, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            LogoutCleanup(umToken).call()
        }
    }
}
