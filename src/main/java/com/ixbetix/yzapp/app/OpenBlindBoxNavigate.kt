/*
 * Takes the openBlindBox Response and acts only when the body exists, reports success and carries
 * data. It then opens the mstyopen/BlindBoxActivity route over the top activity, passing that data
 * under "entity". Every other case ends without any message.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.BlindBoxEntity
import com.ixbetix.yzapp.view.GotoRouter
import retrofit2.Response

internal class OpenBlindBoxNavigate(
    private val result: Response<BaseResponse<BlindBoxEntity>>,
) {
    suspend fun call() {
        if (DataTool.isNotEmpty(result.body())) {
            if (result.body()!!.success) {
                if (DataTool.isNotEmpty(result.body()!!.data)) {
                    val paths = ArrayList<Pair<String, Any?>>()
                    val data = result.body()!!.data
                    paths.add(Pair("entity", data))
                    // topActivity!! throws if AppManager has no top activity.
                    GotoRouter.getInstance().start(AppManager.getAppManager().topActivity!!, "mstyopen/BlindBoxActivity", paths)
                }
            }
        }
    }
}
