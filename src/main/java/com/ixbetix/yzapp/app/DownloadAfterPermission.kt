/*
 * Passes the same activity, url and fileName straight on to downloadWithPermissionGranted.
 */
package com.ixbetix.yzapp.app

import androidx.fragment.app.FragmentActivity

internal suspend fun PublicApi.downloadAfterPermission(activity: FragmentActivity, url: String, fileName: String) {
            downloadWithPermissionGranted(activity, url, fileName)
}
