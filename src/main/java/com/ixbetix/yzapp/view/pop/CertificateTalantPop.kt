/*
 * Collects a real name, an ID number and an invite code in a keyboard-aware popup that outside
 * taps cannot close. Submit checks the first two fields locally, builds a request map from the
 * shared base map plus the member id, and hands it to PublicApi.tobeWmBidByserviceCode together
 * with this popup and the listener.
 */
package com.ixbetix.yzapp.view.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import razerdp.basepopup.BasePopupWindow

class CertificateTalantPop(context: Context?, memberId: String?, listener: CertificateTalantListener) : BasePopupWindow(context) {
    /**
     * Kept from the constructor and written into the request as userId; it may be null.
     */
    private var memberId: String?

    init {
        this.memberId = memberId
        init(listener)
    }

    private fun init(listener: CertificateTalantListener) {

        setContentView(R.layout.pop_certificate_talent)
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        val etName = findViewById<TextView>(R.id.et_name)
        val etIdNumber = findViewById<TextView>(R.id.et_id_number)
        val etInviteCode = findViewById<TextView>(R.id.et_invite_code)

        findViewById<View>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_submit).setOnClickListener {
            val name = etName.text.toString()
            val idCode = etIdNumber.text.toString()
            val inviteCode = etInviteCode.text.toString()

            if(DataTool.isEmpty(name)) {
                ArmsUtils.makeText(context, "请输入真实姓名")
                return@setOnClickListener }
            // An ID shorter than 12 characters, for example 11, is rejected with a toast; the
            // invite code is sent even when blank.
            if(DataTool.isEmpty(idCode) || idCode.length < 12) { ArmsUtils.makeText(context, "请输入身份证号")
                return@setOnClickListener }
            // The double-bang asserts that both the instance and its map are non-null; a null
            // throws inside the click handler.
            val param = BaseMap.getInstance()!!.baseMap!!
            param["userId"] = memberId
            param["authRealName"] = name
            param["authIdCard"] = idCode
            param["serviceCode"] = inviteCode
            PublicApi.getInstance()
                .tobeWmBidByserviceCode(param, this@CertificateTalantPop, listener)
        }
    }

    interface CertificateTalantListener {
        fun onCertificateTalant()
    }
}
