/*
 * Lets a driver with no plate register entry to a parking lot, or look up the fee to leave it,
 * using a phone number. The intent's "type" extra picks the mode (1 for entry, 2 for exit), and an
 * optional serialized request carries the project, lot and gate. Without that request, the
 * presenter loads the lot list, which fills a picker. The inquire button checks the phone number,
 * builds a parameter map and calls the presenter. The presenter replies through the View
 * callbacks, which show the result panel or open the payment details screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import ando.widget.pickerview.builder.OptionsPickerBuilder
import ando.widget.pickerview.view.OptionsPickerView
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.ActivityNoLicenseCarBinding
import com.ixbetix.yzapp.di.component.DaggerNoLicenseCarComponent
import com.ixbetix.yzapp.di.module.NoLicenseCarModule
import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.NoLicenseCarEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.presenter.NoLicenseCarPresenter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class NoLicenseCarActivity :
    BaseActivity<NoLicenseCarPresenter?, ActivityNoLicenseCarBinding>(),
    NoLicenseCarContract.View,
    View.OnClickListener {
    /**
     * Built the first time the lot chooser opens and reused after that; its options are reset
     * before each show.
     */
    private var optionsPickerView: OptionsPickerView<Any>? = null
    var request: NoLicenseCarEntity? = null
    /**
     * Kept index-aligned with parkingPayEntities, so a picker index also picks the matching
     * entity.
     */
    private val parkingNameList: MutableList<String> = ArrayList()
    /**
     * The lot the user picked, or the first lot loaded. When set, it replaces the request's lot
     * name in the entry map.
     */
    private var parkingName = ""
    private var parkingId = ""
    private var parkingPayEntities: List<ParkingPayEntity> = ArrayList()
    /**
     * Parameter map for lot-list queries; initView adds projectId here when the request carries
     * one.
     */
    var objectHashMap: HashMap<String, Any?>? = BaseMap.getInstance()!!.baseMap

    //1 无牌车 2无牌车出场
    var type: Int? = 1
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNoLicenseCarComponent
            .builder()
            .appComponent(appComponent)
            .noLicenseCarModule(NoLicenseCarModule(this))
            .build()
            .inject(this)
    }

    /**
     * The type extra defaults to 1, so an intent without it opens in entry mode.
     */
    override fun initView() {
        request =
            this.intent.getSerializableExtra("request") as NoLicenseCarEntity?
        type = this.intent.getIntExtra("type", 1)
        btnRightImg.setImageResource(R.mipmap.icon_parking_pay_scan)
        if (null != type && type == 1) {
            topTitle = "无牌车入场"
        } else if (null != type && type == 2) {
            topTitle = "无牌车出场"
            binding.txtNoLicenseCarTip.text = "请输入你入场时的手机号"
            binding.txtParkingPayInquire.text = "查询缴费"
        }
        if (DataTool.isNotEmpty(request)) {
            if (DataTool.isNotEmpty(request?.projectId)) {
                objectHashMap?.put("projectId", request?.projectId!!)
            }
            binding.txtParkingPayCarPark.text = request?.parkingName
        } else {
            // Loading with isShow false makes listParkingNames quietly select the first lot, even
            // when several come back.
            mPresenter!!.listParkingNames(objectHashMap, false)
        }
        onForClickListener(
            this,
            btnRightImg,
            binding.txtParkingPayInquire,
            binding.txtParkingPayCarPark
        )
    }

    override fun initData() {
        // Pre-fills the phone field with the logged-in user's mobile number.
        binding.editNoLicenseCar.setText(AppInfo.getInstance().loginEntity?.mobile)
        initListener()
    }

    private fun initListener() {}
    /**
     * The three view checks are separate ifs, and each compares by identity with the view that was
     * tapped.
     */
    override fun onClick(view: View) {
        if (view === btnRightImg) {
            GotoRouter.getInstance().start(activity, "mstyopen/ScanActivity")
        }
        if (view === binding.txtParkingPayCarPark) { //选择车场
            // Lots that are already loaded open the picker at once. Otherwise they are fetched
            // with isShow true, so the callback opens the picker when more than one lot returns.
            if (DataTool.isNotEmpty(parkingNameList) && parkingNameList.size > 0) {
                isShowParkingPayCarPark()
            } else {
                mPresenter!!.listParkingNames(objectHashMap, true)
            }
        }
        if (view === binding.txtParkingPayInquire) { //无牌车入场 无牌车出场 查询缴费
            val map: HashMap<String, Any?>? = BaseMap.getInstance()!!.baseMap
            // Only exactly 11 characters pass; a 10-digit entry such as 1380013800 gets the error
            // message.
            if (DataTool.isEmpty(binding.editNoLicenseCar.text.toString()) || binding.editNoLicenseCar.text.toString().length != 11) {
                showMessage("请输入正确手机号")
                return
            }
            // The casts let null request fields be stored; a chosen lot is sent in place of the
            // request's lot.
            if (null != type && type == 1) {
                (map as MutableMap<String, Any?>?)?.put("projectId", request?.projectId)
                (map as MutableMap<String, Any?>?)?.put("parkingId", if (parkingId.isNotEmpty()) parkingId else request?.parkingId)
                (map as MutableMap<String, Any?>?)?.put("parkingName", if (parkingName.isNotEmpty()) parkingName else request?.parkingName)
                (map as MutableMap<String, Any?>?)?.put("gateId", request?.gateId)
                (map as MutableMap<String, Any?>?)?.put("gateName", request?.gateName)
                map?.put("mobile", binding.editNoLicenseCar.text.toString())
                mPresenter!!.noPlateApproach(map)
            } else if (null != type && type == 2) {
                (map as MutableMap<String, Any?>?)?.put("parkingId", if (parkingId.isNotEmpty()) parkingId else request?.parkingId)
                // Exit mode sends the phone number twice, as carNumber and as mobile.
                map?.put("carNumber", binding.editNoLicenseCar.text.toString())
                map?.put("mobile", binding.editNoLicenseCar.text.toString())
                mPresenter!!.getTemporaryCost(map)
            }
        }
    }

    //查询车场弹窗
    private fun isShowParkingPayCarPark() {
        // The selection lambda reads parkingPayEntities when the user picks, so reusing the picker
        // after a reload still maps to the current list.
        if (DataTool.isEmpty(optionsPickerView)) {
            optionsPickerView =
                OptionsPickerBuilder(
                    this
                ) { options1: Int, option2: Int, options3: Int, v: View? ->
                    //选择之后
                    parkingName = parkingPayEntities[options1].parkingName!!
                    parkingId = parkingPayEntities[options1].parkingId!!
                    binding.txtParkingPayCarPark.text = parkingName
                }.build<Any>()
        }
        optionsPickerView!!.setPicker(parkingNameList)
        optionsPickerView!!.show()
    }

    override fun getActivity(): Activity = this

    /**
     * Each load replaces parkingNameList. For example, two lots with isShow true open the picker.
     * A single lot, or isShow false, selects index 0 and shows its name. A list that passes the
     * emptiness check but has no elements shows a "no lot found" message.
     */
    override fun listParkingNames(entity: MutableList<ParkingPayEntity>?, isShow: Boolean) {
        if (DataTool.isNotEmpty(entity)) { //判断不为空
            if (entity!!.size > 0) { //大于0
                this.parkingPayEntities = entity
                if (parkingNameList.size > 0) {
                    parkingNameList.clear()
                }
                val size = entity.size
                for (i in 0 until size) {
                    parkingNameList.add(entity[i].parkingName!!)
                }
                if (parkingPayEntities.size > 1 && isShow) { //筛选弹窗
                    isShowParkingPayCarPark()
                } else { //默认第一个车场信息
                    parkingId = parkingPayEntities[0].parkingId!!
                    parkingName = parkingPayEntities[0].parkingName!!
                    binding.txtParkingPayCarPark.text = parkingName
                }
            } else {
                showMessage("未查询到车场信息")
            }
        }
    }

    /**
     * Hands the fee details to the payment screen under the "request" key, which that screen
     * reads.
     */
    override fun getTemporaryCost(entity: ParkingPayDetailsEntity?) {
        val bundle: MutableList<Pair<String, Any?>> = ArrayList()
        bundle.add(Pair("request", entity))
        GotoRouter.getInstance().start(activity, "mstyopen/ParkingPayDetailsActivity", bundle)
    }

    //放行
    override fun noPlateApproach(msg: String) {
        // Only exact text matches switch to the result panel and clear the scan icon. Any other
        // reply is shown to the user as a message.
        if ("741852963" == msg) {
            topTitle = "入场成功"
            btnRightImg.setImageResource(0)
            binding.viewNoLicenseCarResults.visibility = View.VISIBLE
            binding.txtNoLicenseCarSuccess.text = "无牌车入场成功"
            binding.txtNoLicenseCarContent.text = "感谢您的支持"
        } else if ("需要确认放行" == msg) {
            topTitle = "入场成功"
            btnRightImg.setImageResource(0)
            binding.viewNoLicenseCarResults.visibility = View.VISIBLE
            binding.txtNoLicenseCarSuccess.text = "扫码成功"
            binding.txtNoLicenseCarContent.text = "等待物业审核"
        } else {
            showMessage(msg)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showLoading() {
        // The loading dialog is only shown while the activity is alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Dismissing here stops the loading dialog from staying up after the screen is left.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityNoLicenseCarBinding {
        return ActivityNoLicenseCarBinding.inflate(LayoutInflater.from(this))
    }
}
