/*
 * Holds compile-time push settings as constants: per-vendor app IDs, keys and secrets, a channel
 * name, and the push service's app key and message secret.
 */
package com.ixbetix.yzapp.helper

object PushConstants {
    const val MI_ID = "YOUR_MI_APP_ID"
    const val MI_KEY = "YOUR_MI_APP_KEY"
    const val MEI_ZU_ID = "YOUR_MEIZU_APP_ID"
    const val MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY"
    const val OPPO_KEY = "YOUR_OPPO_APP_KEY"
    const val OPPO_SECRET = "YOUR_OPPO_APP_SECRET"
    const val CHANNEL = "MSTY_mihe"
    const val APP_KEY = "YOUR_PUSH_APP_KEY"
    const val MESSAGE_SECRET = "YOUR_PUSH_MESSAGE_SECRET"
}
