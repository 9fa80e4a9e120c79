/*
 * Shows parking records in two pages, each a ParkingRecordFragment built with a type code ("1" or
 * "2") and the parkingId extra, hosted in a ViewPager2 kept in step with a two-tab TabLayout.
 * initView builds the pages and wires tab selection and page swipes to follow each other. It then
 * picks a mode from the "type" extra: type 1 hides the tabs and locks the pager on the second
 * page, and any other value shows both tabs on the first page. initData sends a page-view
 * analytics event keyed by the user's mobile number.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import androidx.viewpager2.widget.ViewPager2
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityParkingRecordBinding
import com.ixbetix.yzapp.di.component.DaggerParkingRecordComponent
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract
import com.ixbetix.yzapp.mvp.model.entity.ParkingRecordEntity
import com.ixbetix.yzapp.mvp.presenter.ParkingRecordPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.ParkingRecordFragment
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * @Description : 临停缴费记录（停车记录/缴费记录）
 */

class ParkingRecordActivity : BaseActivity<ParkingRecordPresenter, ActivityParkingRecordBinding>(),
    ParkingRecordContract.View, View.OnClickListener {

    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Index 0 holds the type "1" fragment and index 1 the type "2" fragment, in the same order as
     * mTitles.
     */
    private var mFragments: Array<Fragment?>? = null
    /**
     * Tab positions are used directly as page indexes, so this order must match mFragments.
     */
    private val mTitles = arrayOf("停车记录", "缴费记录")
    private var parkingId: String? = null
    private var parkingName: String? = null

    override fun initData() {
        initListener()
        val map = hashMapOf<String, String?>() //参数map
        // The analytics event is keyed by the logged-in user's mobile number rather than a parking
        // id.
        map["bizId"] = AppInfo.getInstance().loginEntity.mobile
        map["pageId"] = "appParkingRecord"//journeyPage 统计 停车记录
        map["bizType"] = "app_page"//业务数据
        map["behaviorType"] = "user_show"//事件类型
        PublicApi.getInstance().databoardCollect(map)
    }

    fun initListener() {
    }

    override fun initView() {
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")
        // Both pages receive the same parkingId and differ only by the type code passed first.
        mFragments = arrayOfNulls(2)
        mFragments!![0] = ParkingRecordFragment.newInstance("1", parkingId)
        mFragments!![1] = ParkingRecordFragment.newInstance("2", parkingId)
        // Only 1 selects the pay-record-only mode; a missing extra reads as 0 and, like any other
        // value, shows both tabs.
        val type = intent.getIntExtra("type", 0)
        fragmentAdapter = FragmentAdapter(this).apply {
            // The spread copies the array into a list, so the adapter serves fragments in array
            // order.
            setFragmentList(listOf(*mFragments!!))
        }
        binding!!.vpParkingRecord.adapter = fragmentAdapter
        for (s in mTitles) {
            binding!!.ctlHomeTab.addTab(binding!!.ctlHomeTab.newTab().setText(s))
        }
        // Tab taps move the pager without animation, to the page with the same index as the tab.
        binding!!.ctlHomeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.vpParkingRecord.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Swipes select the matching tab; because setCurrentItem to the page already shown does
        // not fire onPageSelected again, the two listeners do not bounce off each other.
        binding!!.vpParkingRecord.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding!!.ctlHomeTab.selectTab(binding!!.ctlHomeTab.getTabAt(position))
            }
        })
        // Pay-record-only mode: the title changes, the tabs are hidden and the pager stays on page
        // 1.
        if (type == 1) {
            setTopTitle("缴费记录")
            binding!!.ctlHomeTab.visibility = View.GONE
            binding!!.vpParkingRecord.setCurrentItem(1, false)
            // With state saving off the pager does not restore its own page, relying on
            // setCurrentItem above; with user input off, swiping cannot reveal page 0 while the
            // tabs are hidden.
            binding!!.vpParkingRecord.setSaveEnabled(false)
            binding!!.vpParkingRecord.setUserInputEnabled(false)
        } else {
            setTopTitle("停车记录")
            // Default mode opens on the first page with both tabs visible and swiping allowed.
            binding!!.vpParkingRecord.setCurrentItem(0, false)
        }
    }

    override fun listPayRecords(size: Int, entityList: List<ParkingRecordEntity>) {

    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerParkingRecordComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityParkingRecordBinding {
        return ActivityParkingRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // The loading dialog is shown only while this activity is alive.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            LoadingDialog.getInstance(getActivity()).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the loading dialog from outliving this screen's time in the
        // foreground.
        hideLoading()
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

    override fun onClick(view: View) {
    }
}
