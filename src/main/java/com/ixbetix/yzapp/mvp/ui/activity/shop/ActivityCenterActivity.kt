/*
 * Shows two ActivityCenterFragment pages, created with the arguments "0" and "1", in a pager that
 * is driven only by a tab strip. setupActivityComponent runs the Dagger injection that provides
 * the presenter. initView builds the pager adapter, adds one tab per title and links tab selection
 * to the pager. The loading dialog is shown only while the activity is alive and is dismissed on
 * pause.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityCenterBinding
import com.ixbetix.yzapp.di.component.DaggerActivityCenterComponent
import com.ixbetix.yzapp.di.module.ActivityCenterModule
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.ActivityCenterFragment
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class ActivityCenterActivity : BaseActivity<ActivityCenterPresenter, ActivityCenterBinding>(), ActivityCenterContract.View, View.OnClickListener {

    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * The index in this array must match the index in mTitles, because tab position i selects page
     * i, so both arrays need the same length and order.
     */
    private val mFragments: Array<Fragment> = arrayOf(
        ActivityCenterFragment.newInstance("0"),
        ActivityCenterFragment.newInstance("1")
    )
    private val mTitles = arrayOf("热门活动", "我参与的")

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActivityCenterComponent.builder()
            .appComponent(appComponent)
            .activityCenterModule(ActivityCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {

        setTopTitle("全部活动")

        fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter!!.setFragmentList(mFragments.toMutableList())
        binding.vpCenter.isSaveEnabled = false
        // Swiping is turned off, so the tab listener below is the only way the page changes.
        binding.vpCenter.isUserInputEnabled = false
        binding.vpCenter.adapter = fragmentAdapter

        for (i in mTitles.indices) {
            binding.ctlCenter.addTab(binding.ctlCenter.newTab().setText(mTitles[i]))
        }

        // Only selection moves the pager; tapping the tab that is already selected does nothing.
        binding.ctlCenter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page with no scroll animation.
                binding.vpCenter.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // The listener was registered after the tabs were added, so it did not fire for the first
        // tab's initial selection, and the first page has to be set here.
        binding.vpCenter.setCurrentItem(0, false)
    }

    override fun initData() {
        initListener()
    }

    override fun showLoading() {
        // This check skips showing the dialog when the activity is finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun dictmap(objectMap: MutableList<out OrderRefundEntity>) {
    }

    override fun wmlist(size: Int, entity: MutableList<ActivityCenterEntity>) {
        TODO("Not yet implemented")
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the loading dialog from staying up after the screen leaves the
        // foreground.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onClick(view: View) {
    }

    override fun killMyself() {
        finish()
    }

    private fun initListener() {
    }

    /**
     * The contract's view returns itself so the presenter can reach the activity.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun activityGoodsList(entity: MutableList<ActivityCenterEntity>) {
    }

    override fun createBinding(): ActivityCenterBinding {
        return ActivityCenterBinding.inflate(LayoutInflater.from(this))
    }
}
