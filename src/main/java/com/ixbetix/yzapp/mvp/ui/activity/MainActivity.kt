package com.ixbetix.yzapp.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityMainBinding
import com.ixbetix.yzapp.di.component.DaggerMainComponent
import com.ixbetix.yzapp.mvp.contract.MainContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.HotDTO
import com.ixbetix.yzapp.mvp.model.entity.HouseCertificationEntity
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity
import com.ixbetix.yzapp.mvp.model.entity.TabEntity
import com.ixbetix.yzapp.mvp.model.entity.TopicSearchVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.UpdateEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.presenter.MainPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.HomeFragment
import com.ixbetix.yzapp.mvp.ui.fragment.ServicesFragment
import com.ixbetix.yzapp.mvp.ui.fragment.ShopFragment
import com.ixbetix.yzapp.mvp.ui.fragment.UserFragment
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.AppUpPop
import com.ixbetix.yzapp.view.pop.HomeProjectPop
import com.ixbetix.yzapp.view.pop.HomeSelectPop
import com.ixbetix.yzapp.view.pop.TextPop
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hosts five pager pages behind a tab bar whose entries change with the "shopmall_switch"
 * dictionary flag: three tabs when it is off, five when it is on.
 */
class MainActivity : BaseActivity<MainPresenter, ActivityMainBinding>(),
    MainContract.View, View.OnClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent //首页
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isLogin by lazy { intent.getBooleanExtra("isLogin",false) }
        if (DataTool.isNotEmpty(homeFragment) && isLogin) {
            homeFragment?.setData("isLogin")
        }
    }
 
    var isGoWu: Boolean = false
    private var isHandover = false
    private var oldPos = 0
    private val mFragments: MutableList<Fragment> = ArrayList()
    var servicesFragment: ServicesFragment? = null
    var homeFragment: HomeFragment? = null
    var shopFragment: ShopFragment? = null
    var userFragment: UserFragment? = null
    private var fragmentAdapter: FragmentAdapter? = null
    lateinit var vp_home: ViewPager2

    private var exitTime: Long = 0
    var isShowShouYe: Boolean = true
    private var entityHot: HotDTO? = null
    private var listener: Utils.OnAppStatusChangedListener? = null

    override fun initView() {
        listener = MyStatusChangeListener()
        AppUtils.registerAppStatusChangedListener(listener!!)
        PushAgent.getInstance(this).onAppStart()
        MyApplication.getInstance().x5Info()
        val baseMap = BaseMap.getInstance().baseMap
        homeFragment = HomeFragment.newInstance("")
        shopFragment = ShopFragment.newInstance("1")
        servicesFragment = ServicesFragment.newInstance("")
        userFragment = UserFragment.newInstance("")

        // Page order is fixed: 0 home, 1 shop, 2 an empty placeholder for the publish tab, 3
        // services, 4 user. The tab handler calls setCurrentItem with these indices, so reordering
        // this list breaks tab navigation.
        mFragments.add(homeFragment!!)
        mFragments.add(shopFragment!!)
        // The placeholder is never scrolled to. Selecting the empty-titled publish tab opens a
        // popup instead of changing the page.
        mFragments.add(Fragment())
        mFragments.add(servicesFragment!!)
        mFragments.add(userFragment!!)

        if (MyApplication.getInstance().isLogin(this)) {
            mPresenter.listPropertys(baseMap)
            mPresenter.getAccountByOwnerUserId(baseMap)
            mPresenter.getDdlifeNoReadNumTotal(baseMap, 1)
            baseMap["id"] = ""
            PublicApi.getInstance().getWmAppNotice(this, baseMap)
        }
        // vp_home must be assigned here before initData reads it; reading a lateinit property
        // before assignment throws.
        vp_home = binding.vpHome
        // With a limit of 3, most of the five pages stay alive once created, so switching tabs
        // does not rebuild them.
        vp_home.offscreenPageLimit = 3
        super.onForClickListener(this, binding.root, binding.ivMainSearch, binding.ivMainScan,
            binding.txtMainProject, binding.ivMainMsg, binding.viewMainTip, binding.ibMainClose,
            binding.txtMainAuthentication)

        binding.top.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorF6F6
            )
        )
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorF6F6))
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        baseViewBg.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorF6F6
            )
        )
        listPropertys()
    }

    private fun loadTab() {
        binding.ctlHomeTab.setTabData(mTabEntities)
        binding.ctlHomeTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                isHandover = true
                //顶部标签信息，非团购时显示，团购时隐藏
                if ("团购" != mTabEntities[position].tabTitle) {
                    binding.top.visibility = View.VISIBLE
                    val propertysList = AppInfo.getInstance().propertysEntity
                    if(DataTool.isNotEmpty(propertysList)){
                        isAuthenticationTopShow(propertysList)
                    }
                } else {
                    binding.viewMainAuthenticationTop.visibility = View.GONE
                    binding.top.visibility = View.GONE
                }

                //检查用户是否登录，未登录跳转到登录。服务中心
                if (DataTool.isEmpty(AppInfo.getInstance().loginEntity)) {
                    if ("服务" == mTabEntities[position].tabTitle) {
                        GotoRouter.getInstance().start(
                            activity,
                            "mstyopen/LoginActivity"
                        )
                        // oldPos holds a pager index. With five tabs the tab order matches the
                        // pager order; with three tabs pages 0, 3 and 4 sit at tabs 0, 1 and 2.
                        binding.ctlHomeTab.currentTab = if (mTabEntities.size > 3) oldPos else maxOf(oldPos - 2, 0)
                        // Returns before the when block so the services page is never shown to a
                        // user who is not logged in.
                        return
                    }
                }
                when (mTabEntities[position].tabTitle) {
                    "" -> {// -发布时候的标记，滑动标签拉下弹框
                        //弹前判断是否登录
                        if (MyApplication.getInstance().isLogin(activity)) mPresenter?.draftDynamic(
                            BaseMap.getInstance()?.baseMap,
                            1
                        )  // 1 为弹层
                        binding.ctlHomeTab.getTitleView(oldPos)
                            .setTextColor(ContextCompat.getColor(activity, R.color.color333))
                    }
                    "团购" -> {//商家
                        isShowShouYe = false
                        isGoWu = true
                        vp_home.setCurrentItem(1, false)
                        oldPos = 1
                    }
                    "邻里圈" -> {//首页
                        oldPos = 0
                        isShowShouYe = true
                        isGoWu = false
                        binding.ivMainSearch.visibility = View.VISIBLE
                        binding.ivMainMsg.visibility = View.VISIBLE
                        binding.ivMainScan.visibility = View.VISIBLE
                        binding.ivMainMsg.setImageResource(R.mipmap.icon_main_msg)
                        if (DataTool.isNotEmpty(binding.txtMainMsgNum.text)) {
                            binding.txtMainMsgNum.visibility = View.VISIBLE
                        }
                        vp_home.setCurrentItem(0, false)
                    }
                    "服务" -> {//服务
                        isShowShouYe = false
                        isGoWu = false
                        binding.txtMainMsgNum.visibility = View.GONE
                        binding.ivMainSearch.visibility = View.GONE
                        binding.ivMainScan.visibility = View.GONE
                        binding.ivMainMsg.visibility = View.GONE
                        binding.ivMainMsg.setImageResource(R.mipmap.icon_main_scan)
                        vp_home.setCurrentItem(3, false)
                        oldPos = 3
                    }
                    else -> {//我的
                        oldPos = 4
                        isShowShouYe = false
                        isGoWu = false
                        binding.txtMainMsgNum.visibility = View.GONE
                        binding.ivMainSearch.visibility = View.GONE
                        binding.ivMainScan.visibility = View.GONE
                        binding.ivMainMsg.visibility = View.GONE
                        vp_home.setCurrentItem(4, false)
                   }
                }
            }

            override fun onTabReselect(position: Int) {
                if ("邻里圈" == mTabEntities[position].tabTitle && isShowShouYe && DataTool.isNotEmpty(
                        homeFragment
                    )
                ) {
                    homeFragment?.getTopList()
                }
                if ("团购" == mTabEntities[position].tabTitle && isGoWu && DataTool.isNotEmpty(
                        shopFragment
                    )
                ) {
                    shopFragment?.getTopList()
                }
                if("" == mTabEntities[position].tabTitle){
                    if (MyApplication.getInstance().isLogin(activity)) mPresenter?.draftDynamic(
                        BaseMap.getInstance()?.baseMap,
                        1
                    )// 1 为弹层
                }
            }
        })
        // Always starts on the home page, whatever tab layout was just set.
        vp_home.setCurrentItem(0, false);
    }


    /**
     * These three titles line up by index with the two icon arrays below. dictmap inserts "团购" at
     * 1 and "" at 2, which makes the five-tab layout match the five pages in mFragments.
     */
    private var mTitles: Array<String?> = arrayOf("邻里圈", "服务", "我的")
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.tab_home_unselect, R.mipmap.tab_service_unselect, R.mipmap.tab_user_unselect
    )
    private val mIconSelectIds = intArrayOf(
        R.mipmap.tab_home_select, R.mipmap.tab_service_select, R.mipmap.tab_user_select
    )
    private val mTabEntities = ArrayList<CustomTabEntity>()

    private var isAddDraft = true

    override fun initData() {
        fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter!!.setFragmentList(mFragments)
        vp_home.adapter = fragmentAdapter
        vp_home.isSaveEnabled = false
        // Pages change only through the tab bar, so oldPos and the header icon state stay in step
        // with the visible page.
        vp_home.isUserInputEnabled = false // vp  禁止用户滑动
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        loadTab()
        initListener()
        val baseMap = BaseMap.getInstance().baseMap
        baseMap["version"] = AppUtils.getAppVersionName()
        baseMap["appId"] = AppUtils.getAppPackageName()
        baseMap["versionCode"] = AppUtils.getAppVersionCode()
        mPresenter.checkVersion(baseMap)

        baseMap["dictType"] = "app_function_switch"
        mPresenter.dictmap(baseMap)
    }


    override fun onResume() {
        super.onResume()
        // Runs before the login check so the application records this activity even when no user
        // is logged in.
        MyApplication.getInstance().setMainActivityLoaded(true)
        MyApplication.getInstance().setMainActivityContext(this)
        //检查用户是否登录
        if (MyApplication.getInstance().isLogin(this, false)) {
            //社区显示请登录或尚未认证社区时，重新加载下
            val text = binding.txtMainProject.text.toString()
            // These two placeholder texts come from listPropertys and the logged-out branch below.
            // Seeing either one after login means the project data was never loaded, so it is
            // requested again.
            if ("请登录" == text || "尚未认证社区" == text) {
                val baseMap = BaseMap.getInstance().baseMap
                mPresenter.listPropertys(baseMap) //项目卡片
                mPresenter.getAccountByOwnerUserId(baseMap)
                mPresenter.getDdlifeNoReadNumTotal(baseMap, 1) // 消息数量

                baseMap["dictType"] = "app_function_switch"
                mPresenter.dictmap(baseMap)

                //提示用户开启推送消息
                val pushAgent = PushAgent.getInstance(this)
                // The flag is written by both popup buttons, so the permission prompt appears at
                // most once per install, whether the user accepts or cancels.
                if (!pushAgent.isNotificationEnabled && !BaseApplication.getMv()
                        .decodeBool("openNotificationSettings", false)
                ) {
                    TextPop(
                        this,
                        "提示",
                        "接收推送消息需要开启权限!",
                        true,
                        object : TextPop.OnTextListener {
                            override fun onTextSuccessListener() {
                                BaseApplication.getMv()
                                    .encode("openNotificationSettings", true)
                                pushAgent.openNotificationSettings()
                            }

                            override fun onTextCamcleListener() {

                                BaseApplication.getMv()
                                    .encode("openNotificationSettings", true)
                            }
                        })
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow()
                }
            }

            // isAddDraft is false only while the five-tab layout is active. The hot-topic request
            // is then limited to once per day by the shared "shown today" preference.
            if (!isAddDraft && !DataTool.hasShownToday()) {//判断一天只调用一次接口
                mPresenter.topicHotList(BaseMap.getInstance().baseMap)
                DataTool.saveShownTodayPreference(true)
            }
            // Refreshes the unread count only while the home page is current, since the badge is
            // shown only there.
            if (oldPos == 0) {
                val baseMap = BaseMap.getInstance().baseMap
                mPresenter.getDdlifeNoReadNumTotal(baseMap, 1) // 消息数量
            }
        } else {
            binding.txtMainProject.text = "请登录"
        }
    }

    /**
     * Event-bus string commands. "userRefresh" and "UserRefresh" are distinct keys with different
     * actions, because matching is case-sensitive. All commands are ignored while logged out.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun refreshNotReadCount(refresh: String) {
        val baseMap = BaseMap.getInstance().baseMap
        if (MyApplication.getInstance().isLogin(this, false)) {
            Timber.d("这边拿到了 刷新请求$refresh")
            when (refresh) {
                "secretcoinRefresh" -> {
                    mPresenter.getAccountByOwnerUserId(baseMap)
                }

                "listPropertysRefresh" -> {//重新调用项目卡片里的top接口
                    mPresenter.listPropertys(baseMap, false)
                }

                "userRefresh" -> {//重新调用项目卡片里的top接口
                    mPresenter.listPropertys(baseMap, false)

                    baseMap["dictType"] = "app_function_switch"
                    mPresenter.dictmap(baseMap)

                    mPresenter.getDdlifeNoReadNumTotal(baseMap, 1) // 消息数量
                    homeFragment!!.getDdlifeMessageList() // 社区首页消息数列表
                }

                "getDdlifeNoReadNumTotal" -> {//重新调用消息接口
                    mPresenter.getDdlifeNoReadNumTotal(baseMap, 1) // 消息数量
                    homeFragment!!.getDdlifeMessageList() // 社区首页消息数列表
                }
                "UserRefresh" -> {
                    mPresenter.queryAppUser(baseMap)
                }

                else -> {}
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Title precedence: a project name if one is selected; otherwise "认证审核中" when projects exist
     * but no "ProjectId" is stored; otherwise a logged-in or logged-out placeholder.
     */
    override fun listPropertys() {
        var title:String? = if (MyApplication.getInstance().isLogin(this,false)) {
            "尚未认证社区"
        } else {
            "请登录"
        }
        if (AppInfo.getInstance().propertysListEntity.size > 0 && DataTool.isEmpty(
                BaseApplication.getMv().decodeString(
                    "ProjectId"
                )
            )
        ) {
            title = "认证审核中"
        } else {
            if(DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity) && DataTool.isNotEmpty(AppInfo.getInstance().propertysEntity.projectName)
            ){
                val propertysList = AppInfo.getInstance().propertysEntity
                title =  propertysList.projectName
                isAuthenticationTopShow(propertysList)
            }
        }
        binding.txtMainProject.text = title
    }

    override fun checkVersion(entity: UpdateEntity) {
        if (DataTool.isNotEmpty(entity.url)) {
            // The update popup cannot be dismissed with the back key or by touching outside it. It
            // appears only when the response carries a download url.
            AppUpPop(
                this,
                entity.msg,
                entity.url,
                entity.forceUpdate,
                "V" + entity.version
            ).setBackPressEnable(false)
                .setOutSideDismiss(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow()
        }
    }

    override fun getAccountByOwnerUserId(entity: SecretCoinEntity) {
        val loginEntity = AppInfo.getInstance().loginEntity
        if (DataTool.isNotEmpty(loginEntity)) {
            loginEntity.honeyAccountId = entity.id
            loginEntity.honeyNumber = entity.honeyNumber
            // Saves the cached login entity back to storage so the stored copy carries the same
            // honey account fields as the one in memory.
            BaseApplication.getMv().encode("LoginEntity", GsonUtils.toJson(loginEntity))
        }
    }

    override fun getDdlifeNoReadNumTotal(num: Int) {
        var countStr = num.toString() + ""
        // Values above 99 show as "99+". For example, 150 displays as "99+", while the launcher
        // badge still gets 150. Zero or less clears and hides the label.
        if (DataTool.isNotEmpty(num) && (num > 0)) {
            if (num > 99) {
                countStr = "99+"
            }
            binding.txtMainMsgNum.text = countStr

            // The label is set on any page but made visible only on the home page. Other tab
            // handlers hide it.
            if (vp_home.currentItem.equals(0)) {
                binding.txtMainMsgNum.visibility = View.VISIBLE
            }
        } else {
            binding.txtMainMsgNum.text = ""
            binding.txtMainMsgNum.visibility = View.GONE
        }

        PushAgent.getInstance(this).setBadgeNum(num)
    }

    override fun dictmap() {
        // Other screens are notified that the dictionary has reloaded, before the tab layout is
        // adjusted.
        EventBusManager.getInstance().post("dictmap")
        if ("1" == AppInfo.getInstance().dictmap["shopmall_switch"]) {
            // This guard makes repeated dictmap results idempotent: the tabs are inserted only
            // once.
            if (!mTitles.contains("团购")) {
                binding.ctlHomeTab.currentTab = 0
                vp_home.setCurrentItem(0, false)
                oldPos = 0
                mTitles = mTitles.toMutableList().apply {
                    add(1,"团购")
                }.toTypedArray()
                mTabEntities.add(1,TabEntity("团购",
                    0,
                    0))
                //添加发布按钮
                mTitles = mTitles.toMutableList().apply {
                    add(2, "")
                }.toTypedArray()
                mTabEntities.add(
                    2,
                    TabEntity("", R.mipmap.tab_home_add, R.mipmap.tab_home_add)
                )
                // In the five-tab layout, every titled tab becomes text-only (icon ids 0). Only
                // the publish tab keeps its add icon.
                var i = mTabEntities.size - 1
                while (i >= 0) {
                    if (DataTool.isNotEmpty(mTitles[i])) {
                        mTabEntities[i] = TabEntity(
                            mTitles[i],
                            0,
                            0
                        )
                    }
                    i--
                }
                binding.ctlHomeTab.setTextsize(16f)
                binding.ctlHomeTab.setTextSelectColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color333
                    )
                )
                updateUiState()
                // Hides the publish tab's empty title view so only its icon occupies the slot.
                binding.ctlHomeTab.getTitleView(2).visibility = View.GONE
                if (DataTool.isNotEmpty(homeFragment)) {
                    isAddDraft = false
                    homeFragment?.isShowAddDraftDynamic(false)
                }
                if (MyApplication.getInstance().isLogin(
                        activity,
                        false
                    ) && !DataTool.hasShownToday()
                ) {//判断一天只调用一次接口
                    mPresenter.topicHotList(BaseMap.getInstance().baseMap)
                    DataTool.saveShownTodayPreference(true)
                }
            }
        } else {
            if (mTitles.contains("团购")) {
                binding.ctlHomeTab.currentTab = 0
                vp_home.setCurrentItem(0, false)
                oldPos = 0
                mTitles = mTitles.toMutableList().apply {
                    remove("团购")
                }.toTypedArray()
                //它会将 mTitles 转换为 MutableList<T>，调用 remove("")
                // 方法移除指定元素后，再通过 toTypedArray() 转换回数组
                mTitles = mTitles.toMutableList().apply {
                    remove("")
                }.toTypedArray()
                // Walks from the end so removeAt does not shift entries that are still to be
                // checked.
                var i = mTabEntities.size - 1
                while (i >= 0) {
                    val entity =
                        mTabEntities[i]
                    if ("团购" == entity.tabTitle) {
                        mTabEntities.removeAt(i)
                    } else {
                        val tabTitle =
                            entity.tabTitle
                        if (tabTitle.isEmpty()) {
                            mTabEntities.removeAt(i)
                        }
                    }
                    i--
                }
                // After removal, exactly three entries remain, matching mTitles and the
                // three-entry icon arrays indexed here.
                i = mTabEntities.size - 1
                while (i >= 0) {
                    mTabEntities[i] = TabEntity(
                        mTitles[i],
                        mIconSelectIds[i],
                        mIconUnselectIds[i]
                    )
                    i--
                }
                binding.ctlHomeTab.setTextsize(10f)
                binding.ctlHomeTab.setTextSelectColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorPrimary
                    )
                )
                isAddDraft = true
                homeFragment!!.isShowAddDraftDynamic(true)
                binding.viewMainTip.visibility = View.GONE
                updateUiState()
            }
        }
    }

    override fun topicHotList(entityList: TopicSearchVideoEntity?) {
        binding.viewMainTip.visibility = View.VISIBLE
       // The list should hold at least one topic. The weekday index picks one, clamped to the last
       // entry. For example, Thursday gives 3, and with three topics it becomes 2.
       val list = entityList?.hot ?: emptyList()
        if (list.isEmpty()) { binding.viewMainTip.visibility = View.GONE; return }
        val day = isShowMainTip()
        val adaptedDay = if (day >= list.size) list.size - 1 else day
        entityHot = list[adaptedDay]
        binding.txtMainTip.text = ("大家都在聊 #" + entityHot?.topicName)
        lifecycleScope.launch {
            // The tip hides itself after 20 seconds. lifecycleScope cancels this if the activity
            // is destroyed first.
            delay(20000)
            withContext(Dispatchers.Main) {
                binding.viewMainTip.visibility = View.GONE // 更新主线程UI
            }
        }

    }

    /**
     * Maps Calendar.DAY_OF_WEEK (Sunday = 1 … Saturday = 7) to a Monday-first index from 0 to 6.
     * For example, Monday (2) gives 0, Saturday (7) gives 5, and Sunday gives 6.
     */
    fun isShowMainTip(): Int {
        val myCalendar = Calendar.getInstance()
        val dayOfWeek = myCalendar[Calendar.DAY_OF_WEEK]

        return if (dayOfWeek == 1) {
            6 // 直接返回合法值 6
        } else {
            val result = dayOfWeek - 2
            result.takeIf { it >= 0 } ?: 0 // 确保返回的是非负值
        }
    }

    /**
     * Rebinds the tab data and resets the header to the home-page state, because both tab-layout
     * changes also jump to page 0.
     */
    private fun updateUiState() {
        binding.ctlHomeTab.setTabData(mTabEntities)
        isShowShouYe = true
        isGoWu = false
        binding?.ivMainSearch?.visibility = View.VISIBLE
        binding?.ivMainMsg?.visibility = View.VISIBLE
        binding?.ivMainScan?.visibility = View.VISIBLE
        binding?.ivMainMsg?.setImageResource(R.mipmap.icon_main_msg)
    }



    override fun getUserBaseData() {
        // Refreshes user data only while the user page is current. It reloads anyway when that tab
        // is selected again.
        if (DataTool.isNotEmpty(userFragment) && oldPos == 4
        ) {
            userFragment?.setData(null)
        }
    }

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }


    override fun onPause() {
        super.onPause()
        // Dismisses the loading dialog so it is not left showing over another screen.
        hideLoading()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (listener != null) {
            // Unregisters the app-wide listener so foreground changes stop triggering requests
            // after this activity is gone.
            AppUtils.unregisterAppStatusChangedListener(listener!!)
        }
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
     * 顶部认证标签的显示和隐藏
     */
    private var isGroupGone = false

    fun isAuthenticationTopShow(propertysList: PropertysListEntity.PropertysList) {
        // The banner is shown only when both group and haveRoom equal 1 and the user has not
        // closed it.
        if (propertysList.group == 1 && propertysList.haveRoom == 1) {
            if (!isGroupGone) {
                binding.viewMainAuthenticationTop.visibility = View.VISIBLE
            } else {
                binding.viewMainAuthenticationTop.visibility = View.GONE
            }
        } else {
            binding.viewMainAuthenticationTop.visibility = View.GONE
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        if (view == binding.txtMainProject) {
            val isLogin = MyApplication.getInstance().isLogin(
                activity
            )
            if (isLogin) {
                if (AppInfo.getInstance().propertysListEntity.size > 0) {
                    val pop = HomeSelectPop(
                        activity,
                        mPresenter
                    ) { propertysList ->
                        isAuthenticationTopShow(propertysList)
                        binding.txtMainProject.text = propertysList.projectName
                        if (DataTool.isNotEmpty(homeFragment)) {
                            homeFragment?.isRefreshBanner()
                        }
                        if (DataTool.isNotEmpty(userFragment)) {
                            userFragment!!.setData(null)
                        }
                        //重新检测下不同项目信息
                        mPresenter.queryAppUser(BaseMap.getInstance().baseMap)
                    }
                    pop.setOutSideTouchable(true)
                    pop.setMaskOffsetY(ArmsUtils.dip2px(this, 200f))
                        .showPopupWindow(binding.txtMainProject)
                } else {
                    HomeProjectPop(activity).setPopupGravity(Gravity.CENTER)
                        .showPopupWindow()
                }
            }
        } else if (view == binding.ivMainMsg) {
            GotoRouter.getInstance()
                .start(activity, "mstyopen/MessageActivity")
        } else if (view == binding.ivMainSearch) {
            GotoRouter.getInstance()
                .start(activity, "mstyopen/SearchVideoActivity")
        } else if (view == binding.ivMainScan) {
            GotoRouter.getInstance()
                .start(activity, "mstyopen/ScanActivity")
        } else if (view == binding.viewMainTip) {
            val entity = VideoViewpagerEntity()
            entity.topic = entityHot?.topicName
            entity.topicIds = entityHot?.id
            // The topic is wrapped in "#…#" to prefill the publish screen's text, and the topic
            // name and id are passed alongside it.
            entity.content = "#" + entityHot?.topicName + "#"
            val arr = ArrayList<Pair<String, Any?>>()
            val data = GsonUtils.toJson(entity)
            arr.add(Pair("data", data))
            GotoRouter.getInstance().start(
                activity, PhotoInterceptor(),
                arr, "mstyopen/DynamicPublishActivity"
            )
            binding.viewMainTip.visibility = View.GONE
        } else if (view == binding.ibMainClose) {
            isGroupGone = true
            binding.viewMainAuthenticationTop.visibility = View.GONE
        } else if (view == binding.txtMainAuthentication) {//立即认证
            val propertysEntity: PropertysListEntity.PropertysList = AppInfo.getInstance().propertysEntity

            val entity = HouseCertificationEntity().apply {
                projectId = propertysEntity.projectId
                projectName = propertysEntity.projectName
                idcardSet = propertysEntity.idcardSet
            }

            val arr: ArrayList<Pair<String, Any?>> = ArrayList<Pair<String, Any?>>()
            arr.add(Pair("entity", entity))
             GotoRouter.getInstance().start(
                activity, "mstyopen/HouseCertificationIdentificationActivity", arr
            )

          }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTimeMillis = System.currentTimeMillis()
            // A second back press within 3000 ms ends all activities. Otherwise the time is
            // recorded and a hint is shown.
            if (currentTimeMillis - exitTime < 3000) {
                MobclickAgent.onKillProcess(this)
                AppManager.getAppManager().killAll()
            } else {
                showMessage("再按一次返回键退出")
                exitTime = currentTimeMillis
            }
            // Consumes the back key so the first press never finishes this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun initListener() {
    }

    /**
     * A nested class, not an inner one, so it holds no reference to MainActivity while it is
     * registered app-wide.
     */
    class MyStatusChangeListener: Utils.OnAppStatusChangedListener {
        /**
         * Background change to foreground.
         *
         * @param activity The activity.
         */
        override fun onForeground(activity: Activity?) {
            Timber.e("${activity}当前处于    前台页面")
            // When the app returns to the foreground, the notice is fetched again for any loaded
            // user whose talentStatus is not 2.
            if (DataTool.isNotEmpty(
                    AppInfo.getInstance().userEntity
                ) && 2 != AppInfo.getInstance().userEntity.talentStatus
            ) {
                val baseMap = BaseMap.getInstance().baseMap
                baseMap["id"] = ""
                activity?.let {
                    PublicApi.getInstance().getWmAppNotice(it.baseContext, baseMap)
                }
            }
        }


        /**
         * Foreground change to background.
         *
         * @param activity The activity.
         */
        override fun onBackground(activity: Activity?) {
            Timber.e("${activity}当前处于   后台页面")
        }
    }
}
