/*
 * Order list screen with six tabs, one per status, each backed by a MyOrderFragment that receives
 * the status code from mTitlesId at the same index. Tabs and pager are kept in step in both
 * directions: selecting a tab moves the pager, and a page change selects the matching tab. Swiping
 * is disabled, so page changes come from tab taps or the initial jump. The starting page comes
 * from the intent's "pos" extra, 0 by default.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityMyOrderBinding
import com.ixbetix.yzapp.di.component.DaggerMyOrderComponent
import com.ixbetix.yzapp.di.module.MyOrderModule
import com.ixbetix.yzapp.mvp.contract.MyOrderContract
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity
import com.ixbetix.yzapp.mvp.model.entity.ProductDetailsEntity
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity
import com.ixbetix.yzapp.mvp.presenter.MyOrderPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.MyOrderFragment
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * <p>
 * 描述：我的订单的页面
 */
class MyOrderActivity : BaseActivity<MyOrderPresenter, ActivityMyOrderBinding>(), MyOrderContract.View, View.OnClickListener {

    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Parallel to mTitlesId: both must have the same length, and index i pairs a label with its
     * status code.
     */
    private val mTitles = arrayOf("全部", "待付款", "待发货", "待收货/使用", "已完成", "已关闭")
    /**
     * The empty code belongs to the "全部" tab; the others run from "0" to "4" in tab order.
     */
    private val mTitlesId = arrayOf("", "0", "1", "2", "3", "4")

    var pos: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyOrderComponent
            .builder()
            .appComponent(appComponent)
            .myOrderModule(MyOrderModule(this)).build()
            .inject(this)
    }

    /**
     * The loop pairs titles with codes by index, e.g. index 2 makes the "待发货" tab and a fragment
     * with code "1".
     */
    override fun initView() {
        setTopTitle("我的订单")
        var index = 0
        for (title in mTitles){
            fragmentList.add(MyOrderFragment.newInstance(mTitlesId[index]))
            // The first tab added becomes selected automatically, so tab 0 starts selected.
            binding.ctlMyOrder.addTab(binding.ctlMyOrder.newTab().setText(title))
            index++
        }
        val fragmentAdapter = FragmentAdapter(this)
        fragmentAdapter.setFragmentList(fragmentList)
        binding.vpMyOrder.setAdapter(fragmentAdapter)
        // The pager does not save or restore its page across recreation; the "pos" extra sets the
        // start page instead.
        binding.vpMyOrder.setSaveEnabled(false)
        // Swiping is off, so the user moves between pages only by tapping tabs.
        binding.vpMyOrder.setUserInputEnabled(false)
        binding.ctlMyOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpMyOrder.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Selecting a tab that is already selected only calls onTabReselected, so these two
        // listeners do not bounce changes back and forth.
        binding.vpMyOrder.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ctlMyOrder.selectTab(binding.ctlMyOrder.getTabAt(position))
            }
        })


        // For example pos 3 opens the "待收货/使用" page, and the page callback then selects tab 3;
        // ViewPager2 clamps out-of-range values to the first or last page.
        var pos  = intent.getIntExtra("pos",0)
        binding.vpMyOrder.setCurrentItem(pos, false)

    }



    override fun initData() {
        initListener()
    }

    private fun initListener() {

    }

    override fun onClick(view: View) {

    }


    override fun getActivity(): Activity? {
        return this
    }

    override fun isRefresh() {
        TODO("Not yet implemented")
    }

    override fun payCallback(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        TODO("Not yet implemented")
    }

    override fun continuePay(bean: Map<String, Any?>, entity: UniversalPaymentEntity?) {
        TODO("Not yet implemented")
    }
    override fun orderList(size: Int, entities: MutableList<MyOrderEntity>) {
        TODO("Not yet implemented")
    }

    override fun dsGoodstInfo(entitie: ProductDetailsEntity?, map: MutableMap<String, Any>) {
        TODO("Not yet implemented")
    }

    override fun queryMarketingPayParam(payList: MutableList<out UniversalPaymentEntity>) {
        TODO("Not yet implemented")
    }

    override fun orderConfirmReceive(entity: Any) {
        TODO("Not yet implemented")
    }

    /**
     * Skips the dialog when the activity is finishing or destroyed.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismissing on pause keeps the dialog from outliving the screen.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }



}
