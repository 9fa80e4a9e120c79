/*
 * Clears the fragment's pending payment entity whenever the payment-method popup is dismissed.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import razerdp.basepopup.BasePopupWindow

class ShopPayPopDismissListener(private val fragment:MyOrderFragment):BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        fragment.paymentEntity = null
    }
}
