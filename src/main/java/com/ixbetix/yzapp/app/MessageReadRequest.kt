/*
 * Sends objectHashMap to MessageService.editMsgReadState with the host and both PublicApi tokens,
 * and returns the raw Retrofit Response. execute() blocks until the reply arrives.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.mvp.model.api.service.MessageService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import retrofit2.Response

internal class MessageReadRequest(
    private val messageService: MessageService,
    private val api: PublicApi,
    private val objectHashMap: HashMap<String, Any?>,
) {
    suspend fun call(): Response<BaseResponse<*>> =
        messageService
            .editMsgReadState(api.host, DataTool.isNotStringEmpty(api.accessToken), DataTool.isNotStringEmpty(api.satoken), "000000", objectHashMap)
            .execute()
}
