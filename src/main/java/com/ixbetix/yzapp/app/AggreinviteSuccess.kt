/*
 * Dismisses pop and posts the "UserRefresh" event only when the body reports success.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse

import razerdp.basepopup.BasePopupWindow

import retrofit2.Response

internal suspend fun aggreinviteSuccess(result: Response<BaseResponse<*>>, pop: BasePopupWindow) {
    if (result.body()?.isSuccess() == true) {
        pop.dismiss()
        EventBusManager.getInstance().post("UserRefresh")
    }
    // Runs on failure too, and gets a null msg when the body is null.
    ArmsUtils.makeText(MyApplication.instance, result.body()?.msg)
}
