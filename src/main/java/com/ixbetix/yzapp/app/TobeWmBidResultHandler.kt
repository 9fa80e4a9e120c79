/*
 * Runs on the main thread after the bid request: a successful body dismisses the popup, posts the
 * UserRefresh event and notifies the listener, while a failed or null body shows its msg as a
 * toast.
 */
package com.ixbetix.yzapp.app

import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.view.pop.CertificateTalantPop

import razerdp.basepopup.BasePopupWindow

import retrofit2.Response

internal fun handleTobeWmBidResult(
    result: Response<BaseResponse<*>>,
    pop: BasePopupWindow,
    listener: CertificateTalantPop.CertificateTalantListener,
) {
    if (result.body()?.isSuccess() == true) {
        pop.dismiss()
        EventBusManager.getInstance().post("UserRefresh")
        listener.onCertificateTalant()
    } else {
        ArmsUtils.makeText(MyApplication.instance, result.body()?.msg)
    }
}
