/*
 * Shows one parking lot's services: a four-column grid of fixed shortcuts, and below it either a
 * native local section or a WebView page, chosen per lot. initView builds the grid and sets up the
 * WebView. initData then reads the lot list from the launching intent, shows the first lot and
 * wires the lot-switch popup, so initView must run first because both rely on the views it binds.
 * Every lot switch goes through reloadParking, which updates the shared parkingId and parkingName
 * that the grid's click handler later passes to the routed screens.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.databinding.ActivityParkingBinding
import com.ixbetix.yzapp.di.component.DaggerParkingComponent
import com.ixbetix.yzapp.mvp.contract.ParkingContract
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.pop.ParkSelectPop
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 停留缴费页面
 */
class ParkingActiity : BaseActivity<ParkingPresenter, ActivityParkingBinding>(), ParkingContract.View, OnClickListener {

    /**
     * Assigned only in initWebViewSettings, so it stays null until initView runs; this is why
     * onDestroy uses a safe call on it.
     */
    private var thirdPlatView: WebView? = null

    private var rvServicesCar: RecyclerView? = null
    var carAdapter: HomeAdapter? = null
    private var localView: View? = null
    private var ws: WebSettings? = null
    private var parkingEntitys: MutableList<ParkingPayEntity>? = null
    private var parkSelectPop: ParkSelectPop? = null
    /**
     * Holds the lot most recently passed to reloadParking; it is read at click time, so switching
     * lots changes what later shortcut taps send.
     */
    private var parkingId: String? = null
    private var parkingName: String? = null


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {
        localView = binding!!.localView
        rvServicesCar = binding!!.rvServicesCar
        carAdapter = HomeAdapter(4)
        ArmsUtils.configRecyclerView(rvServicesCar, GridLayoutManager(this, 4))
        rvServicesCar!!.adapter = carAdapter
        val list: MutableList<HomeEntity> = ArrayList()
        // The label text is also the key matched in initListener's when, so a label changed here
        // must be changed there too, or its tap falls into the empty else branch.
        list.add(HomeEntity("临停缴费", "", R.mipmap.icon_services_car_pay_new))
        list.add(HomeEntity("月卡管理", "", R.mipmap.icon_services_car_vip))
        list.add(HomeEntity("我的车辆", "", R.mipmap.icon_services_car_mycar))
        list.add(HomeEntity("停车记录", "", R.mipmap.icon_services_car_records))
        list.add(HomeEntity("储值车", "", R.mipmap.icon_services_car_store_value))
        carAdapter!!.submitList(list)
        initWebViewSettings()

        // Loads an initial page right away; initData then calls reloadParking, which either hides
        // this view or loads the lot's own page in it.
        thirdPlatView!!.loadUrl("https://www.baidu.com")

        // Registers the right top button; onClick recognises it by reference against
        // getBtnRight(true).
        onForClickListener(this, getBtnRight(true), btnRightImg)
    }

    override fun initData() {
        // Precondition: the intent must carry a non-empty list under this key, since the first
        // element is read without a check and a missing or empty list throws.
        parkingEntitys = intent.getSerializableExtra("parkingEntitys") as MutableList<ParkingPayEntity>?
        reloadParking(parkingEntitys!![0])
        setTopBtnRight("切换 ⌵")
        parkSelectPop =
            ParkSelectPop(this, parkingEntitys!!) { parkingPayEntity -> reloadParking(parkingPayEntity) }
        parkSelectPop!!.setOutSideTouchable(true)
        // A mask offset of 200dp, converted to pixels for the current screen density.
        parkSelectPop!!.setMaskOffsetY(ArmsUtils.dip2px(this, 200.0f))
        initListener()
    }

    private fun reloadParking(parkingPayEntity: ParkingPayEntity) {
        parkingId = parkingPayEntity.parkingId
        parkingName = parkingPayEntity.parkingName
        setTopTitle(parkingPayEntity.parkingName)
        // Only the exact string "0" selects the native section; any other value, null included,
        // shows the WebView and loads userUrl.
        if (parkingPayEntity.parkingType == "0") {
            //本地停车场
            thirdPlatView!!.visibility = View.GONE
            localView!!.visibility = View.VISIBLE
        } else {
            localView!!.visibility = View.GONE
            thirdPlatView!!.visibility = View.VISIBLE
            thirdPlatView!!.loadUrl(parkingPayEntity.userUrl)
        }
    }

    fun initListener() {
        // Refreshing only stops the spinner at once; no data is reloaded.
        binding!!.srlParking.setOnRefreshListener {
            binding!!.srlParking.isRefreshing = false
        }

        carAdapter!!.setOnItemClickListener { adapter, _, position ->
            if (!DoubleClick.isFastClick(position)) {
                return@setOnItemClickListener
            }
            // Nothing happens unless isLogin reports a logged-in user; both extras are built from
            // the current lot fields at tap time.
            if (MyApplication.getInstance().isLogin(this)) {
                val extras: MutableList<Pair<String, String?>> = ArrayList()
                extras.add(Pair("parkingId", parkingId))
                extras.add(Pair("parkingName", parkingName))
                // Dispatches by the item's title, so the cases must match the labels built in
                // initView.
                when ((adapter.getItem(position)!! as HomeEntity).title) {
                    "临停缴费" -> {
                        GotoRouter.getInstance().start(activity, "mstyopen/ParkingPayActivity", extras)
                    }

                    "月卡管理" -> {
                        // These three entries also need a non-empty propertysEntity; without it
                        // the tap is ignored with no message, while the pay and store-value
                        // entries skip this check.
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance().start(activity, "mstyopen/ParkingCardActivity", extras)
                    }

                    "我的车辆" -> {
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(activity, "mstyopen/MyCarListActivity", extras)
                    }

                    "停车记录" -> {
                        if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                            return@setOnItemClickListener
                        }
                        GotoRouter.getInstance()
                            .start(activity, "mstyopen/ParkingRecordActivity", extras)
                    }

                    "储值车" -> GotoRouter.getInstance()
                        .start(activity, "mstyopen/StoreValueActivity", extras)

                    else -> {}
                }
            }
        }
    }

    override fun createBinding(): ActivityParkingBinding {
        return ActivityParkingBinding.inflate(LayoutInflater.from(this))
    }

    override fun getActivity(): Activity = this

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onClick(view: View?) {
        if (view === getBtnRight(true)) {
            // Opens the lot picker anchored to the top bar view; choosing a lot there calls
            // reloadParking through the callback set in initData.
            parkSelectPop!!.showPopupWindow(llTopBar)
        }
    }

    override fun killMyself() {
        finish()
    }

    override fun onDestroy() {
        // Releases the WebView before the base class tears the activity down.
        thirdPlatView?.destroy()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {

        thirdPlatView = binding!!.thirdPlat
        thirdPlatView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        ws = thirdPlatView!!.settings
        ws!!.setJavaScriptEnabled(true)
        ws!!.setAllowFileAccess(true)
        ws!!.setDatabaseEnabled(true)
        ws!!.setTextZoom(100)
        ws!!.setDomStorageEnabled(true)
        ws!!.setLoadWithOverviewMode(true)
        ws!!.setDefaultTextEncodingName("utf-8")
        // Images stay blocked while the first page loads; the progress callback below lifts the
        // block at 100 percent, and nothing sets it again for later pages.
        ws!!.setBlockNetworkImage(true)
        ws!!.setUseWideViewPort(true)
        ws!!.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        ws!!.setSupportZoom(true)
        ws!!.setBuiltInZoomControls(true)
        ws!!.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        ws!!.setLoadsImagesAutomatically(true) //打开自动加载功能

        //拦截底层跳转（部分APP应用跳转是实现在底层）
        thirdPlatView!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // http and https links are loaded inside this same WebView; any other scheme
                // returns true with nothing else done, so such links are dropped.
                return if (url.startsWith("http") || url.startsWith("https")) {
                    //正常加载处理
                    view.loadUrl(url)
                    true
                } else {
                    //非http或https跳转处理
                    true
                }
            }
        })
        thirdPlatView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    ws!!.setBlockNetworkImage(false)
                }
            }
        })
    }
}
