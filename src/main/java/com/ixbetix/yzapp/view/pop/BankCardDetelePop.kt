/*
 * Shows a popup, which outside taps cannot close, where the user enters a verification code to
 * confirm deleting a bank card. The code view's callbacks keep a local string that holds the code
 * only once entry completes. The confirm button passes that string and the popup to the listener,
 * which decides when to dismiss.
 */
package com.ixbetix.yzapp.view.pop

import android.content.Context
import android.view.View
import com.google.android.material.button.MaterialButton
import com.jyn.vcview.VerificationCodeView
import com.ixbetix.yzapp.R
import razerdp.basepopup.BasePopupWindow

class BankCardDetelePop(context: Context?, listener: OnBankCardDeteleListener) :
    BasePopupWindow(context) {
    init {
        init(listener)
    }

    private fun init(listener: OnBankCardDeteleListener) {
        setContentView(R.layout.pop_bank_card_delete)
        setOutSideDismiss(false)

        // Cleared on every text change and set only on completion, so a partly edited code reaches
        // the listener as an empty string.
        var vcvContent = ""
        findViewById<VerificationCodeView>(R.id.vcv_bank_card_delete).setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            override fun onTextChange(v: View?, content: String?) {
                vcvContent = ""
            }

            override fun onComplete(v: View?, content: String?) {
                vcvContent = content.toString()
            }
        })

        findViewById<View>(R.id.iv_txt_bank_card_delete_close).setOnClickListener {
            dismiss()
        }

        // The popup stays open here; the listener receives the popup reference so it can close it.
        findViewById<MaterialButton>(R.id.button_bank_card_delete).setOnClickListener {
            listener.onBankCardDeteleListener(vcvContent, this)
        }
    }

    interface OnBankCardDeteleListener {
        fun onBankCardDeteleListener(entity: String, pop: BankCardDetelePop)
    }
}
