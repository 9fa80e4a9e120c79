/*
 * Runs the home screen: a four-item shortcut grid, a five-tab strip kept in step with a ViewPager2
 * of feed pages, a flipping notice ticker, an upload progress banner mirrored in a system
 * notification, and door-access popups. After login, onResume fires three presenter requests once,
 * and the presenter's callbacks (getDdlifeMessageList, userIsFrame, deviceList, openDoor,
 * queryPropertyMobileUser) write their results back into the views. mWarningTextList is shared by
 * setStatusName, getDdlifeMessageList and the handler, whose what=1 message re-arms itself every 3
 * s through startFlipping while isFlipping stays true. Tab changes pass through login, property
 * and location-permission checks, and a failed check re-selects the previous tab. EventBus
 * subscribers on the main thread deliver upload progress and follow-state changes.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.integration.EventBusManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.jess.arms.utils.OssProgressEntity
import com.jess.arms.utils.PermissionUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.MyApplication
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.FragmentHomeBinding
import com.ixbetix.yzapp.di.component.DaggerHomeComponent
import com.ixbetix.yzapp.helper.PushHelper
import com.ixbetix.yzapp.mvp.contract.HomeContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse
import com.ixbetix.yzapp.mvp.model.entity.DataDTO
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.MessageDeepEntity
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity
import com.ixbetix.yzapp.mvp.presenter.HomePresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.ZoomOutPageTransformer
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.AccessDoorSelectPop
import com.ixbetix.yzapp.view.pop.CertificateTalantPop
import com.ixbetix.yzapp.view.pop.HomeProjectPop
import com.ixbetix.yzapp.view.pop.LinLiQuanPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import timber.log.Timber

class HomeFragment: BaseFragment<HomePresenter, FragmentHomeBinding>(), HomeContract.View,
    View.OnClickListener {
    /**
     * Tab strip whose tab positions match the indexes of mTitles and mFragments; assigned in
     * initView, so it is null before that runs.
     */
    var ctlCoupons: TabLayout? = null
    private var srlHome: SwipeRefreshLayout? = null
    private var rvFunctionalDomain: RecyclerView? = null
    var vpHome: ViewPager2? = null
    private val callPhone: String = ""
    /**
     * Tab that was last unselected. TabLayout reports the unselect before the select, so inside
     * onTabSelected this still holds the tab being left, which the checks re-select when they
     * fail.
     */
    var oldPos = 0
    /**
     * Index of the tab or page most recently requested; isRefreshBanner and getTopList also read
     * it to find the current page fragment.
     */
    var newPos = 0
    /**
     * Position of the ticker text on screen. It also indexes messageDeepEntityList when the ticker
     * click opens a message.
     */
    private var index = 0
    /**
     * Page fragments in the same order as mTitles. The pager adapter, the tab listener and the
     * pull-to-refresh handler all index this array by tab position, so the two arrays must keep
     * the same length and order.
     */
    private val mFragments: Array<BaseFragment<out BasePresenter<out IModel, out IView>, out ViewBinding>> = arrayOf(
        VideoViewPagerFragment.newInstance("4", ""),
        VideoViewPagerFragment.newInstance("3", ""),
        VideoViewPagerFragment.newInstance("1", ""),
        VideoViewPagerFragment.newInstance("2", ""),
        SquareTopicMainFragment.newInstance("")
    )
    /**
     * The tab listener compares these exact strings to decide which checks apply, so changing a
     * label changes that behaviour.
     */
    private val mTitles: Array<String> = arrayOf("关注", "小区", "推荐", "同城", "话题")
    /**
     * Texts shown by the ticker. setStatusName and getDdlifeMessageList clear and refill it, and
     * it only flips when it holds more than one entry.
     */
    private val mWarningTextList: MutableList<String> = ArrayList()
    private var adapter: HomeAdapter? = null
    /**
     * Makes sure the three presenter requests in onResume are sent only once per fragment instance
     * after login.
     */
    private var isOpenLaber = false
    private var entityList: List<HomeEntity>? = null
    /**
     * Retry counter for the property polling in setData("isLogin"); it is reset to 0 on success or
     * when the limit is hit.
     */
    var loginNum = 0
    /**
     * Kept so openDoor can dismiss the device chooser before it shows the result popup.
     */
    private var doorSelectPop: AccessDoorSelectPop? = null
    var userEntity: PersonalVideoDetailsEntity? = null

    /**
     * Set by startFlipping and cleared by stopFlipping or by an empty text list; a pending what=1
     * message advances the ticker only while this is true.
     */
    private var isFlipping = false
    /**
     * Filled from getDdlifeMessageList in the same order as mWarningTextList, so index picks the
     * message whose title is on screen.
     */
    private var messageDeepEntityList: MutableList<MessageDeepEntity>? = null
    /**
     * Notification id; it is increased once for each new upload notification.
     */
    private var notifyId = 0
    /**
     * Builder of the upload notification on screen. Null means the next progress event starts a
     * new notification with a new id; handler message 2 sets it back to null.
     */
    var getParam: NotificationCompat.Builder? = null

    // 1: 轮播下一条通知  2: 上传结束  3: 更新上传通知进度
    var handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // An empty list would make the modulo and the list read below fail, so the
                    // loop is ended here instead of advancing.
                    if (mWarningTextList.isEmpty()) {
                        isFlipping = false
                    }
                    if (isFlipping) {
                        // Example with three texts: index goes 0, 1, 2, then wraps to 0.
                        // startFlipping queues the next what=1 message 3 s later, so each message
                        // schedules the one after it.
                        index++
                        if (index >= mWarningTextList.size) index = 0
                        binding!!.txtHomeNotification.setText(mWarningTextList[index % mWarningTextList.size])
                        startFlipping()
                    }
                }

                2 -> {
                    // Clearing the builder makes the next upload create a fresh notification under
                    // a new id rather than updating this one.
                    getParam = null
                    val activityName = ActivityUtils.getTopActivity().localClassName
                    // The snackbar appears only when the top activity's local class name matches
                    // exactly; the banner below is hidden in every case.
                    if ("mvp.ui.activity.MainActivity" == activityName) {
                        showMessage("上传完成")
                    }
                    binding!!.ivHomeUp.visibility = View.GONE
                }

                3 -> {
                    // arg1 carries the percentage. Notifying again with the same notifyId updates
                    // the existing notification, and the bar stays indeterminate while the value
                    // is below 100.
                    val arg1 = msg.arg1
                    NotificationUtils.notify(notifyId) { getParam ->
                        this@HomeFragment.getParam = getParam
                        getParam.setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(if (arg1 > 99) "上传完成" else "上传中")
                            .setContentText(if (arg1 > 99) "上传完成" else "正在上传")
                            .setContentText("下载进度： $arg1%").setProgress(100, arg1, arg1 < 100)
                            .setAutoCancel(true)
                    }
                }
            }
        }
    }

    /**
     * Each progress event shows the banner, loads the thumbnail, updates the bar and text, then
     * re-schedules the hide message. Example: at 100% the banner hides after 3 s; if events stop
     * at 40%, it hides 60 s after the last one.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun AppProgressResult(udpateCallBackEntity: OssProgressEntity) {
        binding!!.ivHomeUp.visibility = View.VISIBLE
        GlideImageLoaderStrategy()
            .loadImage(context, ImageConfigImpl
                .builder()
                .url(udpateCallBackEntity.url)
                .isCoil(false)
                .imageView(binding!!.ivHomeUpIcon)
                .build()
            )
        binding!!.probHomeUpBar.setProgress(
            udpateCallBackEntity.getPercentage())
        binding!!.txtHomeUpProgress.text = "${udpateCallBackEntity.getPercentage()}%"
        if (udpateCallBackEntity.getPercentage() == 100) {
            handler.removeMessages(2)
            handler.sendEmptyMessageDelayed(2, 3000)
        } else {
            handler.removeMessages(2)
            handler.sendEmptyMessageDelayed(2, 60000)
        }
        //显示通知给用户看
        if (DataTool.isEmpty(getParam)) {
            NotificationUtils.notify(++notifyId) { getParam ->
                this@HomeFragment.getParam = getParam
                getParam.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("上传中")
                    .setContentText("正在上传")
                    .setContentText("下载进度： ${udpateCallBackEntity.getPercentage()}%")
                    .setProgress(100, udpateCallBackEntity.getPercentage(), udpateCallBackEntity.getPercentage() < 100)
                    .setAutoCancel(true)
            }
        } else {
            val message = Message.obtain(handler, 3)
            message.arg1 = udpateCallBackEntity.getPercentage()
            handler.sendMessage(message)
        }
    }


    /**
     * Shows the badge on tab 0 when attention is "1" and hides it when it is "0"; any other value
     * leaves the badge as it is.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun AppAttentionResult(result: DataDTO) {
        if ("1" == result.attention) {
            setCreateBadge(0, true)
        } else if ("0" == result.attention) {
            setCreateBadge(0, false)

        }
    }

    override fun onResume() {
        super.onResume()

        // Restarts the ticker on every resume, paired with stopFlipping in onPause; it does
        // nothing when there is at most one text.
        startFlipping()
        //登录成功开启滚动
        if (MyApplication.getInstance().isLogin(context, false)) {
            if (!isOpenLaber) {
                setStatusName()
                //启动轮播
                isOpenLaber = true
                // The same map from BaseMap is passed to all three requests.
                val map = BaseMap.getInstance()!!.baseMap
                //启动信息获取
                mPresenter!!.getDdlifeMessageList(map)
                //开始排班
                mPresenter!!.openLaberTime(map)
                // 0 -> 标签列表, 1 -> 邻里圈管理员 (see userIsFrame)
                mPresenter!!.userIsFrame(map)
            }
        }
        userEntity = AppInfo.getInstance().getUserEntity()
    }


    /**
     * Centered popup shown whenever an action needs a property entity and AppInfo has none.
     */
    private fun propertysSize() {
        val pop = HomeProjectPop(context)
        pop.setPopupGravity(Gravity.CENTER).showPopupWindow()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Timber.i("处于可见状态")
        } else {
            Timber.i("处于  不可见状态")

        }
    }


    /**
     * Stopping the ticker here keeps the what=1 messages from cycling while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
        stopFlipping()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Must run before initData, which uses the fields cached here. setTextSwitcher comes before
     * setStatusName because the switcher needs its factory views before any text is set.
     */
    override fun initView() {
        rvFunctionalDomain = binding!!.rvFunctionalDomain
        vpHome = binding!!.vpHome
        ctlCoupons = binding!!.ctlCoupons
        srlHome = binding!!.srlHome
        //设置动画效果，以及字体的样式
        setTextSwitcher()
        setStatusName()
        //添加点击事件
        onForClickListener(this, binding!!.ivHomeAddVideo)
        userEntity = AppInfo.getInstance().getUserEntity()
    }

    /**
     * The grid uses one column per entry, so the four shortcuts sit in one row. The grid click
     * handler matches these titles by string.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val entityList: MutableList<HomeEntity> = ArrayList<HomeEntity>()
        entityList.add(HomeEntity("零工到家","",R.mipmap.workout_center));
        entityList.add(HomeEntity("管家中心","",R.mipmap.wm_center));
        entityList.add(HomeEntity("密豆商城","",R.mipmap.honey_market));
        entityList.add(HomeEntity("健康中心","",R.mipmap.health_center));

        rvFunctionalDomain!!.layoutManager = GridLayoutManager(getContext(),entityList.size)
        adapter = HomeAdapter(5)
        rvFunctionalDomain!!.setAdapter(adapter)
        adapter!!.submitList(entityList)

        val fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter.setFragmentList(mFragments.toList())
        vpHome!!.adapter = fragmentAdapter
        // With state saving off, the page shown after recreation comes from the login check at the
        // end of this method rather than from restored pager state.
        vpHome!!.isSaveEnabled = false
        vpHome!!.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        vpHome!!.isUserInputEnabled = true // 是否支持左右滑动
        vpHome!!.setPageTransformer(ZoomOutPageTransformer())
        for (i in mTitles) {
            ctlCoupons!!.addTab(ctlCoupons!!.newTab().setText(i))
        }

        vpHome!!.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // A swipe selects the matching tab, which runs the tab listener and its checks as
            // well.
            override fun onPageSelected(position: Int) {
                ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        // Runs for user taps and for programmatic selectTab calls alike. Re-selecting oldPos when
        // a check fails runs this listener again for that tab, and that tab's own checks apply.
        ctlCoupons!!.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                newPos = tab.position
                // The permission answer arrives later, while the code below still switches to the
                // page. On denial, oldPos is re-selected and a snackbar links to the app settings.
                if ("同城" == mTitles[newPos]) {
                    //请求定位权限
                    PermissionUtil.requestPermission(
                        activity,
                        "需要获取当前位置,为您提供同城动态!",
                        object : PermissionUtil.RequestPermission {
                            override fun onRequestPermissionSuccess() {
                                ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(newPos))
                            }

                            override fun onRequestPermissionFailed(deniedPermissions: String) {
                                ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(oldPos))
                                //提示用户开启权限
                                Snackbar.make(binding!!.root, "请开启精确定位权限", Snackbar.LENGTH_SHORT)
                                    .setAction("去开启") {
                                        PermissionUtils.launchAppDetailsSettings()
                                    }
                                    .setActionTextColor(Color.RED)
                                    .show()
                            }
                        }, MyApplication.getInstance().permissionsLocation)
                }
                //如果没有项目的话,不让切换
                if ("小区" == mTitles[newPos]) {
                    if (!MyApplication.getInstance()
                            .isLogin(context)) {
                        ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(oldPos))
                        return
                    } else if (DataTool.isEmpty(
                            AppInfo.getInstance().getPropertysEntity())) {

                        propertysSize()
                        ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(oldPos))
                        return
                    }
                }
                //关注
                if ("关注" == mTitles[newPos]) {
                    if (!MyApplication.getInstance()
                            .isLogin(context)) {
                        ctlCoupons!!.selectTab(ctlCoupons!!.getTabAt(oldPos))
                        return
                    }
                }
                // Any tab change that passes the checks hides the badge on tab 0 before moving the
                // pager without animation.
                setCreateBadge(0, false)
                vpHome!!.setCurrentItem(newPos,false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                oldPos = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        initListener()
        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0); once it
        // collapses the offset goes negative and the gesture is turned off.
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> srlHome!!.setEnabled(verticalOffset >= 0) })
        // Start page: index 1 ("小区") when logged in with a property that has an id, otherwise
        // index 2 ("推荐"). Changing the pager page selects the tab and runs the listener checks.
        if (MyApplication.getInstance().isLogin(context) && DataTool.isNotEmpty(AppInfo.getInstance().getPropertysEntity()) && DataTool.isNotEmpty(AppInfo.getInstance().getPropertysEntity().getId())) {
            newPos = 1
            vpHome!!.setCurrentItem(newPos,false)
        }else{
            newPos = 2
            vpHome!!.setCurrentItem(newPos,false)
        }
    }
    /**
     * Creates the badge on first use; an index with no tab is ignored.
     */
    fun setCreateBadge(index: Int, isShow: Boolean) {
        val tabAt = binding!!.ctlCoupons.getTabAt(index)
        if (null != tabAt) {
            tabAt.orCreateBadge.setVisible(isShow)
            tabAt.orCreateBadge.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.coloreFD2A53))

        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding? {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Reacts only to "isLogin" and polls every 200 ms until AppInfo holds a property entity, then
     * switches to tab 1. Example: after 100 polls (about 20 s) it logs and gives up. Each retry
     * starts a new coroutine in lifecycleScope, which is cancelled when the view lifecycle ends.
     */
    override fun setData(result: Any?) {
        if("isLogin" == result){
            lifecycleScope.launch {
                delay(200)
                withContext(Dispatchers.Main){
                    loginNum++
                    if(DataTool.isNotEmpty(AppInfo.getInstance().getPropertysEntity())){
                        loginNum = 0
                        newPos = 1
                        vpHome!!.setCurrentItem(newPos,false)
                    }else{
                        if(loginNum >= 100){
                            Timber.i("没有项目或接口拉去失败")
                            loginNum = 0
                        }else{
                            Timber.i("没有项目 等待 200毫秒")
                            setData("isLogin")
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the shared LoadingDialog instance; hideLoading dismisses it through a static call.
     */
    override fun showLoading() {
        if(DataTool.isNotEmpty(requireContext())){
            LoadingDialog.getInstance().show()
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
        intent.setClass(requireContext(), cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    override fun getFragment(): Fragment {
        return this
    }


    /**
     * Must run after initData creates the adapter, since the grid listener is attached through
     * adapter!!.
     */
    private fun initListener() {
        // Opens the message whose title is on the ticker, then reports it as read. Before a
        // message opens, the user must be logged in, and a missing property shows the project
        // popup instead.
        binding!!.txtHomeNotification.setOnClickListener {
            if (!MyApplication.getInstance().isLogin(context)) {
                return@setOnClickListener
            } else if (DataTool.isEmpty(
                    AppInfo.getInstance().getPropertysEntity())) {
                propertysSize()
                return@setOnClickListener
            }
            // The size check matters because index follows mWarningTextList, which may hold
            // placeholder texts rather than message titles.
            if (DataTool.isNotEmpty(messageDeepEntityList) && messageDeepEntityList != null && messageDeepEntityList!!.size > index) {
                // extra is parsed as a JSON object of strings; if parsing yields null, an empty
                // map is used.
                val map: Map<String, Any> = GsonUtils.fromJson<Map<String, Any>>(
                    messageDeepEntityList!![index].extra,
                    object : TypeToken<HashMap<String, String>>() {}.type) ?: HashMap()
                val entity = messageDeepEntityList!![index]
                val isJump = entity.isJump
                // isJump "1" opens jumpAddress in the web activity; "2" routes it through
                // PushHelper; any other value only marks the message read.
                if ("1" == isJump) {
                    val list: MutableList<Pair<String, Any>> = ArrayList()
                    list.add(Pair("wy_url", entity.jumpAddress))
                    GotoRouter.getInstance().start(requireContext(), "mstyopen/WebActivity", list)
                } else if ("2" == isJump) {
                    // The two bid-result addresses are rewritten to "notice_detail" on the stored
                    // entity itself before routing.
                    if (entity.jumpAddress == "wm_bid_result_success" || entity.jumpAddress == "wm_bid_result_bad") {
                        entity.jumpAddress = "notice_detail"
                    }
                    PushHelper.getInstance()!!.appOpenActivity(requireContext(), entity.jumpAddress, map)
                }
                val paramsBd: MutableMap<String, Any> = HashMap()
                paramsBd["ids"] = messageDeepEntityList!![index].id
                PublicApi.getInstance().messageReadAlready(paramsBd)
            }
        }


        //添加点击事件
        adapter!!.setOnItemClickListener { a, view, position ->
            if (DoubleClick.isFastClick(position)){
                if (!MyApplication.getInstance().isLogin(context)) {
                    return@setOnItemClickListener
                }
                when ((a.getItem(position)as HomeEntity).title) {
                    "零工到家" -> {
                        // With no user entity in AppInfo, a refresh is posted and the userEntity
                        // field keeps whatever value initView or onResume last gave it.
                        if (AppInfo.getInstance().getUserEntity() == null) {
                            //刷新身份信息
                            EventBusManager.getInstance().post("UserRefresh")
                        }else{
                            userEntity = AppInfo.getInstance().getUserEntity()
                        }
                        // Only talentStatus 2 may take orders. Both the location and the
                        // call-phone permissions are requested together before the location
                        // lookup.
                        if (userEntity != null && userEntity!!.talentStatus == 2) {
                            PermissionUtil.requestPermission(activity, "需要获取您的当前位置,以便查看工单时获取距离!需要获取电话权限，以便联系客户！", object : PermissionUtil.RequestPermission {
                                override fun onRequestPermissionSuccess() {
                                    //获取当前位置
                                    val nativeLocationProvider = NativeLocationProvider()
                                    nativeLocationProvider.startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback {
                                        override fun onLocationResult(locationInfo: BaiDuEntity?) {
                                            // A missing longitude or latitude is sent as "0".
                                            val jingdu = if(locationInfo?.lng == null) "0" else locationInfo.lng
                                            val weidu = if(locationInfo?.lat == null) "0" else locationInfo.lat
                                            val list: MutableList<Pair<String, Any>> = ArrayList()
                                            // The base address depends on Api.isRelease == 1; the
                                            // query carries the tab name and the coordinates.
                                            list.add(Pair("wy_url",(if (Api.isRelease == 1) "https://apph5.example/"  else "http://testapph5.example/")     + "pages/workOutsourcingApp/index?tabs=新任务"+"&longitude="+jingdu+"&latitude="+weidu))
                                            GotoRouter.getInstance().start(requireContext(), "mstyopen/WebActivity", list)
                                        }
                                    })
                                }

                                override fun onRequestPermissionFailed(deniedPermissions: String) {
                                    //提示用户开启权限
                                    Snackbar.make(binding!!.root, "请开启精确定位以及电话权限", Snackbar.LENGTH_SHORT)
                                        .setAction("去开启") {
                                            PermissionUtils.launchAppDetailsSettings()
                                        }
                                        .setActionTextColor(Color.RED)
                                        .show()
                                }
                            }, MyApplication.getInstance().permissionsLocation + MyApplication.getInstance().permissionsCallPhone)
                        }else{
                            showMessage("您不是管家，暂时无法接单！")
                        }
                    }
                    "管家中心"->{
                        //刷新身份信息
                        if (AppInfo.getInstance().getUserEntity() == null) {
                            EventBusManager.getInstance().post("UserRefresh")
                        }else{
                            userEntity = AppInfo.getInstance().getUserEntity()
                        }
                        // talentStatus 2 opens the center directly; otherwise the certification
                        // popup opens and, on success, sets the status to 2 on the local entity
                        // before opening the center.
                        if(userEntity?.talentStatus==2){
                            GotoRouter.getInstance().start(requireContext(), "mstyopen/TalentCenterActivity")
                        }else{
                            //达人条件证明
                            CertificateTalantPop(getActivity(),userEntity?.memberId,object :
                                CertificateTalantPop.CertificateTalantListener {
                                override fun onCertificateTalant() {
                                    userEntity?.talentStatus = 2
                                    GotoRouter.getInstance().start(requireContext(), "mstyopen/TalentCenterActivity")
                                }
                            }).setPopupGravity(Gravity.CENTER).showPopupWindow()
                        }
                    }
                    "密豆商城"->{
                        //密豆商城
                        val lists: MutableList<Pair<String, Any>> = ArrayList()
                        // Opens the shop activity with type 2.
                        lists.add(Pair("type", 2))
                        GotoRouter.getInstance().start(requireContext(), "mstyopen/ShopActivity",lists)
                    }
                    "健康中心"->{
                        //健康中心
                        showMessage("建设中，敬请期待！")
                    }
                }
            }
        }

        // The spinner stops at once; the fragment of the selected tab is asked to reload through
        // setData("").
        srlHome!!.setOnRefreshListener {
            EventBusManager.getInstance().post("userRefresh")
            srlHome!!.setRefreshing(false)
            val currId: Int = ctlCoupons!!.selectedTabPosition
            mFragments[currId].setData("")
        }
    }

    /**
     * Reloads only when the current page is "小区".
     */
    fun isRefreshBanner() {
        if ("小区" == mTitles[newPos]) {
            mFragments[newPos].setData("")
        }
    }

    fun getDdlifeMessageList() {
        mPresenter!!.getDdlifeMessageList(BaseMap.getInstance()!!.baseMap)
    }

    /**
     * Passes true to the current page fragment's setData.
     */
    fun getTopList() {
        mFragments[newPos].setData( true)
    }

    /**
     * Stores the list and resets the ticker to its placeholder text.
     */
    override fun queryPropertyMobileUser(entityList: List<HomeEntity>) {
        this.entityList = entityList
        setStatusName()
    }

    /**
     * Does nothing when the binding or the button is empty, so it can be called when no view
     * exists.
     */
    fun isShowAddDraftDynamic(isShow: Boolean) {
        if (DataTool.isNotEmpty(binding)) {
            if (DataTool.isNotEmpty(binding!!.ivHomeAddVideo)) {
                binding!!.ivHomeAddVideo.visibility =
                    if (isShow) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Leaves exactly one placeholder text, chosen by whether a property entity exists, so setData
     * only sets that text and nothing flips.
     */
    fun setStatusName() {
        mWarningTextList.clear()
        if (DataTool.isNotEmpty(AppInfo.getInstance().getPropertysEntity())) {
            mWarningTextList.add("暂无消息~")
        } else {
            mWarningTextList.add("认证身份查看更多社区动态哦~")
        }
       setData();
    }

    /**
     * One text: shown directly. More than one: the first is shown after 1 s, the slide animations
     * are set, and flipping starts, with the first advance 3 s later. An empty list changes
     * nothing.
     */
    private fun setData() {
        //文本内容
        if (mWarningTextList.size == 1) {
            binding!!.txtHomeNotification.setText(mWarningTextList[0])
            index = 0
        }

        if (mWarningTextList.size > 1) {
            handler.postDelayed({
                binding!!.txtHomeNotification.setText(mWarningTextList[0])
                index = 0
            }, 1000)

            binding!!.txtHomeNotification.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom))
            binding!!.txtHomeNotification.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top))
            //滚动显示
            startFlipping()
        }

    }

    /**
     * 获取信息
     *
     * @param dto
     */
    override fun getDdlifeMessageList(dto: MutableList<MessageDeepEntity>) {
        mWarningTextList.clear()
        if (DataTool.isNotEmpty(dto) && dto.size > 0) {
            if (DataTool.isNotEmpty(messageDeepEntityList)) {
                messageDeepEntityList!!.clear()
            }
            messageDeepEntityList = dto
            for (dtoDTO in dto) {
                mWarningTextList.add(dtoDTO.msgTitle)
            }
            //滚动显示
            setData()
        } else {
            binding!!.txtHomeNotification.setText("暂无消息~")
            stopFlipping()
        }
    }

    /**
     * 0 opens tag selection and queries again when it returns; 1 shows the circle popup, whose
     * confirm action calls draftDynamic; other values do nothing.
     */
    override fun userIsFrame(entity: Int) {
        when (entity) {
            0 -> {
                //标签列表
                GotoRouter.getInstance().start(requireContext(), "mstyopen/InterestTagActivity", object :GotoRouter.OnJumpCallbackListener{
                    override fun onJumpCallbackListener(bundle: Bundle){
                        // 0 -> 再次获取一次标签展示状态
                        mPresenter!!.userIsFrame(BaseMap.getInstance()!!.baseMap)
                    }


                })
            }

            1 -> {
                //联邻圈管理员
                LinLiQuanPop(context){
                    mPresenter!!.draftDynamic(BaseMap.getInstance()!!.baseMap,1)
                }.setPopupGravity(
                    Gravity.CENTER
                ).showPopupWindow()
            }

            else -> {}
        }
    }

    /**
     * 安防
     *
     * @param flag
     */
    override fun guardSign(flag: Boolean) {
        // Forwards flag with the device list request; the result comes back through deviceList.
        mPresenter!!.deviceList(BaseMap.getInstance()!!.baseMap, flag)
    }

    /**
     * With a property, it keeps the device list of the entry whose project name matches, and the
     * last match wins. Without one, it uses the first entry. An empty or unmatched result shows
     * the chooser with no devices.
     */
    override fun deviceList(dto: List<DeviceListEntity>, isVisitor: Boolean) {
        var d: List<DeviceListEntity.ListGuardDevicesDTO> = ArrayList()
        if (DataTool.isNotEmpty(AppInfo.getInstance().getPropertysEntity())) {
            for (deviceListEntity in dto) {
                if (deviceListEntity.projectName == AppInfo.getInstance().getPropertysEntity().getProjectName()) {
                    d = deviceListEntity.listGuardDevices
                }
            }
        } else if (dto.isNotEmpty()) {
            d = dto[0].listGuardDevices
        }
        doorSelectPop = AccessDoorSelectPop(context, isVisitor, d) { guardDevicesDTO ->
            val map: HashMap<String, Any?> = BaseMap.getInstance()!!.baseMap!!
            map["deviceId"] = guardDevicesDTO.id
            map["visitorRecord"] = guardDevicesDTO.visitorRecord
            map["deviceName"] = guardDevicesDTO.deviceName
            // installArea is sent under the payMethod key.
            map["payMethod"] = guardDevicesDTO.installArea
            map["openType"] = 1
            mPresenter!!.openDoor(map)
        }
        doorSelectPop!!.show(fragment.childFragmentManager, "tag")
    }

    /**
     * On success, the chooser closes and a result popup shows the device name, then openBlindBox
     * receives accessFlag, or "2" when no data came back. On failure, the server message is shown.
     */
    override fun openDoor(openStatusEntity: BaseResponse<Map<String, String>>, map: Map<String, Any>) {
        if (openStatusEntity.success) {
            val name = map["deviceName"].toString()
            doorSelectPop!!.dismiss()
            AccessDoorSelectPop(context, true, name, ArrayList()).show(fragment.childFragmentManager, "tag")
            //被动开门
            val type =
                if (DataTool.isNotEmpty(openStatusEntity.data)) openStatusEntity.data["accessFlag"]
                    .toString() else "2"
            PublicApi.getInstance().openBlindBox(type)
        } else {
            ArmsUtils.makeText(activity, openStatusEntity.msg)
        }
    }

    /**
     * Stops the swipe spinner whenever the base class reports a refresh.
     */
    override fun onRefreshing() {
        super.onRefreshing()
        srlHome!!.setRefreshing(false)
    }

    override fun getBundle(bundle: Bundle) {
        arguments
    }

    /**
     * Only ivHomeAddVideo is registered with this listener in initView; the login check comes
     * first.
     */
    override fun onClick(view: View) {
        if (!MyApplication.getInstance().isLogin(context)) {
            showMessage("请先登录")
            return
        }
        if (view == binding?.ivHomeAddVideo) {
            draftDynamic()
        }
    }

    private fun draftDynamic() {
        mPresenter?.draftDynamic(BaseMap.getInstance()?.baseMap, 1)
    }

    private fun setTextSwitcher() {
        binding!!.txtHomeNotification.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom))
        binding!!.txtHomeNotification.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top))
        binding!!.txtHomeNotification.setFactory {
            val textView = TextView(mContext)
            textView.setSingleLine()
            textView.textSize = 12f
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color666))
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.layoutParams = FrameLayout.LayoutParams(-1, -1)
            textView.setPadding(25, 0, 25, 0)
            textView
        }
    }

    /**
     * Removing any pending what=1 message first keeps only one ticker message queued; with one
     * text or none this does nothing.
     */
    fun startFlipping() {
        if (mWarningTextList.size > 1) {
            handler.removeMessages(1)
            isFlipping = true
            handler.sendEmptyMessageDelayed(1, 3000)
        }
    }

    /**
     * Like startFlipping, it only acts when there is more than one text.
     */
    fun stopFlipping() {
        if (mWarningTextList.size > 1) {
            isFlipping = false
            handler.removeMessages(1)
        }
    }

    companion object {
        private const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: String?): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
