/*
 * Shows the screen for applying to join: a list of qualification criteria fetched for the current
 * user, an agreement checkbox with a tappable protocol link, and an apply button. initView asks
 * the presenter for the criteria, and the presenter answers through getWmInfoByUserId. That
 * callback stores the entity, clears isCompleteFlag if any criterion lacks completeFlag, and may
 * switch the button to a reviewing label. The checkbox listener and onClick both read
 * isCompleteFlag, so the button is tinted as enabled, and autoapply is sent, only when the box is
 * checked and no criterion was incomplete.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.VibrateUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentApplicationBinding
import com.ixbetix.yzapp.di.component.DaggerTalentApplicationComponent
import com.ixbetix.yzapp.di.module.TalentApplicationModule
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentApplicationEntity
import com.ixbetix.yzapp.mvp.presenter.TalentApplicationPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentApplicationAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class TalentApplicationActivity :
    BaseActivity<TalentApplicationPresenter, ActivityTalentApplicationBinding>(),
    TalentApplicationContract.View, View.OnClickListener {
    var adapter: TalentApplicationAdapter? = null
    /**
     * Last result from getWmInfoByUserId; the protocol link reads its bidId, so that id is null
     * until the callback has run.
     */
    private var entity: TalentApplicationEntity? = null
    /**
     * Starts true and is only ever set to false, in getWmInfoByUserId; nothing here sets it back,
     * so one incomplete criterion blocks applying while this activity lives.
     */
    var isCompleteFlag = true
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentApplicationComponent
            .builder()
            .appComponent(appComponent)
            .talentApplicationModule(TalentApplicationModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("申请加入管家")
        binding.rvTalentApplication.layoutManager = LinearLayoutManager(this)
        adapter = TalentApplicationAdapter()
        binding.rvTalentApplication.adapter = adapter
        // Copies the stored userId into the id key of the base map before the request.
        mPresenter.getWmInfoByUserId(BaseMap.getInstance()!!.baseMap!!.apply {
            put("id", get("userId"))
        })
    }

    override fun initData() {
        val text = "我已阅读并同意《社区密盒管家签约协议》"
        val string =
            SpannableString(text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val overseas =
                    if (Api.isRelease == 1) "https://web.app.example" else "http://test.web.app.example";
                val mapList: ArrayList<kotlin.Pair<String, Any?>> = ArrayList()
                // The bid id goes to the web page as a query parameter, under the wy_url key read
                // by the routed web activity.
                mapList.add(kotlin.Pair("wy_url", "$overseas/community/protocol/wmbid?bidId=${DataTool.isNotStringEmpty(entity?.bidId)}"))
                GotoRouter.getInstance().start(this@TalentApplicationActivity, "mstyopen/WebActivity", mapList)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        //clickableSpan的起始点和终点
        val s = "《社区密盒管家签约协议》".length + text.indexOf("《社区密盒管家签约协议》")
        string.setSpan(
            clickableSpan,
            text.indexOf("《社区密盒管家签约协议》"),
            s,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // SPAN_EXCLUSIVE_INCLUSIVE lets the colour cover text inserted at the span's end, while
        // the clickable span above stays exclusive on both sides.
        string.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
            text.indexOf("《社区密盒管家签约协议》"),
            s,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        //必须设置setMovementMethod,否则点击事件监听不到
        binding.txtProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.txtProtocol.text = string
        // Listeners are attached only after the protocol text has been built.
        initListener()
    }

    private fun initListener() {
        onForClickListener(this@TalentApplicationActivity, binding.buttonOrderRefundBelow)
        val disabledColor = ContextCompat.getColor(this, R.color.colorF6F6) //按钮非点击颜色
        val enabledColor = ContextCompat.getColor(this, R.color.colorPrimary) //按钮可点击时的颜色
        ClickUtils.expandClickArea(binding.cbIsChoose, 60)
        // The tint and text colour depend on both the box and isCompleteFlag, so checking the box
        // while a criterion is incomplete still leaves the grey look.
        binding.cbIsChoose.setOnCheckedChangeListener { _,isChecked ->
            val buttonTint = if (isChecked && isCompleteFlag) {
                ColorStateList.valueOf(enabledColor) // 设置为启用状态的背景色
            } else {
                ColorStateList.valueOf(disabledColor) // 设置为禁用状态的背景色
            }
            val color =  if (isChecked && isCompleteFlag) R.color.white else R.color.color_B5B5B6
            binding.buttonOrderRefundBelow.setTextColor(ContextCompat.getColor(this, color))
            binding.buttonOrderRefundBelow.setBackgroundTintList(buttonTint)
        }

    }

    override fun onClick(v: View) {
        if (v == binding.buttonOrderRefundBelow) {
            // An unchecked box gives feedback instead of applying: a 200 ms vibration, a shake of
            // donghua and a snackbar.
            if (!binding.cbIsChoose.isChecked){
                VibrateUtils.vibrate(200)
                binding.donghua.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim))
                showMessage("勾选阅读并同意")
            }else {
                // Even with the box checked, the request is refused while any criterion is
                // incomplete.
                if (!isCompleteFlag) {
                    showMessage("请全部达标后再申请加入管家！")
                    return
                }
                // Uses the same userId-to-id mapping as the initial fetch.
                mPresenter.autoapply(BaseMap.getInstance()!!.baseMap!!.apply {
                    put("id", get("userId"))
                })
            }

        }
    }

    override fun getActivity(): Activity? {
        return this
    }


    override fun getWmInfoByUserId(entity: TalentApplicationEntity?) {
        this.entity = entity
        // Status "2" replaces the button label and tint with the reviewing state and hides
        // donghua.
        if ("2" == entity?.status){
            val reviewingColor = ContextCompat.getColor(this, R.color.coloreFFB68B)
            binding.donghua.visibility = View.GONE
            val buttonTint = ColorStateList.valueOf(reviewingColor)
            binding.buttonOrderRefundBelow.setText("审核中")
            binding.buttonOrderRefundBelow.setBackgroundTintList(buttonTint)
        }
        // A null entity or a null criteria list leaves the flag true, so having no criteria counts
        // as complete.
        if (entity != null && entity.wmCriteriaVoList?.any { !it.completeFlag} == true){
            isCompleteFlag = false
        }
        adapter?.submitList(entity?.wmCriteriaVoList)
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, so a late callback does not open
        // it on a finished screen.
        if (ActivityUtils.isActivityAlive(activity)) LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any loading dialog when the screen loses focus, so it is not left showing.
        hideLoading()
    }

    override fun createBinding(): ActivityTalentApplicationBinding? {
        return ActivityTalentApplicationBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
}
