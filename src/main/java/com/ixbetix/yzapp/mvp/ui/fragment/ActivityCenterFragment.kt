/*
 * Shows activity lists as pages of a ViewPager2 under a custom-styled TabLayout, with
 * ActivityCenterPresenter injected by Dagger under the ActivityCenterContract MVP contract. The
 * TYPE argument, read in getBundle before initData uses it, picks the layout: "1" hides the tabs
 * and shows a single ActivityCenterItemFragment, while any other value requests the
 * "activity_sector" dictionary and builds the pages and tabs when dictmap receives the entries.
 * Every tab gets a TextView custom view: the selected one uses the primary color and indicator
 * background, the rest grey. The tab listener and ctlCenterColor keep that styling in step.
 * Swiping is turned off, so pages change only through tab selection.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityCenterBinding
import com.ixbetix.yzapp.di.component.DaggerActivityCenterComponent
import com.ixbetix.yzapp.di.module.ActivityCenterModule
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class ActivityCenterFragment : BaseFragment<ActivityCenterPresenter, ActivityCenterBinding>(),
    ActivityCenterContract.View {

    /**
     * Created in initData for type "1", otherwise in dictmap once the dictionary arrives.
     */
    private var fragmentAdapter: FragmentAdapter? = null
    private var getText : String? = null
    /**
     * mFragments and mTitles are filled in step in dictmap, so title i labels page i.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf<Fragment>()
    private val mTitles: MutableList<String> = mutableListOf()
    /**
     * Builds the Dagger component and injects this fragment; mPresenter is used in initData, so
     * this must have run before it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerActivityCenterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .activityCenterModule(ActivityCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // The default indicator line is removed because the custom view backgrounds mark the
        // selected tab.
        binding.ctlCenter.setSelectedTabIndicator(null)
        binding.ctlCenter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps straight to the page without animation; this listener is the only way
                // pages change since swiping is disabled.
                binding.vpCenter.setCurrentItem(tab.position, false)

                tab.setCustomView(null)
                val view = TextView(activity)
                // 自定义选中的 TabLayout 布局
                view.setBackgroundResource(R.drawable.shape_tab_indicator)
                // activity!! throws if the fragment is detached when the tab changes.
                view.setTextColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
                view.text = tab.text
                view.setPadding(DataTool.dp2px(12f), DataTool.dp2px(6f), DataTool.dp2px(12f), DataTool.dp2px(6f))
                tab.customView = view
            }
            // Restores the grey, unselected style so only one tab looks selected.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = TextView(activity)
                // 自定义未选中的 TabLayout 布局
                view.setBackgroundResource(R.drawable.shape_tab_indicator_nu)
                view.setTextColor(ContextCompat.getColor(activity!!, R.color.color666))
                view.text = tab.text
                view.setPadding(DataTool.dp2px(12f), DataTool.dp2px(6f), DataTool.dp2px(12f), DataTool.dp2px(6f))
                tab.customView = view
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Shared request map from the BaseMap singleton; it is only used in the tab branch.
        val baseMap = BaseMap.getInstance()!!.baseMap
        // Type "1" gives one page with an empty label filter and no tab strip.
        if("1" == getText){
            binding.ctlCenter.visibility = View.GONE
            mFragments.add(ActivityCenterItemFragment.newInstance(getText, ""))
            fragmentAdapter = FragmentAdapter(this)
            fragmentAdapter!!.setFragmentList(mFragments)
            binding.vpCenter.adapter = fragmentAdapter
        } else {
            baseMap!!["dictType"] = "activity_sector"
            // Pages and tabs are not built here; dictmap builds them once the dictionary entries
            // arrive.
            mPresenter!!.dictmap(baseMap)
            binding.ctlCenter.visibility = View.VISIBLE
        }

        binding.vpCenter.isSaveEnabled = false
        // With swipe input off, the tab listener is the only way to move between pages.
        binding.vpCenter.isUserInputEnabled = false
        initListener()
    }

    /**
     * Styles tab 0 as selected and every other tab as unselected without reading the current
     * selection, matching the setCurrentItem(0) call in dictmap.
     */
    fun ctlCenterColor(){
        for(i in 0 until binding.ctlCenter.tabCount){
            val tabAt = binding.ctlCenter.getTabAt(i)
            if(i == 0){
                //选中
                val view = TextView(activity)
                // 自定义选中的 TabLayout 布局
                view.setBackgroundResource(R.drawable.shape_tab_indicator)
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                view.text = tabAt?.text
                view.setPadding(DataTool.dp2px(12f), DataTool.dp2px(6f), DataTool.dp2px(12f), DataTool.dp2px(6f))
                tabAt?.customView = view
            } else {
                //没选中
                val view = TextView(activity)
                // 自定义未选中的 TabLayout 布局
                view.setBackgroundResource(R.drawable.shape_tab_indicator_nu)
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color666))
                view.text = tabAt?.text
                view.setPadding(DataTool.dp2px(12f), DataTool.dp2px(6f), DataTool.dp2px(12f), DataTool.dp2px(6f))
                tabAt?.customView = view
            }
        }
    }

    fun getFragment(): Fragment {
        return this
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityCenterBinding {
        return ActivityCenterBinding.inflate(inflater, container, false)
    }

    override fun showLoading() {
        LoadingDialog.getInstance(context).show()
    }

    /**
     * Dismisses the loading dialog so it does not stay on screen after the fragment stops being in
     * front.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun getBundle(bundle: Bundle) {
        arguments
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through newInstance.
        getText = requireArguments().getString(TYPE)
    }
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * No-op in this fragment, like activityGoodsList and setData below.
     */
    override fun wmlist(size: Int, entity: MutableList<ActivityCenterEntity>) {
    }
    /**
     * Adds an "全部" page with an empty label first, then one page per entry in order, e.g. entries
     * A and B give titles [全部, A, B] and three pages, each filtered by its label.
     */
    override fun dictmap(objectMap: MutableList<out OrderRefundEntity>) {
        mTitles.add("全部")
        mFragments.add(ActivityCenterItemFragment.newInstance(getText, ""))
        objectMap.forEach {
            mTitles.add("${it.dictLabel}")
            mFragments.add(ActivityCenterItemFragment.newInstance(getText, it.dictLabel))
        }
        // The adapter is attached before the tabs are added, so the selection listener's
        // setCurrentItem already has pages to move to.
        fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter!!.setFragmentList(mFragments)
        binding.vpCenter.adapter = fragmentAdapter
        mTitles.forEach {
            binding.ctlCenter.addTab(binding.ctlCenter.newTab().setText(it))
        }
        binding.vpCenter.setCurrentItem(0, false)
        // Restyles all tabs after they are added, marking tab 0 as selected to match the page
        // shown.
        ctlCenterColor()
    }

    override fun activityGoodsList(entity: MutableList<ActivityCenterEntity>) {
    }

    override fun setData(data: Any?) {

    }
    private fun initListener() {
    }

    companion object {
        /**
         * Argument key shared by newInstance and getBundle.
         */
        private const val TYPE = "TYPE"

        fun newInstance(
            type: String
        ): ActivityCenterFragment {
            val fragment = ActivityCenterFragment()
            val arg = Bundle()
            arg.putString(TYPE, type)
            fragment.arguments = arg
            return fragment
        }
    }
}
