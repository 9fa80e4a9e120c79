/*
 * Shows a shop screen whose layout and data depend on the TYPE argument: "0" loads goods
 * categories, "2" shows a single talent-centre page, and any other value loads recommended
 * categories plus a top-three sales table. initView picks the branch and asks ShopPresenter for
 * data. Category results come back through dictList, which rebuilds the tabs and the ViewPager2
 * pages together, so tab position and page index always match. fragmentList is the shared state:
 * refresh, getTopList and dictList all index it by the pager's current item. The swipe-to-refresh
 * listener repeats the first requests and falls back to reloading categories when no page exists
 * yet.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ObjectUtils
import com.google.android.material.appbar.AppBarLayout
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy
import com.jess.arms.http.imageloader.glide.ImageConfigImpl
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.FragmentShopBinding
import com.ixbetix.yzapp.di.component.DaggerShopComponent
import com.ixbetix.yzapp.mvp.contract.ShopContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import com.ixbetix.yzapp.mvp.presenter.ShopPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class ShopFragment : BaseFragment<ShopPresenter, FragmentShopBinding>(),
    ShopContract.View, View.OnClickListener {
    /**
     * One ShopItemFragment per tab, in tab order, so the position of a selected tab is also its
     * page index here.
     */
    private val fragmentList: MutableList<ShopItemFragment> = ArrayList()

    private var setFragmentList: FragmentAdapter? = null

    /**
     * Copy of the TYPE argument set in getBundle. initView and initListener branch on it, so it
     * must be set before they run.
     */
    private var getText: String? = null

    companion object {
        private const val TYPE = "TYPE"

        /**
         * 使用此方法初始化Fragment
         *
         * @return [ShopFragment]
         */
        @JvmStatic
        fun newInstance(type: String?): ShopFragment {
            val fragment = ShopFragment()
            val bundle = Bundle()
            // Stored under the same "TYPE" key that getBundle reads back.
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerShopComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopBinding {
        return FragmentShopBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setFragmentList = FragmentAdapter(this)

        binding.vpShop.adapter = setFragmentList
        // With saving and swiping off, pages change only through setCurrentItem from the tab
        // listener.
        binding.vpShop.isSaveEnabled = false
        binding.vpShop.isUserInputEnabled = false
        binding.vpShop.setCurrentItem(0, false)

        onForClickListener(this, binding.txtShopGoto, binding.viewSearchContent)

        val map = BaseMap.getInstance()!!.baseMap

        //请求热搜
        mPresenter.hotSearch(map)

        if ("0" == getText) {// 商品分类
            binding.viewShopTop.visibility = View.GONE
            binding.txtShopSrt.visibility = View.GONE

            // Only the "0" branch adds these filters. The other branches send the base map without
            // them.
            map?.put("type", "goodsType")
            map?.put("level", 1)

            //获取分类
            mPresenter.dictList(0, map, false)

        } else if ("2" == getText) {// 人才中心
            binding.viewSearchContent.visibility = View.GONE
            binding.txtShopSrt.visibility = View.GONE
            binding.viewShopTop.visibility = View.GONE
            binding.ctlCoupons.visibility = View.GONE

            // This page is the only one, and no tabs are added for it, since the tab row is
            // hidden.
            val fragmente = ShopItemFragment.newInstance(getText, "" + getText)
            fragmentList.add(fragmente)

            setFragmentList!!.setFragmentList(fragmentList as List<Fragment>)

            binding.vpShop.adapter = setFragmentList

        } else {// 最近推荐
            mPresenter.dictList(1, map, false)

            // The statistics request drops memberId and asks for page 1 with 10 rows.
            // pageWmGoodsStatics shows at most the first three of them.
            map!!.remove("memberId")
            map.put("pageNum", "1")
            map.put("pageSize", "10")
            mPresenter.pageWmGoodsStatics(map)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }


    /**
     * Reloads the visible page with setData(true). Any failure, such as having no pages yet, is
     * only printed.
     */
    fun getTopList() {
        try {
            // Throws IndexOutOfBoundsException when dictList has not built any pages yet, which
            // the catch only prints.
            fragmentList[binding.vpShop.currentItem].setData(true)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Links tab selection to the pager without animation. The data argument is not read, and
     * dictList calls this after every rebuild.
     */
    override fun setData(data: Any?) {
        //设置数据
        binding.ctlCoupons.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpShop.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initListener() {
        if ("0" == getText || "1" == getText) {
            binding.viewSearchContent.setBackgroundResource(R.drawable.shape_solid_fff_radius180)
        }
        // verticalOffset is 0 when the app bar is fully expanded and negative once it scrolls up.
        // Refresh is therefore possible only at the top, so a downward drag elsewhere scrolls the
        // content instead.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> binding.srlShop.isEnabled = verticalOffset >= 0 })

        binding.srlShop.setOnRefreshListener {
            // The spinner is stopped at once. Each request reports its own progress through
            // showLoading and hideLoading.
            binding.srlShop.isRefreshing = false

            val map = BaseMap.getInstance()!!.baseMap
            //请求热搜
            mPresenter.hotSearch(map)

            //商品列表数据刷新
            try {
                // Reloads only the visible page. With an empty fragmentList this throws, and the
                // catch below reloads the categories instead.
                fragmentList[binding.vpShop.currentItem].setData("")

                // Only the recommended type also refreshes its category tabs and the top-three
                // table, the same as in initView.
                if ("0" != getText && "2" != getText){
                    val statsMap = BaseMap.getInstance()!!.baseMap
                    mPresenter.dictList(1, statsMap, false)

                    statsMap!!.remove("memberId")
                    statsMap.put("pageNum", "1")
                    statsMap.put("pageSize", "10")
                    mPresenter.pageWmGoodsStatics(statsMap)
                }

            }catch (e: IndexOutOfBoundsException){
                val dictMap = BaseMap.getInstance()!!.baseMap
                dictMap?.put("type", "goodsType")
                dictMap?.put("level", 1)

                // isRelease is true here, so dictList reloads the current page itself once the new
                // pages exist. The type passed to dictList comes from parsing
                // DataTool.isNotStringEmpty(getText, "1").
                mPresenter.dictList(Integer.parseInt(DataTool.isNotStringEmpty(getText, "1")), dictMap, true)
            }

        }

        // The user id comes from the hidden text that pageWmGoodsStatics writes. An empty value
        // means the row was never filled, so the click does nothing. The debouncing listener drops
        // repeated quick taps.
        binding.row1.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                val userid1 = binding.userid1.text
                if (ObjectUtils.isEmpty(userid1))return

                gotoPersonalInfoPage(userid1)
            }
        })

        binding.row2.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                val userid2 = binding.userid2.text
                if (ObjectUtils.isEmpty(userid2))return

                gotoPersonalInfoPage(userid2)
            }
        })

        binding.row3.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                val userid3 = binding.userid3.text
                if (ObjectUtils.isEmpty(userid3))return

                gotoPersonalInfoPage(userid3)
            }
        })

    }

    private fun gotoPersonalInfoPage(userId: CharSequence) {
        // Opens the personal page of the clicked user, with tabPos 1 selected.
        GotoRouter.getInstance().start(requireContext(), "mstyopen/PersonalVideoDetailsActivity", arrayListOf(
            "memberId" to userId,
            "tabPos" to 1
        ))
    }

    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext()))
            LoadingDialog.getInstance().show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()

        // Closes any loading dialog so it does not stay on screen after the fragment leaves the
        // foreground.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun goodslistGoodsCommerce(size: Int, entities: MutableList<TalentCenterListEntity>?) {

    }

    override fun dsGoodsList(size: Int, entities: MutableList<ShopEntity>?) {
        TODO("Not yet implemented")
    }

    override fun hotSearch(entityList: MutableList<SearchShopEntity>?) {
        // Uses the first hot-search value as the search box hint. If the list is null or empty, or
        // the first value is empty, the fixed default prompt is shown.
        val value = if (DataTool.isNotEmpty(entityList) && entityList!!.size > 0 && DataTool.isNotEmpty(entityList[0].value))
            entityList[0].value.toString()
        else "输入搜索的商品名称"

        binding.searchContent.hint = value
    }

    override fun dictList(
        type: Int,
        entities: MutableList<ShopDictListEntity>?,
        isRelease: Boolean
    ) {

        // A leading entry with an empty id is added before the server list. For type 1 it is named
        // by categoryName ("推荐"), otherwise by linkName ("全部"). For example, three server
        // categories give four tabs and four pages.
        val list: MutableList<ShopDictListEntity> = ArrayList()
        val entity = ShopDictListEntity()
        entity.id = ""

        if (type == 1) entity.categoryName = "推荐"
        else entity.linkName = "全部"

        list.add(entity)

        if (entities != null)
            list.addAll(entities)

        // Tabs and pages are cleared together and then refilled in the same loop, keeping their
        // indices equal.
        binding.ctlCoupons.removeAllTabs()
        fragmentList.clear()

        list.forEach {
            val fragmente = ShopItemFragment.newInstance("$type", it.id.toString())
            fragmentList.add(fragmente)

            // Entries with categoryType "2" get an image tab built by makeTabView. All others get
            // a text tab using the name field that matches the type.
            if ("2" == it.categoryType) {
                binding.ctlCoupons.addTab(binding.ctlCoupons.newTab().setCustomView(makeTabView(type, it)))
            } else {
                binding.ctlCoupons.addTab(binding.ctlCoupons.newTab().setText(if (type == 1) it.categoryName else it.linkName))
            }
        }

        //设置数据
        setFragmentList!!.setFragmentList(fragmentList as List<Fragment>)
        // Setting the adapter again makes the pager show the newly built list.
        binding.vpShop.adapter = setFragmentList

        setData("")

        if (isRelease)
            // This runs after the adapter reset, so the item at currentItem belongs to the new
            // list.
            fragmentList[binding.vpShop.currentItem].setData("")

    }

    //人才表单数据
    override fun pageWmGoodsStatics(size: Int, entities: MutableList<WmGoodsStaticsEntity>?) {

        // Each of the three rows is filled only when enough entries exist. With size 2, rows 1 and
        // 2 are updated and row 3 keeps its earlier text. size is taken from the caller, not from
        // entities.
        if (size > 0){
            val it = entities!![0]
            binding.manager1.setText(it.nickName)
            binding.products1.setText("${it.bringGoodsNum}件")
            binding.sales1.setText("${it.saledMoney}元")
            binding.userid1.setText(it.userId)
        }

        if (size > 1){
            val it = entities!![1]
            binding.manager2.setText(it.nickName)
            binding.products2.setText("${it.bringGoodsNum}件")
            binding.sales2.setText("${it.saledMoney}元")
            binding.userid2.setText(it.userId)
        }

        if (size > 2){
            val it = entities!![2]
            binding.manager3.setText(it.nickName)
            binding.products3.setText("${it.bringGoodsNum}件")
            binding.sales3.setText("${it.saledMoney}元")
            binding.userid3.setText(it.userId)
        }


    }

    //获取自定义的VIew
    private fun makeTabView(type: Int, entity: ShopDictListEntity): View {
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.view_image, null)
        val imageview: ImageView? = view.findViewById(R.id.imageview)
        val txtTitle: TextView? = view.findViewById(R.id.txt_title)

        // dictList calls this only for categoryType "2", so the image branch is the one in use.
        // The placeholder shows while the image loads or when it has no image.
        if ("2" == entity.categoryType) {
            if (DataTool.isNotEmpty(imageview))
                GlideImageLoaderStrategy().loadImage(
                    requireContext(),
                    ImageConfigImpl
                        .builder()
                        .placeholder(R.mipmap.icon_app_null)
                        .url(entity.categoryImg)
                        .imageView(imageview)
                        .build()
                )
        } else txtTitle?.text = if (type == 1) entity.categoryName else entity.linkName

        return view
    }

    override fun onClick(view: View) {
        if (view == binding.txtShopGoto) GotoRouter.getInstance().start(requireContext(), "mstyopen/RankingListActivity", true)
        // The search screen receives this fragment's type.
        if (view == binding.viewSearchContent) GotoRouter.getInstance().start(requireContext(), "mstyopen/SearchShopActivity", arrayListOf("type" to getText))
    }

    override fun getBundle(bundle: Bundle) {
        //获取跳转的值
        arguments
        // Reads the key written by newInstance. requireArguments throws if the fragment was
        // created without arguments.
        getText = requireArguments().getString("TYPE")

    }

}
