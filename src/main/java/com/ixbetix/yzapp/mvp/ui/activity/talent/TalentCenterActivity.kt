/*
 * Shows a talent center dashboard: an earnings header, a grid of order counters, a grid of feature
 * shortcuts and a tabbed pager of category lists. initView wires the grids and the pager, then
 * asks the presenter for statistics and the category dictionary, which come back through
 * infoWmStatistics and dictList. infoWmStatistics fills the header and rewrites counter items
 * found by their label text, while dictList builds one fragment and one tab per category behind a
 * leading "推荐" entry. Tab selection, pull-to-refresh and the order button steer the pager or
 * request statistics again, and navigation goes through GotoRouter route strings.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentCenterBinding
import com.ixbetix.yzapp.di.component.DaggerTalentCenterComponent
import com.ixbetix.yzapp.di.module.TalentCenterModule
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.TalentCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.TalentCenterFragment
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.TextPop
import java.util.ArrayList
import java.util.Calendar

/**
 * 达人中心
 */
class TalentCenterActivity : BaseActivity<TalentCenterPresenter, ActivityTalentCenterBinding>(), TalentCenterContract.View, View.OnClickListener {
    /**
     * Builds the Dagger component with this activity as the view of TalentCenterModule and injects
     * it; mPresenter, dereferenced with !! throughout, is filled by this injection.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentCenterComponent
            .builder()
            .appComponent(appComponent)
            .talentCenterModule(TalentCenterModule(this))
            .build()
            .inject(this)
    }

    /**
     * Request parameters taken once when the activity is constructed; initView and the onClick
     * return callback reuse this map, while the refresh listener fetches a fresh one.
     */
    val hashMap = BaseMap.getInstance()!!.baseMap
    /**
     * Latest statistics from infoWmStatistics, passed to the extraction screen as "entity"; null
     * until the first response arrives.
     */
    var getEntity: TalentCenterEntity? = null
    override fun initView() {
        setStatusbar()
        val mActivity = this
        //设置状态栏白色字体和图标
        BarUtils.setStatusBarLightMode(mActivity, false)
        ArmsUtils.statuInScreen(mActivity)
        BarUtils.setStatusBarColor(mActivity, ContextCompat.getColor(mActivity, android.R.color.transparent))
        setTopBgColor(Color.parseColor("#FF8E4A"))
        setTopTitleColor(Color.parseColor("#ffffff"))
        setLeftButtonImage(R.mipmap.ic_back_black_white)
        setTopTitle("管家中心")
        // Four columns, so the six counters from initData fill one full row plus two cells of a
        // second row.
        binding.rvTalentCenterOrder.layoutManager = GridLayoutManager(mActivity, 4)
        homeAdapter = HomeAdapter(2)
        binding.rvTalentCenterOrder.adapter = homeAdapter

        binding.rvTalentCenterFeatures.layoutManager = GridLayoutManager(mActivity, 4)
        featuresAdapter = HomeAdapter()
        binding.rvTalentCenterFeatures.adapter = featuresAdapter
        //管家列表
        setFragmentList = FragmentAdapter(this)
        binding.vpTalentCenter.adapter = setFragmentList
        // Saving is off so the pager does not restore old pages, and user swiping is off so pages
        // change only through tab selection.
        binding.vpTalentCenter.isSaveEnabled = false
        binding.vpTalentCenter.isUserInputEnabled = false
        binding.vpTalentCenter.setCurrentItem(0, false)
        // Both requests use the same shared map; their results arrive later through
        // infoWmStatistics and dictList.
        mPresenter!!.infoWmStatistics(hashMap)
        mPresenter!!.dictList(hashMap)
    }

    var homeAdapter: HomeAdapter? = null
    var featuresAdapter: HomeAdapter? = null
    private var setFragmentList: FragmentAdapter? = null
    /**
     * Filled by dictList in the same order as the tabs, so a tab position is also an index into
     * this list.
     */
    private val fragmentList: MutableList<TalentCenterFragment> = ArrayList()
    /**
     * Index of the selected tab, read by the refresh listener to reload the visible fragment.
     */
    private var position = 0
    /**
     * Compares the day of week of the device's default calendar with Saturday.
     */
    fun isTodaySaturday(): Boolean {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        return dayOfWeek == Calendar.SATURDAY
    }

    override fun initData() {
        // Counters start with "0" until statistics arrive; the label in content is the key used by
        // infoWmStatistics and the item click listener, and the last field is the tip shown in the
        // popup.
        homeAdapter?.submitList(
            mutableListOf(
                HomeEntity("0", "带货商品", "0", "正在带货的商品"),
                HomeEntity("0", "未核销", "0", "已支付但未核销的商品数量"),
                HomeEntity("0", "已核销", "0", "已核销的商品数量"),
                HomeEntity("0", "已退款", "0", "已退款的商品数量"),
                HomeEntity("0", "推广用户/人", "0", "已推广用户数量"),
                HomeEntity("0", "推广交易额/元", "0", "已推广交易额")
            )
        )
        // Feature shortcuts are keyed by their title text in the click listener below.
        featuresAdapter?.submitList(
            mutableListOf(
                HomeEntity("商品收藏", 0, R.mipmap.icon_talent_center_collection),
                HomeEntity("浏览足迹", 0, R.mipmap.icon_talent_center_footprint),
                HomeEntity("银行卡", 0, R.mipmap.icon_talent_center_card),
                HomeEntity("收益数据", 0, R.mipmap.icon_talent_center_revenue),
            )
        )
        initListener()
    }

    private fun initListener() {
        onForClickListener(this, binding.butMyOrderOne)
        // Swipe refresh is allowed only while the app bar is fully expanded (offset 0); any
        // collapse gives a negative offset and disables it so the gesture does not compete with
        // scrolling.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.srlTalentCenter.isEnabled = verticalOffset >= 0
        })
        binding.srlTalentCenter.setOnRefreshListener {
            // The spinner is stopped at once; the reload itself completes asynchronously through
            // infoWmStatistics.
            binding.srlTalentCenter.isRefreshing = false
            val hashMap = BaseMap.getInstance()!!.baseMap
            mPresenter!!.infoWmStatistics(hashMap)
            // getOrNull keeps a refresh before dictList has built any fragments from throwing.
            fragmentList.getOrNull(position)?.setData("isRelease")
        }
        //VP2数据
        binding.ctlTalentCenter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                position = tab.position
                binding.vpTalentCenter.setCurrentItem(tab.position, false)
                // Reads the stored int under "talentCenterLayoutManager" and hands it to the newly
                // shown fragment.
                val layoutManager = BaseApplication.getMv().decodeInt("talentCenterLayoutManager")
                // Direct indexing relies on fragmentList having one entry per tab in the same
                // order.
                fragmentList[position].setData(layoutManager)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        homeAdapter?.addOnItemChildClickListener(R.id.iv_home_content) { adapter, _, position ->
            //推广用户、推广交易额不弹提示
            if (position == 4 || position == 5) return@addOnItemChildClickListener
            val homeEntity = adapter.getItem(position)
            // Popup with an empty title, the item's tip as body and a single confirm button; both
            // callbacks do nothing, so it only informs.
            val textPop = TextPop(
                getActivity(), "", homeEntity?.tip, "我知道了", "", false,
                object : TextPop.OnTextListener {
                    override fun onTextSuccessListener() {}

                    override fun onTextCamcleListener() {}
                })
            textPop.setPopupGravity(Gravity.CENTER).showPopupWindow()
        }

        // Dispatches on the label; the three record entries open the same screen with type 3, 4 or
        // 5, and the two promotion items match no branch, so tapping them does nothing.
        homeAdapter?.setOnItemClickListener { adapter, view, position_ ->
            val homeEntity = adapter.getItem(position_) as HomeEntity
            when (homeEntity.content) {
                "带货商品" -> GotoRouter
                    .getInstance()
                    .start(
                        getActivity(),
                        "mstyopen/TalentBringShopActivity"
                    )
                "未核销" -> GotoRouter
                    .getInstance()
                    .start(
                        getActivity(),
                        "mstyopen/TalentRecordActivity",
                        arrayListOf(Pair("type", 3))
                    )
                "已核销" -> GotoRouter
                    .getInstance()
                    .start(
                        getActivity(),
                        "mstyopen/TalentRecordActivity",
                        arrayListOf(Pair("type", 4))
                    )
                "已退款" -> GotoRouter
                    .getInstance()
                    .start(
                        getActivity(),
                        "mstyopen/TalentRecordActivity",
                        arrayListOf(Pair("type", 5))
                    )
            }
        }
        // Shortcut taps dispatch on the title given in initData; each opens its own route without
        // parameters.
        featuresAdapter?.setOnItemClickListener { adapter, view, position ->
            val homeEntity = adapter.getItem(position) as HomeEntity
            when (homeEntity.title) {
                "商品收藏" -> GotoRouter.getInstance().start(getActivity(), "mstyopen/TalentCollectionActivity")
                "浏览足迹" -> GotoRouter.getInstance().start(getActivity(), "mstyopen/TalentFootprintActivity")
                "银行卡" -> GotoRouter.getInstance().start(getActivity(), "mstyopen/BankCardListActivity")
                "收益数据" -> GotoRouter.getInstance().start(getActivity(), "mstyopen/TalentRevenueActivity")
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.butMyOrderOne -> { //订单管理
                val isRelease = Api.isRelease
                // Sends the last statistics to the extraction screen; when that screen returns,
                // the callback requests statistics again so the header and counters reflect any
                // change.
                GotoRouter.getInstance().start(getActivity(), "mstyopen/TalentCenterExtractionActivity", arrayListOf(Pair("entity", getEntity)), object : GotoRouter.OnJumpCallbackListener {
                    override fun onJumpCallbackListener(bundle: Bundle) {
                        mPresenter!!.infoWmStatistics(hashMap)
                    }
                })
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun killMyself() {
        finish()
    }

    override fun dictList(entities: List<ShopDictListEntity>) {
        // A "推荐" entry with an empty id always comes first, so for example three categories give
        // four tabs and four fragments with tab 0 as the recommendation page.
        val list_ = mutableListOf(ShopDictListEntity())
        list_[0].let {
            it.id = ""
            it.name = "推荐"
        }
        entities?.let {
            list_.addAll(it)
        }
        for (entity in list_) {
            // Each fragment gets "1" and the category id as text, so the "推荐" page receives the
            // empty id.
            val tradeProductFragment = TalentCenterFragment.newInstance("1", entity.id.toString())
            fragmentList.add(tradeProductFragment)
            // Categories of type "2" get an image tab from makeTabView; all others get a plain
            // text tab with their name.
            if ("2" == entity.categoryType) {
                binding.ctlTalentCenter.addTab(binding.ctlTalentCenter.newTab().setCustomView(makeTabView(entity)))
            } else {
                binding.ctlTalentCenter.addTab(binding.ctlTalentCenter.newTab().setText(entity.name))
            }
        }
        // The list is handed over as Fragment items and the adapter is set again so the pager
        // picks up the new pages.
        setFragmentList!!.setFragmentList(fragmentList as MutableList<androidx.fragment.app.Fragment>)
        binding.vpTalentCenter.adapter = setFragmentList
    }

    override fun infoWmStatistics(entity: TalentCenterEntity) {
        // Kept for onClick, which passes it on to the extraction screen.
        getEntity = entity
        binding.run {
            txtTalentCenterNum.text = entity?.honey
            txtTalentCenterDayNum.text = "昨日收益 ${entity?.yesterdaysEarnings}"
            txtTalentCenterDone.text = entity?.settledCommission
            txtTalentCenterUnfinished.text = entity?.unsettledCommission
            txtTalentCenterRevenue.text = entity?.creativeIncome
            txtTalentCenterOrderNum.text = "支付笔数：${entity?.soldGoodsCount}"
        }
        // Items are matched by their content label; title receives the displayed count and count
        // receives the badge number.
        homeAdapter?.items?.forEach {
            when (it.content) {
                "带货商品" -> it.title = entity?.goondsCount
                "未核销" -> {
                    it.title = entity?.uncheckGoodsCount.toString()
                    it.count = entity?.uncheckGoodsBadge!!
                }
                "已核销" -> {
                    it.title = entity?.checkGoodsCount.toString()
                    it.count = entity?.checkGoodsBadge!!
                }
                "已退款" -> {
                    it.title = entity?.refundGoodsCount.toString()
                    it.count = entity?.refundGoodsBadge!!
                }
                "推广用户/人" -> {
                    // An empty string shows as "0" and null stays null; the badge parses the text,
                    // so "12" gives 12 while "12.50" or empty gives 0.
                    it.title = if (entity?.orderUserNum?.isEmpty() == true) "0" else entity?.orderUserNum
                    it.count = if (entity == null) 0 else if (entity.orderUserNum.isNullOrEmpty()) 0 else entity.orderUserNum!!.toIntOrNull() ?: 0
                }
                "推广交易额/元" -> {
                    it.title = if (entity?.orderTotalMoney?.isEmpty() == true) "0" else entity?.orderTotalMoney
                    it.count = if (entity == null) 0 else if (entity.orderTotalMoney.isNullOrEmpty()) 0 else entity.orderTotalMoney!!.toIntOrNull() ?: 0
                }
            }
        }
        // A full refresh is needed because the items were changed in place rather than replaced.
        homeAdapter?.notifyDataSetChanged()
    }

    override fun commonList(size: Int, entities: MutableList<TalentCenterListEntity>) {}
    override fun wmGoodsCollection(pos: Int, entity: TalentCenterListEntity) {}
    /**
     * Inflates view_image without a parent; type "2" loads categoryImg into the image with a
     * placeholder, otherwise categoryName goes into the title. dictList calls this only for type
     * "2" entries.
     */
    private fun makeTabView(entity: ShopDictListEntity): View {
        val view = LayoutInflater.from(
            getActivity()
        ).inflate(R.layout.view_image, null)
        val imageView = view.findViewById<ImageView>(R.id.imageview)
        val titleView = view.findViewById<TextView>(R.id.txt_title)
        if ("2" == entity.categoryType) {
            if (DataTool.isNotEmpty(imageView)) {
                GlideImageLoaderStrategy().loadImage(
                    getActivity(),
                    ImageConfigImpl.builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .url(entity.categoryImg)
                        .imageView(imageView)
                        .build()
                )
            }
        } else {
            titleView?.text = entity.categoryName
        }
        return view
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, so no window is attached to a
        // finishing activity.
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

    /**
     * Dismissing on pause keeps the loading dialog from staying up when another screen opens over
     * this one.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityTalentCenterBinding {
        return ActivityTalentCenterBinding.inflate(LayoutInflater.from(this))
    }
}
