/*
 * Fetches OssEmtity info from VideoService.getOssInfo using the PublicApi host and tokens plus
 * objectHashMap. execute() blocks until the reply, and OssInfoHandler interprets the returned
 * Response.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.DataTool
import com.jess.arms.utils.OssEmtity
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import retrofit2.Response

internal class OssInfoRequest(
    private val videoService: VideoService,
    private val api: PublicApi,
    private val objectHashMap: HashMap<String, Any?>,
) {
    suspend fun call(): Response<BaseResponse<OssEmtity>> =
        videoService
            .getOssInfo(api.host, DataTool.isNotStringEmpty(api.accessToken), DataTool.isNotStringEmpty(api.satoken), objectHashMap)
            .execute()
}
