/*
 * Posts the string event "getDdlifeNoReadNumTotal" to EventBusManager subscribers.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.integration.EventBusManager

internal class MessageReadAlreadyNotify {
    suspend fun call() {
        EventBusManager.getInstance().post("getDdlifeNoReadNumTotal")
    }
}
