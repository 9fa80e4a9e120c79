/*
 * Performs the ChargeService url request synchronously and returns the raw Response, so it must
 * run off the main thread.
 */
package com.ixbetix.yzapp.app

import com.ixbetix.yzapp.mvp.model.api.service.ChargeService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import retrofit2.Response

internal fun callUrlRequest(chargeService: ChargeService, url: String): Response<BaseResponse<Any>> {
    return chargeService.urlRequest(url).execute()
}
