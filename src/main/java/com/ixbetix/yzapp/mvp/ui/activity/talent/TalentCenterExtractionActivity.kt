/*
 * Runs the withdrawal screen: it shows the balance passed in the intent, loads the user's bank
 * cards through the presenter, and takes an amount to withdraw. Each edit to the amount is trimmed
 * to the balance and to two decimals, then debounced for 800 ms before the presenter is asked for
 * the fee and rate. The presenter answers through listAccountBank, calculateWithdrawal and
 * withdrawal. pushMap carries "number" and "bankId" to the presenter, and the isChecked flags in
 * getEntityList mark the card that submitting uses. cardId is used to restore that mark after a
 * reload.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.ThreadUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentCenterExtractionBinding
import com.ixbetix.yzapp.di.component.DaggerTalentCenterExtractionComponent
import com.ixbetix.yzapp.di.module.TalentCenterExtractionModule
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract
import com.ixbetix.yzapp.mvp.model.entity.BankCardListEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionEntity
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.TalentBankCardPop

class TalentCenterExtractionActivity : BaseActivity<TalentCenterExtractionPresenter, ActivityTalentCenterExtractionBinding>(), TalentCenterExtractionContract.View, View.OnClickListener {
    /**
     * Read once in initView; only its honey value is shown, as the balance text that the amount
     * checks and withdrawal() later parse as a number.
     */
    var entity: TalentCenterEntity? = null
    /**
     * Cards from the last listAccountBank callback, shared with the popup; the card whose
     * isChecked is true is the one submitted.
     */
    var getEntityList: List<BankCardListEntity>? = null
    var getTalentBankCardPop: TalentBankCardPop? = null
    /**
     * Every request goes through the map that BaseMap's baseMap returns, so keys written here
     * ("number", "bankId") stay for later calls.
     */
    private var pushMap: HashMap<String, Any>? = BaseMap.getInstance()!!.baseMap as HashMap<String, Any>
    private var delayedValidationRunnable: Runnable? = null // 用于延迟验证的Runnable
    private val validationDelayHandler = Handler(Looper.getMainLooper()) // 延迟验证的Handler
    /**
     * Minimum amount that can be withdrawn; it is also the amount filled in when the user types
     * only ".", which becomes "10.".
     */
    private var num = 10
    /**
     * Id of the card picked last, set by the default pick or a popup pick and read when the popup
     * asks for a reload.
     */
    private var cardId = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentCenterExtractionComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .talentCenterExtractionModule(TalentCenterExtractionModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setStatusbar()
        BarUtils.setStatusBarLightMode(activity,false)
        ArmsUtils.statuInScreen(activity)
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(this,android.R.color.transparent))
        setTopBgColor(Color.parseColor("#FF8E4A"))
        setTopTitleColor(Color.parseColor("#ffffff"))
        setLeftButtonImage(R.mipmap.ic_back_black_white)
        setTopTitle("提现")
        entity = intent.getSerializableExtra("entity") as TalentCenterEntity?
        binding.txtTalentCenterNum.text= entity?.honey
        // true makes listAccountBank choose a default card and write its label.
        mPresenter.listAccountBank(pushMap, true)
    }

    override fun initData() {
        binding.lccwvTalentCenterExtractionAmount.nameText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color999))
        binding.lccwvTalentCenterExtractionCharge.nameText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color999))
        binding.lccwvTalentCenterExtractionRate.nameText.setTextColor(ContextCompat.getColor(getActivity(), R.color.color999))
        initListener()

        // Delayed 500 ms, so the soft keyboard is asked for after the screen has been laid out.
        ThreadUtil.runOnUiThreadDelayed({
            KeyboardUtils.showSoftInput(binding.txtTalentCenterExtractionNum)
        }, 500)
    }
    private fun initListener() {
        onForClickListener(this, binding.butMyOrderOne, binding.cvTalentCenterExtractionBank, binding.txtTalentCenterExtractionAll,binding.buttonOrderDetailsTwo)

        binding.txtTalentCenterExtractionNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Changing the editable inside afterTextChanged makes the watcher run again with
                // the new text, so later steps see "10.".
                if (editable.toString() == "."){
                    editable?.clear()
                    editable?.append("${num}.")
                }
                val input = editable.toString()
                val dotIndex = input.indexOf(".")
                if (DataTool.isNotEmpty(editable)){
                    // With a balance of 50.00, typing 500 gives 500 > 50, the last digit is
                    // dropped to leave "50", and that edit runs the watcher again. The return
                    // skips scheduling a calculation for the rejected text.
                    if (editable.toString().toDouble() > binding.txtTalentCenterNum.text.toString().toDouble()){
                        editable?.delete(editable.length-1,editable.length)
                        showMessage("提交金额不能大于可提现金额")
                        return
                    }
                }
                // 如果存在小数点且小数点后的字符超过两位，删除第三位小数
                if (dotIndex >= 0 && input.length - dotIndex - 1 > 2) {
                    editable?.delete(dotIndex + 3, dotIndex + 4)
                }
                // 移除之前的回调，避免重复验证
                delayedValidationRunnable?.let { validationDelayHandler.removeCallbacks(it) }
                // 定义新的延迟验证任务
                delayedValidationRunnable = Runnable {
                    validateBankCardNumber(editable.toString())
                }
                // 发送延迟消息，800毫秒后如果没有新的文本输入，则执行验证
                validationDelayHandler.postDelayed(delayedValidationRunnable!!, 800)
            }
        })
    }

    /**
     * Runs only from the debounced runnable on the main looper, so at most one calculation request
     * follows a burst of typing.
     */
    private fun validateBankCardNumber(number: String) {
        // An empty amount hides the rate panel. Any other value is written into pushMap under
        // "number" and its fee and rate are asked for.
        if (DataTool.isNotEmpty(number)){ pushMap!!["number"] = number; mPresenter.calculateWithdrawal(pushMap!!) }else{
            binding.viewRate.visibility = View.GONE }
    }

    override fun onClick(view: View) {
        when {
            view == binding.butMyOrderOne -> GotoRouter.getInstance().start(getActivity(), "mstyopen/TalentCenterExtractionRecordActivity")
            view == binding.cvTalentCenterExtractionBank -> {
                // With no cards, this opens the add-card screen; on return the list is reloaded
                // with isRefresh true, so a default card is picked again.
                if (DataTool.isEmpty(getEntityList)) {
                    GotoRouter.getInstance().start(getActivity(), "mstyopen/BankCardAddActivity", object : GotoRouter.OnJumpCallbackListener {
                        override fun onJumpCallbackListener(bundle: Bundle) {
                            mPresenter.listAccountBank(pushMap, true)
                        }
                    })
                } else {
                    // The popup is built on the first tap only. Its listener either reloads the
                    // list with isRefresh false, or marks the chosen card by cardNo, stores its id
                    // in cardId, rewrites the label, and closes.
                    if (DataTool.isEmpty(getTalentBankCardPop)) {
                        getTalentBankCardPop = TalentBankCardPop(getActivity(), getEntityList, object : TalentBankCardPop.OnProtocolListener {
                            override fun onProtocolListener(isRefresh: Boolean, entity: BankCardListEntity?) {
                                if (isRefresh) {
                                    mPresenter.listAccountBank(pushMap, false)
                                } else {
                                    getEntityList?.forEach {
                                        if (it.cardNo == entity?.cardNo) {
                                            it.isChecked = true
                                            cardId = it.id
                                            getBankNum(it.bankName,it.cardNo)
                                        } else {
                                            it.isChecked = false
                                        }
                                    }
                                    getEntityList?.let {
                                        getTalentBankCardPop?.refreshData(it)
                                    }
                                    getTalentBankCardPop?.dismiss()
                                }
                            }
                        })
                        getTalentBankCardPop?.setPopupGravity(Gravity.BOTTOM)
                        getTalentBankCardPop?.showPopupWindow()
                    } else {
                        // When the popup opens again, the check marks are rebuilt by comparing
                        // each card's bankDetail with the label text.
                        getEntityList?.forEach {
                            it.isChecked = it.bankDetail== binding.txtTalentCenterExtractionBanks.text
                        }
                        getEntityList?.let {
                            getTalentBankCardPop?.refreshData(it)
                        }
                        getTalentBankCardPop?.showPopupWindow()
                    }
                }
            }
            view==binding.txtTalentCenterExtractionAll -> {
                // setText goes through the watcher, so filling in the full balance also schedules
                // a fee calculation.
                binding.txtTalentCenterExtractionNum.setText(binding.txtTalentCenterNum.text)
            }
            view==binding.buttonOrderDetailsTwo -> {
                val s  = binding.txtTalentCenterExtractionNum.text.toString()
                if (DataTool.isEmpty(s)||s.toDouble()<num){
                    showMessage("最低提现${num}密豆")
                    return
                }
                // number is written before the card check, so it stays in pushMap even when
                // submitting stops for lack of a card.
                pushMap!!["number"] = s
                if (DataTool.isEmpty(getEntityList)||getEntityList!!.size<=0){ showMessage("请绑定银行卡");return }
                // If no card is checked, no bankId is written here, and any value already in the
                // map is left as it was.
                getEntityList?.forEach { if (it.isChecked) pushMap!!["bankId"] = it.id }
                mPresenter.withdrawal(pushMap)
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * isRefresh true chooses a default card. false comes from a popup reload and keeps the earlier
     * choice.
     */
    override fun listAccountBank(isRefresh: Boolean, entities: MutableList<BankCardListEntity>) {
        this.getEntityList = entities
        if (isRefresh) {
            if (DataTool.isNotEmpty(entities)&&entities.size>0){
                var flag = false
                // Each card with isSet "1" is checked. If several have it, the last one sets
                // cardId and the label.
                entities.forEach { if ("1" == it.isSet) { it.isChecked = true; cardId = it.id;getBankNum(it.bankName,it.cardNo);flag=true } }
                // When no card has isSet "1", the first card becomes the default.
                if (!flag){ val entity = entities[0]; entity.isChecked = true;cardId = entity.id;getBankNum(entity.bankName,entity.cardNo)}
            }
        } else {
            // A reload from the popup re-checks only the card whose id matches cardId, the card
            // last picked.
            entities?.forEach { it.isChecked = it.id== cardId }
            getTalentBankCardPop?.refreshData(entities)
        }
    }

    /**
     * Writes "<bank name>(<last four digits>)" into the label, cutting the name so the whole text
     * fits the label's width.
     */
    fun getBankNum(bankOpening:String,cardNo:String){
        // Approximate number of characters that fit: the width in pixels divided by the text size
        // in pixels. A width of 600 and a size of 40 give 15.
        val maxLength = binding.txtTalentCenterExtractionBanks.width / binding.txtTalentCenterExtractionBanks.textSize
        val cardNo = "("+cardNo.takeLast(4)+")"
        if (bankOpening.length+cardNo.length>maxLength){
            var bankName = bankOpening
            if (bankOpening.length>(maxLength-cardNo.length)){
                // With maxLength 15 and "(1234)" taking 6, a 12-character name (18 > 15) is cut to
                // its first 9 characters.
                bankName = bankOpening.substring(0,(maxLength-cardNo.length).toInt())
            }
            bankName+=cardNo
            binding.txtTalentCenterExtractionBanks.text = bankName
        }else{
            binding.txtTalentCenterExtractionBanks.text = bankOpening+cardNo
        }
    }

    /**
     * Shows the fee panel that validateBankCardNumber hides when the amount is empty.
     */
    override fun calculateWithdrawal(entity: TalentCenterExtractionEntity) {
        binding.viewRate.visibility = View.VISIBLE
        binding.lccwvTalentCenterExtractionAmount.setContent("¥"+entity?.receivedAmount)
        binding.lccwvTalentCenterExtractionCharge.setContent("¥"+entity?.serviceCharge)
        binding.lccwvTalentCenterExtractionRate.setContent(entity?.rate.toString()+"%")
    }

    override fun withdrawal() {
        binding.viewRate.visibility = View.GONE
        // Clearing the amount goes through the watcher, but its calculation is delayed, so
        // pushMap's "number" still holds the submitted amount for the next line.
        binding.txtTalentCenterExtractionNum.setText("")
        // The submitted amount is subtracted from the shown balance: 100.00 - 30 gives "70.00".
        binding.txtTalentCenterNum.text= String.format("%.2f",binding.txtTalentCenterNum.text.toString().toDouble()-pushMap?.getValue("number").toString().toDouble())
    }

    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity()))
            LoadingDialog.getInstance(getActivity()).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onPause() {
        super.onPause()
        // Closing the loading dialog here keeps it from staying up after the screen leaves the
        // foreground.
        hideLoading()
    }

    override fun onDestroy() {
        // A pending calculation must not reach the presenter once it has let go of its model.
        validationDelayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun killMyself() {
        finish()
    }

    override fun createBinding(): ActivityTalentCenterExtractionBinding {
        return ActivityTalentCenterExtractionBinding.inflate(LayoutInflater.from(this))
    }
}
