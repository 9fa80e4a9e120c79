/*
 * Runs the given Retrofit call on the IO dispatcher and returns its response, or null when it
 * exceeds timeMillis.
 */
package com.ixbetix.yzapp.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import retrofit2.Response

/**
 * 执行带超时的网络请求
 */
suspend fun executeRequest(
    timeMillis: Long,  // 超时时间
    call: suspend () -> Response<*>  // 网络请求
): Response<*>? {
    return withContext(Dispatchers.IO) {
        try {
            withTimeoutOrNull(timeMillis) {
                call()
            }
        } catch (e: Exception) {
            // Any Exception from the call is swallowed, so callers see null here as well.
            null
        }
    }
}
