/*
 * Builds the services tab: a row of top entries plus grids for living, parking, charging, work
 * orders, life services, shop goods, equity cards, web entries and app menus, each backed by its
 * own adapter. initView fills the fixed grids and asks the presenter for work-order counts and app
 * menus. onResume and the pull-to-refresh listener request goods, menus and counts again. The
 * presenter answers through the ServicesContract.View overrides, which submit lists, toggle
 * section visibility or navigate. Clicks dispatch on the tile title and mostly route through
 * GotoRouter. Door opening is a chain: guardSign or deviceList, then a door picker popup, then
 * openDoor.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.snackbar.Snackbar
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.jess.arms.utils.PermissionUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.FragmentServicesBinding
import com.ixbetix.yzapp.di.component.DaggerServicesComponent
import com.ixbetix.yzapp.mvp.contract.ServicesContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.AppMenuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.DaoWeiEntity
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.ParkingPayEntity
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.SaledWorkOrderCountEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity
import com.ixbetix.yzapp.mvp.presenter.ServicesPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.AppMenusAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.ShopItemAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.AccessDoorSelectPop
import com.ixbetix.yzapp.view.pop.HomeProjectPop
import com.umeng.analytics.MobclickAgent
import kotlin.Pair
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts both as the view for ServicesPresenter and as the click listener for the shop and equity
 * goto texts; mPresenter and binding are dereferenced with !! throughout, so every method here
 * needs the view and presenter to exist.
 */
class ServicesFragment : BaseFragment<ServicesPresenter, FragmentServicesBinding>(), ServicesContract.View, View.OnClickListener {
    /**
     * Refreshed from AppInfo on each onResume; the work-order click reads its talentStatus, so the
     * value used is the one from the last resume.
     */
    private var userEntity: PersonalVideoDetailsEntity? = null
    var appMenusAdapter: AppMenusAdapter? = null
    /**
     * Holds the TYPE argument copied in getBundle.
     */
    private var getText: String? = null
    var topAdapter: HomeAdapter? = null //顶部功能入口
    var lifeAdapter: HomeAdapter? = null
    var dwAdapter: HomeAdapter? = null
    var shopAdapter: ShopItemAdapter? = null
    var equityAdapter: ShopItemAdapter? = null
    var electricityAdapter: HomeAdapter? = null
    var carAdapter: HomeAdapter? = null
    var liveAdapter: HomeAdapter? = null
    var workoutAdapter: HomeAdapter? = null
    /**
     * These lateinit views are assigned in initView; initListener, the refresh listener and
     * onRefreshing touch srlServices, so none of them may run before initView.
     */
    private lateinit var srlServices: SwipeRefreshLayout
    private lateinit var rvFunctionalDomain: RecyclerView
    private lateinit var rvServicesLive: RecyclerView
    private lateinit var rvServicesCar: RecyclerView
    private lateinit var rvServicesElectricity: RecyclerView
    private lateinit var rvServicesWorkout: RecyclerView
    /**
     * Builds the Dagger component with this fragment as the view and the app component as parent,
     * then injects this fragment's fields.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerServicesComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun setData(data: Any?) {}


    /**
     * Creates every adapter before initListener attaches click handlers to them, and fires the
     * first workoutCount and listAppMenus requests, whose answers are submitted to adapters that
     * must already exist.
     */
    override fun initView() {
        // Top entries are three fixed tiles plus a charging tile, added only when dictmap
        // charge_switch is exactly the string "1".
        val homeEntities: MutableList<HomeEntity> =
            ArrayList()
        homeEntities.add(HomeEntity("开门", "", R.mipmap.icon_home_open))
        homeEntities.add(HomeEntity("停车", "", R.mipmap.icon_home_car))
        val dictmap = AppInfo.getInstance().dictmap
        if ("1"==dictmap["charge_switch"]) {
            homeEntities.add(HomeEntity("充电", "", R.mipmap.icon_home_electricity))
        }
        homeEntities.add(HomeEntity("缴费", "", R.mipmap.icon_home_pay))

        rvFunctionalDomain = binding!!.rvFunctionalDomain
        // Span count equals the entry count so all top tiles share one row: with charge_switch "1"
        // there are 4 tiles in 4 columns, otherwise 3 tiles in 3 columns.
        rvFunctionalDomain.layoutManager = GridLayoutManager(
            context,
            homeEntities.size
        )
        topAdapter =
            HomeAdapter(5)
        rvFunctionalDomain.adapter = topAdapter
        topAdapter!!.submitList(homeEntities)

        srlServices = binding!!.srlServices
        rvServicesLive = binding!!.rvServicesLive
        ArmsUtils.configRecyclerView(
            rvServicesLive,
            GridLayoutManager(context, 4)
        )
        liveAdapter =
            HomeAdapter(4)
        rvServicesLive.adapter = liveAdapter
        val homeEntitiesLive: MutableList<HomeEntity> = ArrayList()
        homeEntitiesLive.add(HomeEntity("费用查询", "", R.mipmap.icon_services_live_expense))
        homeEntitiesLive.add(HomeEntity("一键开门", "", R.mipmap.icon_services_live_open))
        homeEntitiesLive.add(HomeEntity("开门记录", "", R.mipmap.icon_services_live_records))
        homeEntitiesLive.add(HomeEntity("报事报修", "", R.mipmap.icon_services_live_repair))
        liveAdapter!!.submitList(homeEntitiesLive)

        rvServicesCar = binding!!.rvServicesCar
        carAdapter =
            HomeAdapter(4)
        ArmsUtils.configRecyclerView(
            rvServicesCar,
            GridLayoutManager(context, 4)
        )
        rvServicesCar.adapter = carAdapter
        val homeEntitiesCar: MutableList<HomeEntity> = ArrayList()
        homeEntitiesCar.add(HomeEntity("临停缴费", "", R.mipmap.icon_services_car_pay_new))
        homeEntitiesCar.add(HomeEntity("月卡管理", "", R.mipmap.icon_services_car_vip))
        homeEntitiesCar.add(HomeEntity("我的车辆", "", R.mipmap.icon_services_car_mycar))
        homeEntitiesCar.add(HomeEntity("停车记录", "", R.mipmap.icon_services_car_records))
        homeEntitiesCar.add(HomeEntity("储值车", "", R.mipmap.icon_services_car_store_value))
        carAdapter!!.submitList(homeEntitiesCar)

        rvServicesElectricity = binding!!.rvServicesElectricity
        ArmsUtils.configRecyclerView(
            rvServicesElectricity,
            GridLayoutManager(context, 4)
        )
        electricityAdapter =
            HomeAdapter(4)
        rvServicesElectricity.adapter = electricityAdapter
        val homeEntitiesElectricity: MutableList<HomeEntity> = ArrayList()
        homeEntitiesElectricity.add(HomeEntity("扫码充电", "", R.mipmap.icon_services_electricity_sc))
        homeEntitiesElectricity.add(HomeEntity("正在充电", "", R.mipmap.icon_services_electricity_run))
        homeEntitiesElectricity.add(HomeEntity("我的电卡", "", R.mipmap.icon_services_electricity_account))
        electricityAdapter!!.submitList(homeEntitiesElectricity)

        rvServicesWorkout = binding!!.rvServicesWorkout
        ArmsUtils.configRecyclerView(
            rvServicesWorkout,
            GridLayoutManager(context, 4)
        )
        // No list is submitted here; the tiles appear once the presenter answers and the
        // workoutCount override builds the three work-order entries.
        workoutAdapter = HomeAdapter(1)
        rvServicesWorkout.adapter = workoutAdapter
        mPresenter!!.workoutCount(BaseMap.getInstance()!!.baseMap)
        //生活服务
        ArmsUtils.configRecyclerView(
            binding!!.rvServicesLife,
            GridLayoutManager(context, 4)
        )
        // The life grid holds a single tile, matched by its title in the lifeAdapter click
        // handler.
        lifeAdapter = HomeAdapter(4)
        binding!!.rvServicesLife.adapter = lifeAdapter
        val homeEntitiesLife: MutableList<HomeEntity> = ArrayList()
        homeEntitiesLife.add(HomeEntity("心理咨询", "", R.mipmap.icon_services_life_psychology))
        lifeAdapter!!.submitList(homeEntitiesLife)
        ArmsUtils.configRecyclerView(
            binding!!.rvServicesShop,
            GridLayoutManager(context, 3)
        )
        // Shop and equity adapters start empty; their lists arrive through the dsGoodsList view
        // override.
        shopAdapter =
            ShopItemAdapter(1)
        binding!!.rvServicesShop.adapter = shopAdapter
        //权益卡
        ArmsUtils.configRecyclerView(
            binding!!.rvServicesEquityCard,
            GridLayoutManager(context, 3)
        )
        equityAdapter =
            ShopItemAdapter(1)
        binding!!.rvServicesEquityCard.adapter = equityAdapter
        //到位
        ArmsUtils.configRecyclerView(
            binding!!.rvServicesDw,
            GridLayoutManager(context, 4)
        )

        // Filled by dwNew; each entry's url is opened when its tile is clicked.
        dwAdapter =
            HomeAdapter(3)
        binding!!.rvServicesDw.adapter = dwAdapter
        val baseMap: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap

        //H5应用菜单
        ArmsUtils.configRecyclerView(
            binding!!.rvAppH5Menus,
            GridLayoutManager(context, 1)
        )
        appMenusAdapter = AppMenusAdapter()
        binding!!.rvAppH5Menus.adapter = appMenusAdapter

        // The answer comes back through listAppMenus, which replaces the list only when it is
        // non-empty.
        mPresenter!!.listAppMenus(baseMap)
        // Registers this fragment as the click listener for both goto texts; onClick tells them
        // apart by identity.
        onForClickListener(
            this,
            binding!!.txtShopGoto,
            binding!!.txtEquityGoto
        )
    }

    /**
     * Runs each time the fragment resumes. It rechecks the shop switch and login, may refetch
     * goods and menus, and always refetches the work-order counts.
     */
    override fun onResume() {
        super.onResume()
        userEntity = AppInfo.getInstance().userEntity
        // The shop section is hidden unless dictmap shopmall_switch is the string "1".
        if(!"1".equals(AppInfo.getInstance().dictmap["shopmall_switch"])){
            binding!!.viewShop.visibility = View.GONE
        }else{//商城权限是否开放
            //是否登录
            if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity)) {
                // Goods are only fetched while the shop section is hidden. Once dsGoodsList has
                // made it visible with a non-empty list, later resumes skip the request. An empty
                // answer keeps it hidden, so the next resume tries again. Pull-to-refresh fetches
                // regardless of visibility.
                if(binding!!.viewShop.visibility==View.GONE){
                    //商城数据
                    dsGoodsList()
                    //权益卡
                    dsGoodsList(true)
                }
            } else {
                binding!!.viewShop.visibility = View.GONE
            }

        }
        // App menus are fetched again only for a user with a mobile number, and only while viewDw
        // is hidden.
        if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity.mobile) && binding!!.viewDw.visibility == View.GONE) {
            val baseMap: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap
            mPresenter!!.listAppMenus(baseMap)
        }
        mPresenter!!.workoutCount(BaseMap.getInstance()!!.baseMap)

    }

    /**
     * 商城,权益卡
     * @param isEquity 是否查询权益卡
     */
    private fun dsGoodsList(isEquity: Boolean? = false) {
        // Both queries ask for page 1 with state 1. The equity query adds goodsKind 0,
        // deliveryChannel 1 and a page size of 3; the shop query uses a page size of 6. The flag
        // goes to the presenter along with the map, and the dsGoodsList view override uses the
        // same flag to pick the grid to fill.
        val baseMap = BaseMap.getInstance()!!.baseMap
        baseMap["state"] = 1
        baseMap["pageNum"] = 1
        // Only an explicit true selects the equity query; null and false both take the shop
        // branch.
        if (isEquity == true) {
            baseMap["goodsKind"] = 0
            baseMap["deliveryChannel"] = 1
            baseMap["pageSize"] = 3
            mPresenter!!.dsGoodsList(baseMap, true)
        } else {
            baseMap["pageSize"] = 6
            mPresenter!!.dsGoodsList(baseMap, false)
        }
    }

    /**
     * initListener dereferences the adapters and srlServices created in initView, so this relies
     * on initView having run first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * Shows the centered HomeProjectPop; the click paths below that need a selected property but
     * find none end here.
     */
    private fun propertysSize() {
        val homeProjectPop = HomeProjectPop(context)
        homeProjectPop.popupGravity = Gravity.CENTER //设置居中
        homeProjectPop.showPopupWindow()
    }

    private fun initListener() {
        // Each guarded handler returns early unless DoubleClick.isFastClick(position) returns true
        // and MyApplication.isLogin reports a login; only then does the tile title pick the
        // action.
        topAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            val item = adapter.getItem(position) as HomeEntity
            // Dispatch uses the exact title strings submitted in initView, so renaming a tile
            // there must be mirrored in these branches.
            when (item.title) {
                "开门" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "opendoor_click")
                    val baseMap = BaseMap.getInstance()!!.baseMap
                    // When the selected property's panyFlag is "1", the door path goes through
                    // guardSign with its personId, but only if dictmap pany_appopendoor_switch is
                    // "1". The guardSign view callback then requests the device list. Any other
                    // panyFlag requests the device list directly with isPermissions true.
                    if ("1" == AppInfo.getInstance().propertysEntity.panyFlag) {
                        if("1"==AppInfo.getInstance().dictmap["pany_appopendoor_switch"]){
                            baseMap["personId"] = AppInfo.getInstance().propertysEntity.personId
                            mPresenter!!.guardSign(baseMap)
                        }else{
                            showMessage("暂无开门权限")
                        }

                    } else {
                        mPresenter!!.deviceList(baseMap, true)
                    }
                }

                "停车" -> {
                    // Without a selected property the project popup is shown instead of the
                    // parking lookup; the lookup answer arrives in listParkingNames.
                    if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                        propertysSize()
                    } else {
                        mPresenter!!.listParkingNames(BaseMap.getInstance()!!.getBaseMap())
                    }
                }

                "缴费" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "pay_click")
                    val pams = mutableListOf<Pair<String,Any>>()
                    // The H5 host depends on Api.isRelease: 1 picks the release host and any other
                    // value the test host. The page path is appended, and the result is passed as
                    // wy_url to WebActivity.
                    val requestUrl = (if (Api.isRelease == 1) "https://h5.portal.example/" else "http://testh5.portal.example/") + "pages/inquirePay/inquirePay"
                    pams.add(Pair("wy_url",requestUrl))
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/WebActivity",pams)
                }

                "充电" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "charge_click")
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/ScanActivity")

                }
            }
        }
        // The refresh listener posts the "userRefresh" event and stops the spinner at once,
        // without waiting for any response. It then refetches menus, both goods lists and the
        // work-order counts.
        srlServices.setOnRefreshListener {
            EventBusManager.getInstance().post("userRefresh")
            srlServices.isRefreshing = false
            if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity.mobile) ) {
                val baseMap: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap
                mPresenter!!.listAppMenus(baseMap)
            }
            // Unlike onResume, goods are refetched whenever the switch is on and the user has a
            // mobile number, whatever the shop section's current visibility.
            if(!"1".equals(AppInfo.getInstance().dictmap["shopmall_switch"])){
                binding!!.viewShop.visibility = View.GONE
            }else{//商城权限是否开放
                //是否登录
                if (DataTool.isNotEmpty(AppInfo.getInstance().loginEntity.mobile)) {
                        //商城数据
                        dsGoodsList()
                        //权益卡
                        dsGoodsList(true)
                } else {
                    binding!!.viewShop.visibility = View.GONE
                }

            }
        //获取工单统计
            mPresenter!!.workoutCount(BaseMap.getInstance()!!.baseMap)


        }
        // Living tiles need a logged-in user, a non-empty property list and a selected property;
        // if either property check fails, the project popup is shown and the handler stops.
        liveAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            if (AppInfo.getInstance().propertysListEntities.size == 0) {
                propertysSize()
                return@setOnItemClickListener
            }
            if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                propertysSize()
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position) as HomeEntity
            when (item.title) {
                "费用查询" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "pay_click")
                    val pams = mutableListOf<Pair<String,Any>>()
                    val requestUrl =
                        (if (Api.isRelease == 1) "https://h5.portal.example/" else "http://testh5.portal.example/") + "pages/inquirePay/inquirePay"
                    pams.add(Pair("wy_url",requestUrl))
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/WebActivity",pams)
                }

                "一键开门" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "opendoor_click")
                    val baseMap = BaseMap.getInstance()!!.baseMap
                    // Same door-opening branch as the top door tile, reached through the living
                    // grid.
                    if ("1" == AppInfo.getInstance()?.propertysEntity?.panyFlag) {
                        if("1"==AppInfo.getInstance().dictmap["pany_appopendoor_switch"]){
                            baseMap["personId"] = AppInfo.getInstance().propertysEntity.personId
                            mPresenter!!.guardSign(baseMap)
                        }else{
                            showMessage("暂无开门权限")
                        }

                    } else {
                        mPresenter!!.deviceList(baseMap, true)
                    }
                }

                "开门记录" -> {
                  GotoRouter.getInstance().start(requireContext(), "mstyopen/DeviceGuardActivity")
                }

                "报事报修" -> {
                    // Opens the repair page, choosing between the release and test hosts in the
                    // same way as the fee page.
                    val pams = mutableListOf<Pair<String,Any>>()
                  val requestUrl = (if (Api.isRelease == 1) "https://h5.portal.example/" else "http://testh5.portal.example/")+"pages/dindoLifeApp/reportAboutRepair/reportAboutRepairProblem"
                    pams.add(Pair("wy_url",requestUrl))
                    GotoRouter.getInstance().start(
                        requireContext(),
                        "mstyopen/WebActivity",
                        pams
                    )
                }

                "呼叫物业" -> {
                   showMessage("暂无呼叫物业功能")
                }
            }
        }
        // Of the car tiles, only the last three branches below check for a selected property; the
        // first two navigate without one.
        carAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            val item = adapter.getItem(position) as HomeEntity
            when (item.title) {
                "临停缴费" -> {
                    GotoRouter.getInstance().start(
                        requireContext(),
                        "mstyopen/ParkingPayActivity"
                    )
                }

                "储值车" -> {
                    GotoRouter.getInstance().start(
                        requireContext(),
                        "mstyopen/StoreValueActivity"
                    )
                }

                "停车记录" -> {
                    if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                        propertysSize()
                        return@setOnItemClickListener
                    }

                    GotoRouter.getInstance()
                        .start(requireContext(), "mstyopen/ParkingRecordActivity")
                }

                "我的车辆" -> {
                    if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                        propertysSize()
                        return@setOnItemClickListener
                    }
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/MyCarListActivity")
                }
                "月卡管理" -> {
                    if(DataTool.isEmpty(AppInfo.getInstance().propertysEntity)){
                        propertysSize()
                        return@setOnItemClickListener
                    }
                    GotoRouter.getInstance()
                        .start(requireContext(), "mstyopen/ParkingCardActivity")
                }

            }
        }
        // Shop clicks skip the fast-click and login guards. The promotion fields are packed into a
        // map, serialized to JSON with GsonUtils and sent together with the goods id.
        shopAdapter!!.setOnItemClickListener { adapter, view, position ->
            val shopEntity = adapter.getItem(position)
            val map = HashMap<String, Any?>()
            map["promotionId"] = shopEntity?.promotionId
            map["promotionTip"] = shopEntity?.promotionTip
            map["promotionType"] = shopEntity?.promotionType
            map["userDivideHoney"] = shopEntity?.userDivideHoney
            // goodsKind "0" opens the equity detail screen; any other value, null included, opens
            // the regular product detail screen.
            val strings =
                if ("0" == shopEntity?.goodsKind) "mstyopen/ProductDetailsEquityActivity" else "mstyopen/ProductDetailsActivity"
            GotoRouter.getInstance().start(
                requireContext(),
                strings,
                mutableListOf<Pair<String, Any>>(
                    Pair("json", GsonUtils.toJson(map)),
                    Pair("id", adapter.getItem(position)!!.id)
                )
            )
        }
        // Applies the same mapping and routing as the shop handler to equity-card items.
        equityAdapter!!.setOnItemClickListener { adapter, view, position ->
            val shopEntity = adapter.getItem(position)
            val map = HashMap<String, Any?>()
            map["promotionId"] = shopEntity?.promotionId
            map["promotionTip"] = shopEntity?.promotionTip
            map["promotionType"] = shopEntity?.promotionType
            map["userDivideHoney"] = shopEntity?.userDivideHoney
            val strings =
                if ("0" == shopEntity?.goodsKind) "mstyopen/ProductDetailsEquityActivity" else "mstyopen/ProductDetailsActivity"
            GotoRouter.getInstance().start(
                requireContext(),
                strings,
                mutableListOf<Pair<String, Any>>(
                    Pair("json", GsonUtils.toJson(map)),
                    Pair("id", adapter.getItem(position)!!.id)
                )
            )
        }
        //到位
        dwAdapter!!.setOnItemClickListener { adapter, view, position ->
            //友盟统计点击埋点
            MobclickAgent.onEvent(context, "daojia_click")
            // No login or fast-click guard here; the item's url is opened in WebActivity with
            // wy_url_public set to false.
            val item = adapter.getItem(position)
            GotoRouter.getInstance().start(
                requireContext(),
                "mstyopen/WebActivity",
                mutableListOf<Pair<String, Any?>>(
                    Pair("wy_url", item?.url),
                    Pair("wy_url_public", false)
                )
            )
        }
        lifeAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            val item = adapter.getItem(position)
            // Matches on item?.title, so a null item falls through every branch.
            when(item?.title){
                "心理咨询" -> {
                    //友盟统计点击埋点
                    MobclickAgent.onEvent(context, "daojia_click")
                    GotoRouter.getInstance().startWX(requireContext(),"gh_placeholder","pages/home/role-set/index?dt=1")
                }
                "话费充值" -> {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                    linkmanResultLauncher.launch(intent)
                }
            }
        }
        // Charging tiles need a login and a selected property before the title dispatch.
        electricityAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            if (DataTool.isEmpty(AppInfo.getInstance().propertysEntity)) {
                propertysSize()
                return@setOnItemClickListener
            }
            when ((adapter.getItem(position) as HomeEntity).title) {
                "扫码充电" -> {
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/ScanActivity")
                }

                "正在充电" -> {
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/ChargingListActivity")
                }

                "我的电卡" -> {
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/ElectricCardActivity")
                }


            }
        }
        // Work orders open only when the cached userEntity has talentStatus 2. Location and
        // call-phone permissions are requested together. Only after both are granted does a
        // location update build the page URL.
        workoutAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            if (!MyApplication.getInstance().isLogin(context)) return@setOnItemClickListener
            //请求位置和电话权限
            if (userEntity?.talentStatus == 2) {
               // The requested permissions are the location array and the call-phone array from
               // MyApplication, concatenated.
               PermissionUtil.requestPermission(this.activity, "需要获取您的当前位置,以便查看工单时获取距离!需要获取电话权限，以便联系客户！",object :PermissionUtil.RequestPermission{
                   override fun onRequestPermissionSuccess() {
                       NativeLocationProvider().startLocationUpdates(object:NativeLocationProvider.OnLocationResultCallback{
                           override fun onLocationResult(duEntity: BaiDuEntity?) {
                               // Missing coordinates become "0", so a null location result still
                               // opens the page with longitude=0&latitude=0.
                               val locationLongitude = duEntity?.lng?:"0"
                               val locationLatitude =  duEntity?.lat?:"0"
                               val item = adapter.getItem(position) as HomeEntity
                               // The page path ends with "?" so each branch appends tabs,
                               // longitude and latitude as query parameters. For example, a
                               // location of lng 120.1 and lat 30.2 on the first tile gives
                               // ...index?tabs=新任务&longitude=120.1&latitude=30.2.
                               val requestUrl =
                                   (if (Api.isRelease == 1) "https://h5.portal.example/" else "http://testh5.portal.example/") + "pages/workOutsourcingApp/index?"
                               // The item is read from the adapter when the location arrives,
                               // using the position captured at click time.
                               when (item.title) {
                                   "全部工单" -> {
                                       GotoRouter.getInstance().start(
                                           requireContext(),
                                           "mstyopen/WebActivity",
                                           mutableListOf<Pair<String,Any>>(Pair("wy_url", requestUrl + "tabs=新任务&longitude=$locationLongitude&latitude=$locationLatitude"))
                                       )
                                   }

                                   "已接单" -> {
                                       GotoRouter.getInstance().start(
                                           requireContext(),
                                           "mstyopen/WebActivity",
                                           mutableListOf<Pair<String,Any?>>(Pair("wy_url", requestUrl + "tabs=已接单&longitude=$locationLongitude&latitude=$locationLatitude"))
                                       )
                                   }

                                   "已完成" -> {
                                       GotoRouter.getInstance().start(
                                           requireContext(),
                                           "mstyopen/WebActivity",
                                           mutableListOf<Pair<String,Any>>(Pair("wy_url", requestUrl + "tabs=已完成&longitude=$locationLongitude&latitude=$locationLatitude"))
                                       )
                                   }
                               }
                           }

                       })
                   }

                   // On denial a short Snackbar offers an action that opens this app's system
                   // settings page through PermissionUtils.launchAppDetailsSettings.
                   override fun onRequestPermissionFailed(denniedPerms: String) {
                       Snackbar.make(
                           binding!!.root,
                           "请开启精确定位以及电话权限",
                           Snackbar.LENGTH_SHORT
                       )
                           .setAction("去开启") {
                               PermissionUtils.launchAppDetailsSettings()
                           }
                           .setActionTextColor(Color.RED)
                           .show()
                   }
             } , MyApplication.getInstance().permissionsLocation+MyApplication.getInstance().permissionsCallPhone)

            } else {
                showMessage("您不是管家，暂时无法接单！")
            }
        }
    }

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created, so
     * the launcher is a property initializer rather than a call inside a click handler.
     */
    private val linkmanResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            // A cancelled pick, or a result without a data URI, returns without querying.
            val uri = it.data?.data?:return@registerForActivityResult
            // use closes the cursor after the block; only the first row's display name and number
            // are read, and they are only logged.
            requireContext().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    val contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    Timber.d("姓名:" + contactName + " 手机号:" + phoneNumber + "  count:" + cursor.count)
                }
            }
        }
    }
    /**
     * Picks the guard devices of the entry whose projectName equals the selected property's. With
     * several matches the last one wins; with none, the list stays empty. Without a selected
     * property the first entry is used, so entityList must then be non-empty.
     */
    override fun deviceList(entityList: List<DeviceListEntity>, isPermissions: Boolean) {
        var mPropertysMap = mutableListOf<DeviceListEntity.ListGuardDevicesDTO>()
        val propertysEntity = AppInfo.getInstance().propertysEntity
        if (DataTool.isNotEmpty(propertysEntity)) {
            for (propertysMap1 in entityList) {
                if (propertysMap1.projectName == propertysEntity.projectName) {
                    mPropertysMap =  propertysMap1.listGuardDevices
                }
            }
        } else {
            mPropertysMap = entityList[0].listGuardDevices
        }
        // Kept in doorSelectPop so openDoor can dismiss it. Choosing a device sends its id,
        // visitorRecord, deviceName, installArea (as payMethod) and openType 1 to the presenter's
        // openDoor.
        doorSelectPop = AccessDoorSelectPop(requireContext(), isPermissions, mPropertysMap){
            val baseMap = BaseMap.getInstance()!!.baseMap
            baseMap["deviceId"] = it.id
            baseMap["visitorRecord"] = it.visitorRecord
            baseMap["deviceName"] = it.deviceName
            baseMap["payMethod"] = it.installArea
            baseMap["openType"] = 1
            mPresenter!!.openDoor(baseMap)
        }
        doorSelectPop!!.show(childFragmentManager, "")
    }

    /**
     * A failed response shows its msg and leaves the picker open. On success the picker is
     * dismissed, and a second AccessDoorSelectPop, built with the device name and an empty list,
     * is shown.
     */
    override fun openDoor(response: BaseResponse<Map<String, String>>, map: Map<String, Any?>) {
        if (!response.success) {
            ArmsUtils.makeText(activity, response.msg)
            return
        }
        // Reads deviceName from the map passed in; toString turns a missing key into the text
        // "null".
        val deviceName = map["deviceName"].toString()
        doorSelectPop!!.dismiss()
        val doorOpenSuccPop = AccessDoorSelectPop(context, true, deviceName, mutableListOf())
        doorOpenSuccPop.show(childFragmentManager, "")
        // accessFlag falls back to "2" when the response data is empty, and is then handed to
        // PublicApi.openBlindBox.
        val accessFlag = if (DataTool.isNotEmpty(response.data)) response.data["accessFlag"].toString() else "2"
        PublicApi.getInstance().openBlindBox(accessFlag)
    }

    /**
     * Second step of the guardSign path: the isPermissions value the presenter reports is
     * forwarded to the device-list request, whose answer reaches deviceList above.
     */
    override fun guardSign(isPermissions: Boolean) {
        val baseMap = BaseMap.getInstance()!!.baseMap
        mPresenter!!.deviceList(baseMap, isPermissions)
    }
    /**
     * Inflates without attaching to the container; the fragment framework attaches the returned
     * root.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServicesBinding {
        return FragmentServicesBinding.inflate(inflater, container, false)
    }

    //门禁选择弹框
    var doorSelectPop: AccessDoorSelectPop? = null
    /**
     * Shows the shared LoadingDialog only when DataTool accepts the context; requireContext throws
     * if the fragment is not attached.
     */
    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext())) {
            LoadingDialog.getInstance().show()
        }
    }

    /**
     * Also called from onPause, so the dialog does not outlive the visible fragment.
     */
    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * newInstance stores the type under TYPE, and getBundle reads it back through
     * requireArguments, which throws for a fragment created without arguments.
     */
    companion object {
        private const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: String): ServicesFragment {
            val fragment = ServicesFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Handles both goods queries. For equity, the header and the grid appear only for a non-empty
     * list, and the list is submitted either way. For the shop, the switch is checked again; with
     * it off, the section stays hidden and the list is not submitted.
     */
    override fun dsGoodsList(
        total: Int,
        mShopProdList: MutableList<ShopEntity>?,
        isEquity: Boolean?
    ) {
        if (isEquity == true) {
            // DataTool.isNotEmpty plus the size check mean a null or empty list both hide the
            // section.
            if (DataTool.isNotEmpty(mShopProdList) && mShopProdList!!.size > 0) {
                binding!!.viewEquityCardTop.visibility = View.VISIBLE
                binding!!.viewEquityCard.visibility = View.VISIBLE
            }else{
                binding!!.viewEquityCardTop.visibility = View.GONE
                binding!!.viewEquityCard.visibility = View.GONE
            }
            equityAdapter!!.submitList(mShopProdList)
        }else{
            if(!"1".equals(AppInfo.getInstance().dictmap["shopmall_switch"])){
                binding!!.viewShop.visibility = View.GONE
            }else{
                if (DataTool.isNotEmpty(mShopProdList) && mShopProdList!!.size > 0) {
                    binding!!.viewShop.visibility = View.VISIBLE
                    binding!!.viewShopTop.visibility = View.VISIBLE
                }else{
                    binding!!.viewShop.visibility = View.GONE
                    binding!!.viewShopTop.visibility = View.GONE
                }
                shopAdapter!!.submitList(mShopProdList)
            }

        }
    }

    /**
     * Maps each entry's name, url and image into a HomeEntity; a null list submits an empty one,
     * which clears the grid.
     */
    override fun dwNew(listDwByToken: MutableList<DaoWeiEntity>?) {
        val homeEntities: MutableList<HomeEntity> =
            ArrayList()
        if (listDwByToken != null) {
            for (listDwByTokens in listDwByToken) {
                homeEntities.add(
                    HomeEntity(
                        listDwByTokens.name,
                        listDwByTokens.url,
                        listDwByTokens.image
                    )
                )
            }
        }
        dwAdapter?.submitList(homeEntities)

    }

    /**
     * Always builds three tiles. Missing counts become 0, and the completed tile shows 0 whatever
     * the response holds; for example, newOrderNum 5 and a null processingOrderNum give 5, 0 and
     * 0.
     */
    override fun workoutCount(workoutCountEntity: SaledWorkOrderCountEntity?) {
        val homeEntitiesWorkout = mutableListOf<HomeEntity>()
        homeEntitiesWorkout.add(HomeEntity("全部工单", workoutCountEntity?.newOrderNum?:0, R.mipmap.icon_services_workout_all))
        homeEntitiesWorkout.add(HomeEntity("已接单", workoutCountEntity?.processingOrderNum?:0, R.mipmap.icon_services_workout_recieve))
        homeEntitiesWorkout.add(HomeEntity("已完成", 0, R.mipmap.icon_services_workout_finish))
        workoutAdapter!!.submitList(homeEntitiesWorkout)
    }

    /**
     * Navigates with the whole list only when it is non-null and non-empty; otherwise it shows a
     * message instead of opening the parking screen.
     */
    override fun listParkingNames(parkingEntities: MutableList<ParkingPayEntity>?) {
        if(DataTool.isNotEmpty(parkingEntities) && parkingEntities!!.size>0){
            GotoRouter.getInstance().start(requireContext(),"mstyopen/ParkingActivity", mutableListOf<Pair<String,Any>>(Pair("parkingEntitys", parkingEntities)))
        }else{
            showMessage("当前社区未开通停车服务")
        }
    }

    /**
     * Null or empty results are ignored, so the menus already shown stay in place.
     */
    override fun listAppMenus(appMenuEntity: MutableList<AppMenuEntity>?) {
        if (DataTool.isNotEmpty(appMenuEntity)) {
            appMenusAdapter!!.submitList(appMenuEntity)
        }
    }

    /**
     * Hides the loading dialog so it does not stay up while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Only stops the spinner; the reload itself lives in the refresh listener set in initListener.
     */
    override fun onRefreshing() {
        super.onRefreshing()
        srlServices.isRefreshing = false
    }

    override fun getBundle(bundle: Bundle) {
        arguments
        // Copies the TYPE argument set by newInstance into getText.
        getText = requireArguments().getString(TYPE)
    }

    /**
     * Starts cls with the given extras through ArmsUtils.startActivity.
     */
    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent = Intent()
        intent.setClass(requireContext(), cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)//跳转Activity
    }

    /**
     * Compares the clicked view by identity with the two binding texts. The shop goto opens
     * ShopActivity with no extras; the equity goto passes type 2.
     */
    override fun onClick(v: View?) {

            if (v == binding!!.txtShopGoto) {
                GotoRouter.getInstance().start(requireContext(), "mstyopen/ShopActivity")
            } else if (v == binding!!.txtEquityGoto) {
                GotoRouter.getInstance().start(requireContext(), "mstyopen/ShopActivity", mutableListOf<Pair<String, Int>>(Pair("type", 2)))
            }


    }

}
