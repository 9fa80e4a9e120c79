/*
 * Shows the user's parking month cards for one lot and routes each card action to the presenter or
 * to another screen. initView reads the lot from the intent, builds the list, and asks the
 * presenter for the cards. The presenter answers through the contract callbacks at the bottom,
 * such as listCarCards, getCarCard and queryCardContinueMoneyApp. The per-row buttons in
 * initListener dispatch on the card's status. getCarCard then opens a renewal popup, goes to
 * payment, or opens the plate editor, depending on the type that was passed to getPushCarCard.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityParkingCardBinding
import com.ixbetix.yzapp.di.component.DaggerParkingCardComponent
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingCardPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ParkingCardAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ParkingCardAddNumMonthPop
import com.ixbetix.yzapp.view.pop.ParkingCardAddNumPop
import com.ixbetix.yzapp.view.pop.TextPop
import com.ixbetix.yzapp.view.vehicleedittext.VehicleKeyboardHelper
import razerdp.basepopup.BasePopupWindow
import java.util.ArrayList
import java.util.HashMap

/**
 * Also acts as the presenter's view. The presenter calls back into the override methods below once
 * each request completes.
 */
class ParkingCardActivity : BaseActivity<ParkingCardPresenter, ActivityParkingCardBinding?>(),
    ParkingCardContract.View, View.OnClickListener {
    var adapter: ParkingCardAdapter? = null
    /**
     * Plate-editing popup. It stays null until the first type-2 card response arrives, and each
     * later response replaces it.
     */
    var carPop: ParkingCardAddNumPop? = null
    /**
     * Renewal popup. It is built once and then reused, so its listener must read the card from
     * monthEntity and not from a captured value.
     */
    var monthPop: ParkingCardAddNumMonthPop? = null
    /**
     * The card currently being renewed. It is set just before each showing of monthPop and read
     * when the month count changes or the renewal is confirmed.
     */
    private var monthEntity: ParkingCardDetailsEntity? = null

    private var parkingId: String? = null

    private var parkingName: String? = null

    /**
     * Builds the Dagger component with this activity as the view and injects it, which is what
     * fills mPresenter before any request is made.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingCardComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {

        // Both extras may be missing. A null parkingId simply leaves the lot filter out of the
        // card query.
        parkingId = getIntent().getStringExtra("parkingId")
        parkingName = getIntent().getStringExtra("parkingName")
        adapter = ParkingCardAdapter()
        binding!!.rvParkingPay.setLayoutManager(LinearLayoutManager(this))
        binding!!.rvParkingPay.setAdapter(adapter)

        // With the state view on, the adapter shows the empty_data_null layout whenever the
        // submitted list is empty.
        adapter!!.isStateViewEnable = true
        //设置当数据加载失败显示的layout
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)

        onForClickListener(this, binding!!.txtMyCarAdd)
        // Makes the first card request as soon as the views are ready.
        isRefresh()
    }

    override fun initData() {
        setTopTitle("月卡管理")
        initListener()
        val map = HashMap<String, Any?>()
        // If nobody is logged in, loginEntity is null and bizId goes out as null rather than
        // failing.
        val loginEntity = AppInfo.getInstance().getLoginEntity()
        map["bizId"] = loginEntity?.mobile
        map["pageId"] = "appParkingCardCar"
        map["bizType"] = "app_page"
        map["behaviorType"] = "user_show"
        // Reports a page-shown event, which is distinct from the operation event sent from zhifu.
        PublicApi.Companion.getInstance().databoardCollect(map)
    }

    private fun isRefresh() {
        val baseMap = BaseMap.getInstance()!!.baseMap
        // parkingId comes from the launching intent; without a lot the cards of every lot are asked for.
        if (parkingId != null) baseMap!!["parkingId"] = parkingId
        mPresenter!!.listCarCards(baseMap)
    }

    /**
     * Uses the looper of the creating thread, which is the main thread for an activity. A message
     * of any code makes one price request using whatever objectHashMap holds at that moment.
     */
    var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mPresenter!!.queryCardContinueMoneyApp(objectHashMap)
        }
    }
    /**
     * Taken once when the activity is constructed and reused for every price query, so its keys
     * are overwritten on each keystroke rather than rebuilt.
     */
    var objectHashMap = BaseMap.getInstance()!!.baseMap

    /**
     * Dereferences adapter, so it only works after initView has created it.
     */
    fun initListener() {
        binding!!.srlParkingPay.setOnRefreshListener {
            // The spinner is cleared at once rather than when the result arrives. The reload runs
            // without it.
            binding!!.srlParkingPay.isRefreshing = false
            isRefresh()
        }

        adapter!!.addOnItemChildClickListener(
            R.id.txt_parking_card_delete
        ) { adapter, _, position ->
            deletePop(adapter.getItem(position), position)
        }
        adapter!!.addOnItemChildClickListener(
            R.id.tv_smart_item_cardListTime
        ) { adapter, _, position ->
            val entity = adapter.getItem(position) as ParkingCardEntity
            // The status picks the action. 1 renews, 2 offers deletion, 3 does nothing, 4 offers
            // to cancel the application, 5 goes to payment, and any other value opens the card in
            // the add/edit screen in mode 2.
            val onthCardStatus = entity.onthCardStatus
            when (onthCardStatus) {
                1 //初始化或取消 过期 重办
                -> getPushCarCard(1, adapter.getItem(position)!!.carCardId)
                2 //审核拒绝 过期 重办
                -> deletePop(entity, position)
                3 -> {}
                4 //待审核  取消申请
                -> {
                    val textPop = TextPop(
                        this@ParkingCardActivity,
                        "",
                        "确认要取消您的月卡申请吗？",
                        true,
                        object : TextPop.OnTextListener {
                            override fun onTextSuccessListener() {
                                val baseMap = BaseMap.getInstance()!!.baseMap
                                baseMap!!["cardId"] =
                                    adapter.getItem(position)!!.carCardId
                                // The cancel result is not handled by any callback in this class,
                                // so the list is not reloaded here.
                                mPresenter!!.cancelCardOrderApp(baseMap)
                            }

                            override fun onTextCamcleListener() {}
                        })
                    textPop.popupGravity = Gravity.CENTER
                    textPop.showPopupWindow()
                }

                5 -> getPushCarCard(3, adapter.getItem(position)!!.carCardId)
                else -> {
                    val list = ArrayList<Pair<String, Any>>()
                    list.add(Pair("entity", entity as Any))
                    list.add(Pair("type", 2))
                    // The screen reports back through the bundle, and the list is only fetched
                    // again when it sets isRefresh to true.
                    GotoRouter.getInstance().start(getActivity(), "mstyopen/ParkingCardAddActivity", list, object : GotoRouter.OnJumpCallbackListener{
                        override fun onJumpCallbackListener(bundle: Bundle) {
                            if (bundle.getBoolean("isRefresh", false)) {
                                isRefresh()
                            }
                        }
                    })
                }
            }

        }
        // The revise button always requests type 2. That falls through to the plate-editing branch
        // of getCarCard.
        adapter!!.addOnItemChildClickListener(
            R.id.tv_smart_item_card_revise
        ) { adapter, _, position ->
            getPushCarCard(
                2,
                adapter.getItem(position)!!.carCardId
            )
        }
    }

    /**
     * The type is only carried through the presenter and handed back unchanged to getCarCard,
     * where it selects the branch. 1 means renew, 3 means pay, and anything else means edit
     * plates.
     */
    private fun getPushCarCard(type: Int, carCardId: String) {
        val baseMap = BaseMap.getInstance()!!.baseMap
        baseMap!!["carCardId"] = carCardId
        mPresenter!!.getCarCard(type, baseMap)
    }

    /**
     * pos is captured when the dialog opens, and deleteCardCarApp later removes that row index
     * locally without fetching the list again.
     */
    private fun deletePop(entity: ParkingCardEntity?, pos: Int) {
        val pop = TextPop(
            this@ParkingCardActivity,
            "",
            "确认要删除您的月卡信息吗？",
            true,
            object : TextPop.OnTextListener {
                override fun onTextSuccessListener() {
                    val baseMap = BaseMap.getInstance()!!.baseMap
                    baseMap!!["cardId"] = entity!!.carCardId
                    // entity must be non-null here. Every current caller passes a row item.
                    mPresenter!!.deleteCardCarApp(baseMap, pos)
                }

                override fun onTextCamcleListener() {}
            })
        pop.popupGravity = Gravity.CENTER
        pop.showPopupWindow()
    }

    override fun onClick(view: View) {
        if (view === binding!!.txtMyCarAdd) {
            val list = ArrayList<Pair<String, Any?>>()
            list.add(Pair("parkingId", parkingId))
            list.add(Pair("parkingName", parkingName))
            GotoRouter.getInstance().start(getActivity(), "mstyopen/ParkingCardAddActivity", list, object : GotoRouter.OnJumpCallbackListener{
                override fun onJumpCallbackListener(bundle: Bundle) {
                    if (bundle.getBoolean("isRefresh", false)) {
                        isRefresh()
                    }
                }
            })
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun listCarCards(entityList: List<ParkingCardEntity>) {
        adapter!!.submitList(entityList)
    }

    override fun deleteCardCarApp(pos: Int) {
        adapter!!.removeAt(pos)
    }

    /**
     * carPop is null until the plate popup is first built, so until then the !! throws and the
     * catch swallows it. After that, every touch anywhere first hides the custom plate keyboard of
     * that popup's field.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            VehicleKeyboardHelper.hideCustomInput(carPop!!.edit_parking_card_add_num)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getCarCard(type: Int, entity: ParkingCardDetailsEntity) {
        // The type echoes the one given to getPushCarCard, and entity is the card's detail as the
        // presenter returned it.
        when (type) {
            1 // 初始化 过期  重办
            -> {
                // The month popup is built once and reused on later renewals. Only addNum and the
                // card being renewed are reset before each show.
                if (DataTool.isEmpty(monthPop)) {
                    monthPop =
                        ParkingCardAddNumMonthPop(this, object : ParkingCardAddNumMonthPop.OnParkingCardAddMonthPopListener {
                            // monthNum must be a whole-number string, since toInt throws
                            // otherwise. The total charged is whatever price the last query left
                            // in addNum.
                            override fun onParkingCardAddMonthPopListener(monthNum: String) {
                                val card = monthEntity!!
                                card.monthNum = monthNum.toInt()
                                card.totalPrice = monthPop!!.addNum
                                zhifu("msty-parking/parking-card-app/continue-card-car-app", card)
                                monthPop!!.dismiss()
                            }

                            // Debounces typing. Each change cancels the pending query and
                            // schedules a new one 600 ms later, so typing "1" then "2" within that
                            // window sends a single query for "12".
                            override fun onParkingCardAddMonth(num: String) {
                                handler.removeMessages(1)
                                if (DataTool.isNotEmpty(num)) {
                                    objectHashMap!!["cardId"] = monthEntity!!.carCardId
                                    objectHashMap!!["continueMonthNum"] = num
                                    handler.sendEmptyMessageDelayed(1, 600)
                                } else {
                                    monthPop!!.addNum = "0"
                                }
                            }
                        })
                    // The popup can only be closed by its own controls, not by the back key or a
                    // tap outside it.
                    monthPop!!.setBackPressEnable(false)
                    monthPop!!.setOutSideDismiss(false)
                    monthPop!!.popupGravity = Gravity.BOTTOM
                }
                monthEntity = entity
                // Resets the price on each showing, so a value left over from a previous card is
                // not carried into this one.
                monthPop!!.addNum = "0"
                monthPop!!.showPopupWindow()
            }
            3 //待支付 去支付
            -> zhifu("msty-parking/parking-card-app/pay-card-order-app", entity)

            else //审核通过 添加车辆
            -> {
                // Round-trips the entity through JSON to get a flat field map. The update request
                // then carries every detail field, with carNumbers replaced by the edited list.
                val bean =
                    GsonUtils.fromJson<Map<String, Any>>(
                        GsonUtils.toJson(entity),
                        object : TypeToken<Map<String, Any>?>() {}.type
                    )
                val baseMap = BaseMap.getInstance()!!.baseMap
                baseMap!!.putAll(bean)
                carPop = ParkingCardAddNumPop(this, entity.carNumbers) { carNumbers ->
                    val join = TextUtils.join(",", carNumbers)
                    // Plates go to the server comma-joined, for example ["A1","B2"] becomes
                    // "A1,B2". The payment request in zhifu uses "/" instead.
                    baseMap["carNumbers"] = join
                    mPresenter!!.updateCardCarApp(baseMap)
                }
                carPop!!.setBackPressEnable(false)
                carPop!!.setOutSideDismiss(false)
                // Low priority lets other popups shown at the same time take precedence over this
                // one.
                carPop!!.setPriority(BasePopupWindow.Priority.LOW)
                carPop!!.popupGravity = Gravity.BOTTOM
                carPop!!.showPopupWindow()
            }
        }
    }

    /**
     * Builds the payment request as a map, serializes it to JSON, and hands it to the payment
     * screen. The url argument picks the server endpoint, which is appended to the app's base URL.
     */
    fun zhifu(url: String, entity: ParkingCardDetailsEntity) {
        val map = HashMap<String, Any>()
        map["url"] = MyApplication.Companion.getInstance().appUrl() + url //中间付付款链接
        map["companyId"] = entity.companyId //公司id
        map["payScence"] = "2"
        map["projectId"] = entity.projectId //项目ID
        // Joins project and company ids. For example, project "p1" and company "c9" give "p1==c9".
        map["houseId"] = entity.projectId + "==" + entity.companyId //项目id+公司ID
        map["type"] = "1"
        map["typePay"] = "1" // 1：线上支付 2：线下支付
        map["parkingName"] = entity.parkingName
        val sb = StringBuilder()
        // Joins the plates with "/", with no trailing separator. ["A1","B2"] gives "A1/B2", and an
        // empty list gives "".
        for (i in entity.carNumbers.indices) {
            sb.append(entity.carNumbers[i])
            if (i != entity.carNumbers.size - 1) {
                sb.append("/")
            }
        }
        map["intoTime"] = sb.toString()
        map["carNumber"] = sb.toString()
        map["cardId"] = entity.carCardId
        map["parkingId"] = entity.parkingId
        map["appType"] = "MSTY"
        val loginEntity = AppInfo.getInstance().getLoginEntity()
        map["appUserId"] = loginEntity.userId
        map["appUserName"] = loginEntity.userName
        map["goodsDestial"] = "办理月卡"
        // Both amounts come from totalPrice. For renewals, that is the price the server last
        // returned for the chosen month count.
        map["payMoney"] = entity.totalPrice
        map["totalMoney"] = entity.totalPrice
        map["yhMoney"] = "0" //减免费  普通用户必须是0
        map["userId"] = loginEntity.userId //泊车系统的用户信息
        map["userName"] = loginEntity.userName
        map["monthNum"] = entity.monthNum.toString()
        map["payMethod"] = "3"
        //支付成功标识
        map["umengEvent"] = "parkingpaysuccesful_page"
        val mapUserType = HashMap<String, Any?>()
        mapUserType["bizId"] = loginEntity?.mobile
        mapUserType["pageId"] = "appParkingCardCar"
        mapUserType["bizType"] = "app_operation"
        mapUserType["behaviorType"] = "user_operation"
        // Records that the user started a payment, before the payment screen opens.
        PublicApi.Companion.getInstance().databoardCollect(mapUserType)
        val list = ArrayList<Pair<String, Any>>()
        list.add(Pair("json", GsonUtils.toJson(map)))
        GotoRouter.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", list, object : GotoRouter.OnJumpCallbackListener{
            override fun onJumpCallbackListener(bundle: Bundle) {
                if (bundle.getBoolean("isRefresh", false)) {
                    isRefresh()
                }
            }
        })
    }

    /**
     * The server's price for the month count. It is shown in the popup and used later as the
     * renewal total.
     */
    override fun queryCardContinueMoneyApp(num: String) {
        monthPop!!.addNum = num
    }

    /**
     * The list is fetched again before the popup closes, so the edited plates appear in the
     * reloaded rows.
     */
    override fun updateCardCarApp() {
        isRefresh()
        carPop!!.dismiss()
    }

    override fun createBinding(): ActivityParkingCardBinding {
        return ActivityParkingCardBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Skips the dialog if the activity is finishing or destroyed. A late presenter call could
     * otherwise show it on a dead window.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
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

    /**
     * Closes any loading dialog when the screen leaves the foreground, so it is not left showing
     * over another screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }
}
