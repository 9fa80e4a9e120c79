/*
 * Shows the details of a temporary parking payment order and hands payment off to a shared payment
 * screen. initData reads the order entity and pay type from the intent, fills the plate, cost,
 * entry time and a parking-time text whose digits are enlarged, then registers the payment button.
 * A tap on that button builds a flat string map from the order, the logged-in user and fields that
 * depend on payType, reports an analytics event, and routes to "mstyopen/UniversalPaymentActivity"
 * with the map as one JSON string. initData must run before onClick, because onClick reads request
 * with !! on every field.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityParkingPayDetailsBinding
import com.ixbetix.yzapp.di.component.DaggerParkingPayDetailsComponent
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingPayDetailsPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * @Description : 临时缴费订单详情页面
 */

class ParkingPayDetailsActivity : BaseActivity<ParkingPayDetailsPresenter, ActivityParkingPayDetailsBinding>(),
    ParkingPayDetailsContract.View, View.OnClickListener {

    /**
     * Set only from the "request" intent extra in initData, and read with !! everywhere after, so
     * that extra must be present or the screen fails on first use.
     */
    var request: ParkingPayDetailsEntity? = null
    /**
     * Only "prepay" and "outpark" add branch-specific keys in onClick; any other value sends the
     * map without dataType, type, tradeType or goodsDestial.
     */
    var payType: String? = "prepay"

    @SuppressLint("SetTextI18n")
    override fun initData() {
        setTopTitle("临停缴费")
        request = intent.getSerializableExtra("request") as ParkingPayDetailsEntity?
        payType = intent.getStringExtra("payType")
        // A missing or empty "payType" extra falls back to "prepay", so the default flow sends the
        // parking time and the prepay keys.
        if (DataTool.isEmpty(payType)) {
            payType = "prepay"
        }
        // The tag becomes visible only for plates of 8 or 9 characters, for example an 8-character
        // plate shows it while 7- and 10-character plates leave it at its layout default.
        if (request!!.carNumber.length > 7) {
            if (request!!.carNumber.length < 10) {
                binding!!.txtParkingPayDetailsTag.visibility = View.VISIBLE
            }
        }
        binding!!.txtParkingPayDetailsNum.text = request!!.carNumber
        binding!!.txtParkingPayDetailsAmount.text = request!!.parkingCost


        val parkingTime = request!!.parkingTime
        // Each digit gets its own one-character span at 20dp and other characters keep the view's
        // size, so for "2h15m" the 2, 1 and 5 are enlarged and h and m are not.
        val spannableString = SpannableString(parkingTime)
        //对String类型字符串进行遍历
        for (i in parkingTime.indices) {
            //判断字符串中是否包含数字，如果包含数字，则把数字的字体设置为大
            if (parkingTime[i].isDigit()) {
                // AbsoluteSizeSpan是字体大小，true表示单位是dp
                spannableString.setSpan(
                    AbsoluteSizeSpan(20, true), i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding!!.txtParkingPayDetailsAmountParkingTime.text = spannableString

        binding!!.txtParkingPayDetailsTime.text = request!!.inTime

        initListener()
        // onClick never checks which view was clicked, so any view registered here starts the same
        // payment flow.
        onForClickListener(this, binding!!.txtParkingPayDetailsPayment)
    }

    fun initListener() {
    }

    override fun initView() {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this view to the component builder and injects this activity's dependencies.
        DaggerParkingPayDetailsComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityParkingPayDetailsBinding {
        return ActivityParkingPayDetailsBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, so a late call after finishing
        // does not show a dialog on a dead window.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the loading dialog from staying up while another screen, such as
        // the payment screen, is in front.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.setClass(this, cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onClick(view: View) {
        // Every value is a string; payMoney and totalMoney both carry parkingCost, and payScence
        // and payScene both carry "2".
        val map = hashMapOf<String, String>()
        map["url"] = MyApplication.getInstance().appUrl() + "msty-parking/common-pay/create-pay-record"
        map["parkingName"] = request!!.parkingName
        map["carNumber"] = request!!.carNumber
        map["intoTime"] = request!!.inTime
        map["projectId"] = request!!.projectId
        map["houseId"] = request!!.houseId
        map["companyId"] = request!!.companyId
        map["relationId"] = request!!.relationId
        map["payScence"] = "2"
        map["appType"] = "MSTY"
        map["payMoney"] = request!!.parkingCost //支付金额
        map["payScene"] = "2"

        // User fields are read from the current login entity at click time, not cached when the
        // screen opened.
        val loginEntity = AppInfo.getInstance().loginEntity
        map["userId"] = loginEntity.userId
        map["userName"] = loginEntity.userName
        map["phone"] = loginEntity.mobile
        // The keys differ by payType: "prepay" sends dataType "4" and the parking time as "time",
        // while "outpark" sends dataType "5" and pay_type "scancode".
        if (payType == "prepay") {
            map["dataType"] = "4"
            map["type"] = "5"
            //停车订单支付：tradeType赋值5
            map["tradeType"] = "5"
            map["goodsDestial"] = "预支付"
            map["time"] = request!!.parkingTime
        } else if (payType == "outpark") {
            //dataType赋值5，type赋值5，pay_type赋值scancode，
            //tradeType赋值5
            map["dataType"] = "5"
            map["type"] = "5"
            map["tradeType"] = "5"
            map["pay_type"] = "scancode"
            map["goodsDestial"] = "出口支付"
        }
        map["payGoodDetails"] = "停车费"
        map["totalMoney"] = request!!.parkingCost //支付金额
        map["typePay"] = "5"
        map["payMethod"] = "5" //支付方式
        map["umengEvent"] = "parkingpaysuccesful_page" //统计支付成功事件id


        // A separate map for the analytics call, keyed by the plate number as bizId and sent
        // before navigation.
        val strData = hashMapOf<String, String?>()
        strData["bizId"] = request!!.carNumber
        strData["pageId"] = "appParking"//journeyPage 统计 停车详情
        strData["bizType"] = "app_operation"//业务数据
        strData["behaviorType"] = "user_operation"//事件类型
        PublicApi.getInstance().databoardCollect(strData)


        // The whole map travels as a single "json" parameter serialized by Gson, so the payment
        // screen receives one JSON string rather than separate extras.
        val params: MutableList<Pair<String, String>> = arrayListOf()
        params.add(Pair("json", GsonUtils.toJson(map)))
        GotoRouter.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", params)
    }
}
