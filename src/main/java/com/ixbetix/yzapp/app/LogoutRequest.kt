/*
 * Posts the logout through commonService and returns the raw Retrofit Response. execute() blocks
 * until the reply arrives.
 */
package com.ixbetix.yzapp.app

import com.ixbetix.yzapp.mvp.model.api.service.CommonService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import retrofit2.Response

internal class LogoutRequest(
    private val api: PublicApi,
    private val objectHashMap: HashMap<String, Any?>,
) {
    suspend fun call(): Response<BaseResponse<*>> =
        api.commonService
            .appLogout(api.host, objectHashMap["accessToken"].toString(), "000000", objectHashMap)
            .execute()
}
