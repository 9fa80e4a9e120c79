/*
 * Sends the bid request built from pushMap synchronously through the Retrofit VideoService and
 * passes the response to handleTobeWmBidResult on the main dispatcher. An IOException instead
 * launches tobeWmBidTimeout in api.appScope, so callers must invoke this off the main thread.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.api.service.VideoService
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.view.pop.CertificateTalantPop

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import razerdp.basepopup.BasePopupWindow

import retrofit2.Response

internal suspend fun requestTobeWmBid(
    pushMap: HashMap<String, Any?>,
    api: PublicApi,
    pop: BasePopupWindow,
    listener: CertificateTalantPop.CertificateTalantListener,
) {
    try {
        // execute() blocks until the exchange ends, and HTTP error statuses still come back as a
        // Response, not an exception.
        val result: Response<BaseResponse<*>>? =
            ArmsUtils.obtainAppComponentFromContext(MyApplication.instance)
                .repositoryManager()
                .obtainRetrofitService(VideoService::class.java)
                .tobeWmBidByserviceCode(pushMap)
                .execute()
        if (result != null) {
            withContext(Dispatchers.Main) {
                handleTobeWmBidResult(result, pop, listener)
            }
        }
    } catch (e: IOException) {
        e.toString()
        api.appScope.launch {
            tobeWmBidTimeout()
        }
    }
}
