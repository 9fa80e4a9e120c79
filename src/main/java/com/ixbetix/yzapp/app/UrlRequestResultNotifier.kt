/*
 * Passes the response body, which Retrofit leaves null on HTTP errors, to the listener.
 */
package com.ixbetix.yzapp.app

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import retrofit2.Response

internal fun notifyUrlRequestResult(
    listener: PublicApi.OnUrlRequestListener,
    result: Response<BaseResponse<Any>>,
) {
    listener.onUrlRequestListener(result.body())
}
