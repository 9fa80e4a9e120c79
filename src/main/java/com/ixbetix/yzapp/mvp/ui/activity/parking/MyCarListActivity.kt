/*
 * Shows the signed-in user's cars for one parking lot, whose id and name arrive as intent extras,
 * and lets the user edit a car, open payment records, add a car or renew a monthly card. The
 * presenter fills the list through queryMineCarList. Each screen opened through GotoRouter with a
 * callback reloads the list when it returns a bundle with isRefresh set to true. Renewal is a
 * chain: a card tap calls getCarCard, whose result opens a bottom popup. Month changes in the
 * popup are debounced through the handler before the price is requested, and confirming builds a
 * payment JSON for the payment screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityMyCarListBinding
import com.ixbetix.yzapp.di.component.DaggerMyCarComponent
import com.ixbetix.yzapp.mvp.contract.MyCarContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity
import com.ixbetix.yzapp.mvp.model.entity.MyCarListEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingCardDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UploadEntity
import com.ixbetix.yzapp.mvp.presenter.MyCarPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.MyCarListAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.ParkingCardAddNumMonthPop

class MyCarListActivity : BaseActivity<MyCarPresenter?, ActivityMyCarListBinding>(),
    MyCarContract.View, View.OnClickListener {
    var adapter: MyCarListAdapter? = null
    private var srlMyCar: SwipeRefreshLayout? = null
    private var rvMyCar: RecyclerView? = null
    private var parkingId: String? = null
    private var parkingName: String? = null
    private var monthPop: ParkingCardAddNumMonthPop? = null
    /**
     * Card last loaded by getCarCard. The popup is built once and reused, so its callbacks read
     * this field when clicked and always act on the most recently loaded card, not the one present
     * when the popup was created.
     */
    private var cardEntity: ParkingCardDetailsEntity? = null

    /**
     * Holds only the parkingId set in initView and is reused unchanged for every list reload.
     */
    val pushMap: HashMap<String, Any?>? = BaseMap.instance!!.getBaseMap()
    var objectHashMap: HashMap<String, Any?>? = BaseMap.instance!!.getBaseMap()
    /**
     * Debounces price queries. The message body ignores the message and reads objectHashMap when
     * it is delivered, so the query uses the latest cardId and month count.
     */
    var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            mPresenter!!.queryCardContinueMoneyApp(objectHashMap)
        }
    }

    /**
     * Dagger injects mPresenter with this activity as its view. Every mPresenter!! call below
     * depends on this having run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCarComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {
        // Either extra may be null; the values are passed on to the list query and other screens
        // without checks.
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")

        srlMyCar = binding!!.srlMyCar
        rvMyCar = binding!!.rvMyCar
        rvMyCar!!.layoutManager = LinearLayoutManager(this)
        adapter = MyCarListAdapter(1)
        rvMyCar!!.adapter = adapter
        // With the state view on, an empty list shows the empty_data_null layout instead of blank
        // space.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)

        pushMap!!["parkingId"] = parkingId
        mPresenter!!.queryMineCarList(pushMap)

        // Routes taps on the top-right button and the add button to onClick.
        onForClickListener(this, btnRight, binding!!.txtMyCarAdd)
    }

    override fun initData() {
        topBtnRight = "缴费记录"
        topTitle = "我的车辆"
        initListener()
        // Records a page-view analytics event keyed by the user's mobile number.
        val map = HashMap<String, Any?>()
        map["bizId"] = AppInfo.getInstance().loginEntity.mobile
        map["pageId"] = "appParkingMyCar"
        map["bizType"] = "app_page"
        map["behaviorType"] = "user_show"
        PublicApi.instance.databoardCollect(map)
    }

    /**
     * Dereferences srlMyCar and adapter with !!, so it needs initView to have assigned them first.
     */
    fun initListener() {
        srlMyCar!!.setOnRefreshListener {
            // The spinner is cleared at once; the reload itself is not tied to it.
            srlMyCar!!.isRefreshing = false
            mPresenter!!.queryMineCarList(pushMap)
        }
        // Edit opens the car screen with the tapped item and reloads only if that screen reports
        // isRefresh.
        adapter!!.addOnItemChildClickListener(
            R.id.txt_my_car_edit
        ) { adapter, view, position ->
            GotoRouter.getInstance().start(activity, "mstyopen/MyCarActivity",
                mutableListOf(run {
                    Pair("request", adapter.getItem(position))
                }),
                object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        if (bundle.getBoolean("isRefresh", false))
                            mPresenter!!.queryMineCarList(pushMap)
                    }

                }
            )
        }
        // operationType "1" opens the card-add screen with the car and this lot's id and name. Any
        // other value, null included, fetches the existing card by cardId, which leads to the
        // renewal popup in getCarCard.
        adapter!!.addOnItemChildClickListener(R.id.gotoPayCarPackFee) { quickAdapter, view, position ->
            if ("1" == quickAdapter.getItem(position)!!.operationType) {
                GotoRouter.getInstance().start(activity, "mstyopen/ParkingCardAddActivity",
                    mutableListOf(run {
                        Pair("myCarEntity", quickAdapter.getItem(position))
                    }, run {
                        Pair("parkingId", parkingId)
                    }, run {
                        Pair("parkingName", parkingName)
                    })
                )
            } else {
                val map = BaseMap.instance!!.getBaseMap()!!.apply {
                    this["carCardId"] = quickAdapter.getItem(position)!!.cardId
                }
                mPresenter!!.getCarCard(map)
            }
        }
    }

    override fun onClick(v: View) {
        // btnRight is the top-right button labelled in initData; it opens payment records with
        // type 1 for this lot.
        if (v === btnRight) {
            GotoRouter.getInstance().start(activity, "mstyopen/ParkingRecordActivity",
                mutableListOf(run {
                    Pair("type", 1)
                }, run {
                    Pair("parkingId", parkingId)
                }, run {
                    Pair("parkingName", parkingName)
                })
            )
        } else if (v === binding!!.txtMyCarAdd) {
            // After a car is added and the screen reports isRefresh, openBlindBox runs before the
            // list reload.
            GotoRouter.getInstance().start(activity, "mstyopen/MyCarActivity",
                object :GotoRouter.OnJumpCallbackListener{
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        if (bundle.getBoolean("isRefresh", false)){
                            PublicApi.instance.openBlindBox("12")
                            mPresenter!!.queryMineCarList(pushMap)
                        }
                    }
            })
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Replaces the whole list; an empty list shows the state view.
     */
    override fun queryMineCarList(entities: List<MyCarListEntity>) {
        //数据返回
        adapter!!.submitList(entities)
    }

    /**
     * Assumes the popup exists. This is reached only after onParkingCardAddMonth, which fires from
     * the popup itself.
     */
    override fun queryCardContinueMoneyApp(num: String) {
        monthPop!!.setAddNum(num)
    }

    override fun getCarCard(entity: ParkingCardDetailsEntity) {
        // An empty result returns before the popup or cardEntity is touched.
        if (DataTool.isEmpty(entity)) return
        cardEntity = entity
        // The popup and its listener are created only on the first call and reused afterwards.
        if (DataTool.isEmpty(monthPop)) {
            monthPop = ParkingCardAddNumMonthPop(
                this,
                object : ParkingCardAddNumMonthPop.OnParkingCardAddMonthPopListener {
                    override fun onParkingCardAddMonthPopListener(monthNum: String) {
                        val entity = cardEntity!!
                        val map = HashMap<String, Any>()
                        map["url"] =
                            MyApplication.instance!!.appUrl() + "msty-parking/parking-card-app/continue-card-car-app"
                        map["companyId"] = entity.companyId
                        map["payScence"] = "2"
                        map["projectId"] = entity.projectId
                        // houseId joins the project and company ids with "==".
                        map["houseId"] = entity.projectId + "==" + entity.companyId
                        map["type"] = "1"
                        map["typePay"] = "1"
                        map["parkingName"] = entity.parkingName
                        // Joins the plates with "/": ["A","B","C"] gives "A/B/C", a single plate
                        // gives "A", and an empty list gives "".
                        var s = ""
                        (0 until entity.carNumbers.size).forEach {
                            s += if (it != entity.carNumbers.size - 1) {
                                entity.carNumbers[it] as String + "/"
                            } else {
                                entity.carNumbers[it] as String
                            }
                        }
                        // The same joined string is sent as both intoTime and carNumber.
                        map["intoTime"] = s
                        map["carNumber"] = s
                        map["cardId"] = entity.carCardId
                        map["parkingId"] = entity.parkingId
                        map["appType"] = "MSTY"

                        val loginEntity: LoginEntity = AppInfo.getInstance().loginEntity
                        map["appUserId"] = loginEntity.userId
                        map["appUserName"] = loginEntity.userName

                        map["goodsDestial"] = "办理月卡"
                        // payMoney and totalMoney both take the amount currently in the popup: the
                        // last price returned by queryCardContinueMoneyApp, or "0". With yhMoney
                        // fixed at 0, the two always match.
                        map["payMoney"] = monthPop!!.addNum
                        map["totalMoney"] = monthPop!!.addNum
                        map["yhMoney"] = 0.toString()
                        map["userId"] = loginEntity.userId
                        map["userName"] = loginEntity.userName
                        map["monthNum"] = monthNum.toString() + ""
                        map["payMethod"] = "3"
                        map["umengEvent"] = "parkingpaysuccesful_page"

                        // Records an operation analytics event before leaving for payment.
                        val map1 = HashMap<String, Any?>()
                        map1["bizId"] = loginEntity.mobile
                        map1["pageId"] = "appParkingCardCar"
                        map1["bizType"] = "app_operation"
                        map1["behaviorType"] = "user_operation"
                        PublicApi.instance.databoardCollect(map1)

                        // The whole request map travels as a single JSON string under "json".
                        GotoRouter.getInstance().start(
                            activity, "mstyopen/UniversalPaymentActivity",
                            mutableListOf(
                                Pair("json", GsonUtils.toJson(map))
                            ),
                            object : GotoRouter.OnJumpCallbackListener {
                                override fun onJumpCallbackListener(bundle: Bundle) {
                                    if (bundle.getBoolean(
                                            "isRefresh", false
                                        )
                                    ) mPresenter!!.queryMineCarList(pushMap)
                                }
                            })
                        // Runs right after the payment screen is started, without waiting for its
                        // result.
                        monthPop!!.dismiss()
                    }

                    // Each change cancels any pending query and schedules a new one 600 ms later.
                    // Three quick changes to 1, 2 and 3 months therefore send a single query for
                    // 3. An empty value sends nothing and shows "0".
                    override fun onParkingCardAddMonth(num: String) {
                        val entity = cardEntity!!
                        handler.removeMessages(1)
                        if (DataTool.isNotEmpty(num)) {
                            objectHashMap!!["cardId"] = entity.carCardId
                            objectHashMap!!["continueMonthNum"] = num
                            handler.sendEmptyMessageDelayed(1, 600)
                        } else {
                            monthPop!!.setAddNum("0")
                        }
                    }
                })
            // Back presses and taps outside do not close the popup.
            monthPop!!.setBackPressEnable(false)
            monthPop!!.setOutSideDismiss(false)
            monthPop!!.setPopupGravity(Gravity.BOTTOM)
        }
        // Each showing resets the amount to "0", so a price from an earlier card is not shown.
        // objectHashMap keeps its old cardId until the next month change.
        monthPop!!.setAddNum("0")
        monthPop!!.showPopupWindow()
    }

    override fun saveUpdateMineCar(baseResponse: Map<String, Any>) {

    }

    override fun uploadPhoto(photoList: List<UploadEntity>) {


    }

    override fun createBinding(): ActivityMyCarListBinding {
        return ActivityMyCarListBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // Shows the shared loading dialog only while the activity is still alive.
        if (ActivityUtils.isActivityAlive(activity)) LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Closes the loading dialog when the screen pauses so it does not stay up while another
        // screen opens.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Starts the given activity with the bundle as its extras.
     */
    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.setClass(this, cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
