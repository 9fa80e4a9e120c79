package com.ixbetix.yzapp.app

import com.ixbetix.yzapp.mvp.model.api.service.ChargeService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import retrofit2.Response

internal fun callUrlRequest(deviceService: ChargeService, url: String): Response<BaseResponse<Any>> {
    // Blocks the calling thread; network IOExceptions propagate to the caller.
    return deviceService.urlRequest(url).execute()
}
