/*
 * Calls deviceService.openBlindBox with the host, the map's accessToken as a string and the map
 * itself. execute() blocks, and OpenBlindBoxNavigate consumes the returned Response.
 */
package com.ixbetix.yzapp.app

import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.BlindBoxEntity
import retrofit2.Response

internal class OpenBlindBoxRequest(
    private val api: PublicApi,
    private val objectHashMap: HashMap<String, Any?>,
) {
    suspend fun call(): Response<BaseResponse<BlindBoxEntity>> =
        api.deviceService
            .openBlindBox(api.host, objectHashMap["accessToken"].toString(), "000000", objectHashMap)
            .execute()
}
