/*
 * Sends the given map to the databoard collect endpoint with a synchronous Retrofit call and does
 * not read the response.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.api.service.VideoService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun databoardCollect(objectHashMap: MutableMap<String, Any?>) {
    // Any exception from getting the service or running the call is caught here, so the caller
    // never sees a failure.
    try {
        val result = ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
            .repositoryManager()
            .obtainRetrofitService(VideoService::class.java)
            .databoardCollect(objectHashMap).execute()
        if (result != null) {
            withContext(Dispatchers.Main) {
                // The response is not used
            }
        }
    } catch (e: Exception) {
        e.toString()
    }
}
