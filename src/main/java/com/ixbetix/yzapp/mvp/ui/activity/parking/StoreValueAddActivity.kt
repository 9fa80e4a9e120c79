/*
 * Collects the licence plates for a stored-value car in a parking lot and sends them to the
 * presenter, either to add a new record or to update an existing one. initView reads the intent
 * extras and sets the labels. initData fills the form from `request` or from the current project,
 * then either asks for the lot list or queries the chosen lot's config. The presenter answers
 * through listParkingNamesResponse, which sets the lot, and queryStoreConfig, which sets `maxNum`.
 * onClick uses `parkingId` and `maxNum` to decide whether a row can be added and whether the form
 * can be submitted.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import ando.widget.pickerview.builder.OptionsPickerBuilder
import ando.widget.pickerview.view.OptionsPickerView

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.ActivityStoreValueAddBinding
import com.ixbetix.yzapp.di.component.DaggerStoreValueAddComponent
import com.ixbetix.yzapp.di.module.StoreValueAddModule
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import com.ixbetix.yzapp.mvp.presenter.StoreValueAddPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingCardAddAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.vehicleedittext.VehicleKeyboardHelper

import kotlin.text.Regex

import zlc.season.butterfly.Butterfly

/**
 * Serves as the contract's View, receiving lot lists and config from the presenter, and as its own
 * click listener for the views registered in initView.
 */
class StoreValueAddActivity : BaseActivity<StoreValueAddPresenter, ActivityStoreValueAddBinding>(),
    StoreValueAddContract.View, View.OnClickListener {

    /**
     * When non-null, the screen edits an existing record: in initData its lot and project replace
     * the intent extras, and on update its storeId is sent.
     */
    var request: StoreValueEntity? = null
    private var projectId: String? = null
    private var projectName: String? = null
    private var parkingId: String? = null
    private var parkingName: String? = null
    /**
     * 0 means new, 2 means reapply and any other value means modify; only 1 sends storeId through
     * updateStoreCar, so type 2 submits through addStoreCar.
     */
    var type: Int = 0
    /**
     * Upper bound on plate rows; stays 0 until queryStoreConfig answers.
     */
    private var maxNum = 0

    private var optionsPickerView: OptionsPickerView<String>? = null
    /**
     * Filled in the same order as parkingTypeList, so an index chosen in the picker maps back to
     * the matching entity.
     */
    var parkingNameList: MutableList<String> = ArrayList()
    private var parkingTypeList: List<ParkingPayEntity>? = null
    /**
     * Taken once at construction and reused for every config query; only its "parkingId" entry is
     * rewritten before each call.
     */
    private var queryStoreConfigMap: HashMap<String, Any?>? = null

    private lateinit var addAdapter: ParkingCardAddAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreValueAddComponent
            .builder()
            .appComponent(appComponent)
            .storeValueAddModule(StoreValueAddModule(this))
            .build()
            .inject(this)
    }

    /**
     * Runs at construction, before initView, so the map exists before any query uses it.
     */
    init {
        queryStoreConfigMap = BaseMap.getInstance()!!.baseMap
    }

    override fun initView() {
        request = intent.getSerializableExtra("request") as StoreValueEntity?
        type = intent.getIntExtra("type", 0)
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")

        // Type 0 and type 2 get their own wording; type 1 and any other value fall through to the
        // modify wording.
        val s = when (type) {
            0 -> "确认新增"
            2 -> "重新申请"
            else -> "确认修改"
        }
        val title = when (type) {
            0 -> "新增储值车"
            2 -> "重新申请储值车"
            else -> "修改储值车"
        }

        setTopTitle(title)
        binding!!.txtStoreValueAddSubmit.text = s
        binding!!.lccvStoreValueAddName.setContent(AppInfo.getInstance().propertysEntity.name)
        binding!!.lccvStoreValueAddPhone.setContent(AppInfo.getInstance().userEntity.mobile)

        binding!!.rvStoreValueAddCard.layoutManager = LinearLayoutManager(this)
        addAdapter = ParkingCardAddAdapter()
        binding!!.rvStoreValueAddCard.adapter = addAdapter

        // Shows the lot from the extras; initData may overwrite it with the request's lot or the
        // single lot returned.
        binding!!.lccvStoreValueAddType.setContent(parkingName)
        // The root and scroll view are registered too, so a tap on the background still reaches
        // onClick, which hides the plate keyboard.
        this.onForClickListener(
            this,
            binding!!.root,
            binding!!.nsv,
            binding!!.txtStoreValueAdd,
            binding!!.txtStoreValueAddSubmit,
            binding!!.lccvStoreValueAddCarname,
            binding!!.lccvStoreValueAddType
        )
    }

    override fun initData() {
        // Edit path: the lot field is locked with canNav false, and onClick also skips the lot
        // picker while request is set.
        if (DataTool.isNotEmpty(request)) {
            parkingId = request?.parkingId
            parkingName = request?.parkingName
            projectId = request?.projectId
            projectName = request?.projectName
            binding!!.lccvStoreValueAddType.setContent(parkingName)
            binding!!.lccvStoreValueAddType.canNav = false

            // Split on commas, dropping trailing empty entries
            val array = request?.carNumbers?.let {
                it.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
            }

            // Example: "A1,B2," gives ["A1","B2"] and two rows; null or empty carNumbers gives one
            // blank row, so the list never starts empty.
            if (array != null && array.isNotEmpty()) {
                for (carNumber in array) {
                    val carNumberInfo = ParkingCardDetailsEntity()
                    carNumberInfo.numberplate = carNumber
                    addAdapter.add(carNumberInfo)
                }
            } else {
                val carNumberInfo = ParkingCardDetailsEntity()
                addAdapter.add(carNumberInfo)
            }
            queryStoreConfigMap!!["parkingId"] = parkingId
            mPresenter!!.queryStoreConfig(queryStoreConfigMap)
        } else {
            // New path: the project comes from the current property rather than from the intent.
            projectName = AppInfo.getInstance().propertysEntity.projectName
            projectId = AppInfo.getInstance().projectId
            val carNumberInfo = ParkingCardDetailsEntity()
            addAdapter.add(carNumberInfo)
            // Without a lot the lots are asked for: the only one is taken, several open the picker.
            if (DataTool.isEmpty(parkingId)) {
                mPresenter!!.listParkingNames(BaseMap.getInstance()!!.baseMap!!)
            } else {
                queryStoreConfigMap!!["parkingId"] = parkingId
                mPresenter!!.queryStoreConfig(queryStoreConfigMap)
            }
        }

        // This field shows the project name.
        binding!!.lccvStoreValueAddCarname.setContent(projectName)
        initListener()
    }

    /**
     * Called once, at the end of initData.
     */
    fun initListener() {
        //删除辆车牌号
        addAdapter.addOnItemChildClickListener(R.id.txt_parking_card_add_delete) { adapter, _, position ->
            val parkingEntity = adapter.getItem(position)
            // Keeps at least one row; deleting the last remaining row only shows a message.
            if (adapter.items.size > 1) {
                adapter.remove(parkingEntity as ParkingCardDetailsEntity)
            } else {
                showMessage("最少一个车牌号")
            }
        }
    }

    /**
     * Every touch hides the custom plate keyboard before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        VehicleKeyboardHelper.hideCustomInput(addAdapter?.edit_parking_card_add_num)
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(view: View) {
        VehicleKeyboardHelper.hideCustomInput(addAdapter.edit_parking_card_add_num)
        //添加车牌号
        if (view == binding!!.txtStoreValueAdd) {
            // Example: with maxNum 3 and 3 rows, the add is refused with a message containing 3;
            // with maxNum 0 the message says the lot has no stored-value rule.
            if (addAdapter.items.size < maxNum) {
                val carNumberInfo = ParkingCardDetailsEntity()
                addAdapter.add(carNumberInfo)
            } else {
                if (maxNum > 0) {
                    val s = "最多添加$maxNum"
                    showMessage("$s" + "辆车")
                } else {
                    showMessage("该车场未配置储值车规则")
                }
            }
        }
        //提交选择
        if (view == binding!!.lccvStoreValueAddType && DataTool.isEmpty(request)) {
            // In new mode, tapping the lot field asks for the lot list again; the response either
            // picks the only lot or opens the picker.
            mPresenter!!.listParkingNames(BaseMap.getInstance()!!.baseMap!!)
        }
        if (view == binding!!.txtStoreValueAddSubmit) {
            // Submitting is refused until a config response has set maxNum above 0.
            if (maxNum > 0) {
                // Collects the plates in row order, including blank ones, which are rejected
                // below.
                val list: MutableList<String?> = ArrayList()
                val size: Int = addAdapter.items.size
                for (i in 0 until size) {
                    val data = addAdapter.getItem(i) as ParkingCardDetailsEntity
                    list.add(data.numberplate)
                }

                val map = BaseMap.getInstance()!!.baseMap
                map?.put("projectId", projectId)
                map?.put("projectName", projectName)
                // The project entries are already in the map here, but this returns before any
                // presenter call.
                if (DataTool.isEmpty(parkingId)) {
                    showMessage("请先选择停车场")
                    return
                } else {
                    map?.put("parkingId", parkingId)
                }

                // A single blank row blocks the whole submit.
                for (s in list) {
                    if (DataTool.isEmpty(s)) {
                        showMessage("请输入车牌号")
                        return
                    }
                }

                // Example: ["A1","B2"] becomes "A1,B2", the same comma format that initData
                // splits.
                val join = TextUtils.join(",", list)
                if ("null" == join) {
                    showMessage("请输入车牌号")
                    return
                }
                map?.put("carNumbers", join)
                map?.put("name", binding!!.lccvStoreValueAddName.content)

                // Type 1 relies on request being set, since storeId is read from it.
                if (type == 1) {
                    map?.put("storeId", request!!.storeId)
                    mPresenter!!.updateStoreCar(map)
                } else {
                    mPresenter!!.addStoreCar(map)
                }
            } else {
                showMessage("该车场未配置储值车规则")
            }
        }
    }

    /**
     * Keeps the full entities for the picker callback and rebuilds the name list from scratch on
     * each response.
     */
    override fun listParkingNamesResponse(entities: MutableList<out ParkingPayEntity>) {
        parkingTypeList = entities
        if (DataTool.isNotEmpty(entities)) {
            if (entities!!.size > 0) {
                if (parkingNameList.size > 0) {
                    parkingNameList.clear()
                }
                for (i in entities.indices) {
                    parkingNameList.add(entities[i].parkingName)
                }

                // With several lots the user picks one; a single lot is selected directly and its
                // config is queried right away.
                if (entities.size > 1) {
                    isShowParkingPayCarPark()
                } else {
                    parkingId = entities[0].parkingId
                    parkingName = entities[0].parkingName
                    binding!!.lccvStoreValueAddType.setContent(parkingName)
                    queryStoreConfigMap!!["parkingId"] = parkingId
                    mPresenter!!.queryStoreConfig(queryStoreConfigMap)
                }
            } else {
                showMessage("未查询到车场信息")
            }
        } else {
            showMessage("未查询到车场信息")
        }
    }

    /**
     * Until this response arrives, maxNum stays 0, so adding rows and submitting are both refused.
     */
    override fun queryStoreConfig(entity: StoreValueAddEntity) {
        // A configured limit of 0 falls back to 9
        maxNum = if (entity!!.maxNum != 0) entity.maxNum else 9
    }

    /**
     * The picker is built once and reused; setPicker refreshes its names on every show, and the
     * callback reads parkingTypeList at the chosen index.
     */
    private fun isShowParkingPayCarPark() {
        if (DataTool.isEmpty(optionsPickerView)) {
            optionsPickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                val s = parkingTypeList!![options1].parkingName
                val s1 = parkingTypeList!![options1].parkingId
                parkingId = s1
                parkingName = s
                binding!!.lccvStoreValueAddType.setContent(parkingName)
                queryStoreConfigMap!!["parkingId"] = parkingId
                mPresenter!!.queryStoreConfig(queryStoreConfigMap)
            }.build()
        }
        optionsPickerView!!.setPicker(parkingNameList)
        optionsPickerView!!.show()
    }

    override fun createBinding(): ActivityStoreValueAddBinding {
        return ActivityStoreValueAddBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is still alive.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses any loading dialog when the screen is paused.
        hideLoading()
    }

    override fun showMessage(message: String) {
        message.let {
            ArmsUtils.snackbarText(it)
        }
    }

    /**
     * Returns to the previous screen with isRefresh set to true whatever isAdd is; the no-argument
     * overload only finishes.
     */
    override fun killMyself(isAdd: Boolean) {
        Butterfly.of(getActivity()).popBack(Pair("isRefresh", true))
    }

    override fun killMyself() {
        finish()
    }

    override fun getActivity(): Activity {
        return this
    }
}
