/*
 * Sends the push map to one of two shared-add endpoints with a synchronous Retrofit call and
 * discards the response.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.api.service.VideoService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PublicApi.dynamicSharedAdd(refusal: Int, pushMap: Map<String, Any?>?) {
            // A refusal of 1 selects the batch endpoint, and any other value selects the single
            // one. There is no try/catch here, unlike aggreinvite, so an IOException from
            // execute() propagates to the caller.
            val result = if (refusal == 1)
                ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
                    .repositoryManager()
                    .obtainRetrofitService(VideoService::class.java)
                    .dynamicSharedAddBatch(pushMap)
                    .execute()
            else
                ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
                    .repositoryManager()
                    .obtainRetrofitService(VideoService::class.java)
                    .dynamicSharedAdd(pushMap)
                    .execute()

            if (result != null) {
                withContext(Dispatchers.Main) {
                }
            }
        }
