/*
 * Runs the temporary parking fee screen: the user picks a car park, enters a plate number on a
 * popup plate keyboard and asks the presenter for the fee owed. initView and initData set up the
 * views, two shortcut tiles, the keyboard and a page-view event. Taps reach onClick, which either
 * asks the presenter for data or opens a picker. The presenter answers through listParkingNames
 * and getTemporaryOost. The fields parkingId and parkingName are shared by every path and can be
 * set by the launch intent, onNewIntent, the car-park picker or the first entry of a loaded list.
 * Each successful fee query also saves the plate into the "parkingPayNum" string set, which feeds
 * the plate picker on later visits.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import ando.widget.pickerview.builder.OptionsPickerBuilder
import ando.widget.pickerview.view.OptionsPickerView
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityParkingPayBinding
import com.ixbetix.yzapp.di.component.DaggerParkingPayComponent
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.NoLicenseCarEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingPayPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.HomeProjectPop
import com.dortatec.keyboard.OnInputChangedListener
import com.dortatec.keyboard.PopupKeyboard
import com.dortatec.keyboard.view.InputView
import com.umeng.analytics.MobclickAgent

/**
 * Serves as the contract's View for the presenter and as the click listener for the header scan
 * image and the car-park, plate and inquire views.
 */
class ParkingPayActivity : BaseActivity<ParkingPayPresenter, ActivityParkingPayBinding>(),
    ParkingPayContract.View,
    View.OnClickListener {
    /**
     * Holds the last non-empty list from listParkingNames. Picker index options1 is used directly
     * as an index into this list, so it must stay in the same order as parkingNameList.
     */
    private var parkingPayEntities: List<ParkingPayEntity>? = null
    private var parkingId: String? = null
    /**
     * Holds the car-park names in the same order as parkingPayEntities. When it is non-empty, a
     * tap on the car-park text shows the picker without asking the presenter again.
     */
    private val parkingNameList = mutableListOf<String>()
    private var parkingName: String? = null
    private var optionsPickerView: OptionsPickerView<String>? = null
    var mInputView: InputView? = null
    private var mPopupKeyboard: PopupKeyboard? = null
    private var adapter: HomeAdapter? = null
    private var rvParkingPay: RecyclerView? = null
    /**
     * Starts empty, so initData falls back to the AppInfo project id, and the fee query adds
     * "projectId" only when this holds a value.
     */
    private var projectId: String? = ""
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingPayComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * When the running activity receives a new intent, the car-park extras replace the current
     * choice. A missing extra sets the field to null.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")
        binding!!.txtParkingPayCarPark.text = parkingName
    }

    override fun initView() {
        mInputView = binding!!.inputView
        rvParkingPay = binding!!.rvParkingPay
        // Three columns per row for the shortcut tiles.
        rvParkingPay!!.layoutManager = GridLayoutManager(this, 3)
        adapter = HomeAdapter()
        rvParkingPay!!.adapter = adapter
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")
        binding!!.txtParkingPayCarPark.text = parkingName

        val list = ArrayList<HomeEntity>()
        // These titles are matched by exact string in initListener, so changing the text here also
        // breaks the routing there.
        list.add(HomeEntity("办理月卡","",R.mipmap.icon_parking_pay_vip))
        list.add(HomeEntity("我的车辆","",R.mipmap.icon_parking_pay_my))
        adapter!!.submitList(list)

        //初始化键盘
        mPopupKeyboard = PopupKeyboard(this).apply {
            attach(mInputView, this@ParkingPayActivity)
            keyboardEngine.setHideOKKey(true)
            controller.setDebugEnabled(false).setSwitchVerify(false)

            // dismiss right after attach keeps the keyboard hidden when the screen opens. The
            // listener closes it again as soon as the plate input is complete.
            mInputView!!.set8thVisibility(true)
            dismiss(this@ParkingPayActivity)
            controller.addOnInputChangedListener(object : OnInputChangedListener {
                override fun onChanged(number: String, isCompleted: Boolean) {
                    if (isCompleted){
                        mPopupKeyboard!!.dismiss(this@ParkingPayActivity)
                    }
                }

                override fun onCompleted(number: String, isAutoCompleted: Boolean) {
                    mPopupKeyboard!!.dismiss(this@ParkingPayActivity)
                }

            })
        }
        // Registers this activity for the listed views; all of their taps go to onClick.
        onForClickListener(
            this, binding!!.txtParkingPayCarPark,
            binding!!.txtParkingPayCarNum, binding!!.viewItem, binding!!.txtParkingPayInquire,btnRightImg
        )
    }

    override fun initData() {
        setTopTitle("临停缴费")
        btnRightImg.setImageResource(R.mipmap.icon_parking_pay_scan)
        initListener()

        val map: MutableMap<String, String> = HashMap()
        // This local shadows the field. For example, with the field empty and an AppInfo id
        // present, the AppInfo id becomes "bizId". With both empty, "bizId" is "".
        val projectId = if (DataTool.isNotEmpty(this.projectId)) this.projectId else AppInfo.getInstance().projectId
        map["bizId"] =  if (DataTool.isEmpty(projectId)) "" else projectId!!
        map["pageId"] = "appParking"
        map["bizType"] = "app_page"
        map["behaviorType"] =  "user_show"
        PublicApi.getInstance().databoardCollect(map)
    }

    /**
     * Guards run in order: the fast-click check, closing the keyboard, then a required property
     * list and a selected property. If either is missing, the project popup is shown and nothing
     * is opened. Only after these checks are parkingId and parkingName passed to the target
     * screen.
     */
    fun initListener(){
        adapter!!.setOnItemClickListener{adapter,view,position->
            if (!DoubleClick.isFastClick(position)){
                return@setOnItemClickListener
            }
            if (DataTool.isNotEmpty(mPopupKeyboard)) {
                mPopupKeyboard!!.dismiss(this@ParkingPayActivity)
            }
            if (AppInfo.getInstance().propertysListEntities.size == 0) {
                propertysSize()
                return@setOnItemClickListener
            }
            if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                propertysSize()
                return@setOnItemClickListener
            }
            val list = ArrayList<Pair<String,Any?>>()
            list.add(Pair("parkingId",parkingId))
            list.add(Pair("parkingName",parkingName))
            when((adapter.getItem(position) as HomeEntity).title){
                "办理月卡" -> {
                    GotoRouter.getInstance().start(activity,"mstyopen/ParkingCardActivity",list)
                }
                "我的车辆" -> {
                    GotoRouter.getInstance().start(activity,"mstyopen/MyCarListActivity",list)
                }
                "无牌车出场" -> {
                    val request = NoLicenseCarEntity()
                    request.projectId = projectId
                    request.parkingId = parkingId
                    request.parkingName = parkingName
                    val list = ArrayList<Pair<String,Any?>>()
                    list.add(Pair("request",request))
                    list.add(Pair("type",2))
                    GotoRouter.getInstance().start(activity,"mstyopen/NoLicenseCarActivity",list)
                }
            }
        }
    }

    /**
     * The keyboard is closed before any tap is handled, so a picker never opens underneath it.
     */
    override fun onClick(view: View) {
        if (DataTool.isNotEmpty(mPopupKeyboard)) {
            mPopupKeyboard!!.dismiss(this@ParkingPayActivity)
        }
        when (view) {
            btnRightImg -> {
                GotoRouter.getInstance().start(activity,"mstyopen/ScanActivity")
            }
            binding!!.txtParkingPayCarPark -> {
                // The first tap loads the names with isShow true. listParkingNames then shows the
                // picker or selects the single entry.
                if (parkingNameList.size > 0) isShowParkingPayCarPark() else mPresenter!!.listParkingNames(BaseMap.getInstance()!!.baseMap, true)
            }
            binding!!.txtParkingPayCarNum -> {
                // This set is filled by getTemporaryOost. A chosen plate is written into the
                // keyboard input through updateNumberLockType.
                val cardNumSet = BaseApplication.getMv().decodeStringSet("parkingPayNum", null)
                if (DataTool.isNotEmpty(cardNumSet)) {
                    if (cardNumSet!!.size > 0) {
                        val num = mutableListOf<String>()
                        num.addAll(cardNumSet)
                        val numberPickerView: OptionsPickerView<String> =
                            OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
                                val card = num[options1]
                                mPopupKeyboard!!.controller.updateNumberLockType(card, true)
                            }.build()
                        numberPickerView.setPicker(num, null, null)
                        numberPickerView.show()
                    }
                }
            }
            binding!!.txtParkingPayInquire -> {
                // A fee query needs a selected car park before it will send.
                if (DataTool.isEmpty(parkingId)) {
                    showMessage("请先选择车场")
                    return
                }
                // The plate must have at least 7 characters: "ABC1234" (7) passes, "ABC123" (6)
                // shows the error message.
                if (DataTool.isNotEmpty(mInputView!!.number) && mInputView!!.number.length >6) {
                    val baseMap = BaseMap.getInstance()!!.baseMap!!
                    baseMap.put("carNumber", mInputView!!.number)
                    baseMap.put("parkingId", parkingId)
                    if (DataTool.isNotEmpty(projectId)) {
                        baseMap.put("projectId", projectId)
                    }
                    MobclickAgent.onEvent(this, "parking_click")
                    // The answer arrives in getTemporaryOost, which stores the plate and opens the
                    // details screen.
                    mPresenter!!.getTemporaryOost(baseMap)

                } else {
                    showMessage("请输入正确车牌号")
                }
            }
        }
    }

    /**
     * 选择车场
     */
    private fun isShowParkingPayCarPark() {
        // The picker is built once and reused. setPicker runs on each show, so a reloaded
        // parkingNameList appears, and the callback maps the chosen index back into
        // parkingPayEntities.
        if (DataTool.isEmpty(optionsPickerView)) {
            optionsPickerView =
                OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
                    parkingName = parkingPayEntities!![options1].parkingName
                    parkingId = parkingPayEntities!![options1].parkingId
                    binding!!.txtParkingPayCarPark.text = parkingName
                }.build()
        }
        optionsPickerView!!.setPicker(parkingNameList)
        optionsPickerView!!.show()
    }

    /**
     * While the keyboard is shown, Back only closes it and consumes the event. A later Back goes
     * through the normal handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && DataTool.isNotEmpty(mPopupKeyboard) && mPopupKeyboard!!
                .isShown
        ) {
            mPopupKeyboard!!.dismiss(this@ParkingPayActivity)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getActivity(): Activity = this

    override fun listParkingNames(
        entities: List<ParkingPayEntity>,
        isShow: Boolean
    ) {
        // An empty result keeps the previous selection and only shows a message.
        if (entities.size > 0) {
            this.parkingPayEntities = entities
            if (parkingNameList.size > 0) {
                // The names are rebuilt from scratch so their indices match the new
                // parkingPayEntities.
                parkingNameList.clear()
            }
            for (index in entities.indices) {
                parkingNameList.add(entities[index].parkingName!!)
            }
            // Example: with three entries and isShow true, the picker opens. With one entry, or
            // with isShow false, the first entry is selected without asking.
            if (entities.size > 1 && isShow) {
                isShowParkingPayCarPark()
            } else {
                parkingId = entities[0].parkingId
                parkingName = entities[0].parkingName
                binding!!.txtParkingPayCarPark.text = parkingName
            }
        } else {
            showMessage("未查询到车场信息")
        }
    }

    override fun getTemporaryOost(entities: ParkingPayDetailsEntity) {
        // Plates are stored as a string set, so querying the same plate twice keeps one copy. When
        // nothing is stored yet, a new HashSet is started.
        var carSet = BaseApplication.getMv().decodeStringSet("parkingPayNum", null)
        if (DataTool.isEmpty(carSet)) {
            carSet = HashSet()
        }
        carSet!!.add(entities.carNumber)
        BaseApplication.getMv().encode("parkingPayNum", carSet)
        val bundle: MutableList<Pair<String, ParkingPayDetailsEntity>> = ArrayList()
        bundle.add(Pair("request", entities))
        GotoRouter.getInstance().start(activity,"mstyopen/ParkingPayDetailsActivity",bundle)
    }

    override fun createBinding(): ActivityParkingPayBinding {
        return ActivityParkingPayBinding.inflate(LayoutInflater.from(this))
    }


    override fun showLoading() {
            // The loading dialog is shown only while the activity is alive, and onPause hides it
            // so it does not stay up over another screen.
            if(ActivityUtils.isActivityAlive(activity)){
                LoadingDialog.getInstance(activity).show()
            }

    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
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

    /**
     * Shows the centred project popup that the shortcut tiles fall back to when no property is
     * available or selected.
     */
    private fun propertysSize() {
        HomeProjectPop(this).apply {
            setPopupGravity(Gravity.CENTER)
            showPopupWindow()
        }
    }

    /**
     * Lets the presenter close this screen.
     */
    override fun killMyself() {
        finish()
    }
}
