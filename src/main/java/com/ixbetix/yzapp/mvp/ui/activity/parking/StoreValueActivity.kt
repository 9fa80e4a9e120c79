/*
 * Shows a car-list screen as four StoreValueFragment pages in a ViewPager2, with one TabLayout tab
 * per page. The page type codes "1" to "4" and the parking id and name from the launching intent
 * are baked into each fragment at creation. Tabs and pager are kept in step in both directions by
 * two listeners. Dagger injection in setupActivityComponent supplies the presenter, and a shared
 * loading dialog appears only while the activity is alive and is dismissed on pause.
 */
package com.ixbetix.yzapp.mvp.ui.activity.parking

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.databinding.ActivityStoreValueBinding
import com.ixbetix.yzapp.di.component.DaggerStoreValueComponent
import com.ixbetix.yzapp.di.module.StoreValueModule
import com.ixbetix.yzapp.mvp.contract.StoreValueContract
import com.ixbetix.yzapp.mvp.model.entity.StoreValueAddEntity
import com.ixbetix.yzapp.mvp.model.entity.StoreValueEntity
import com.ixbetix.yzapp.mvp.presenter.StoreValuePresenter
import com.ixbetix.yzapp.mvp.ui.adapter.FragmentAdapter
import com.ixbetix.yzapp.mvp.ui.fragment.StoreValueFragment
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import androidx.viewpager2.widget.ViewPager2

class StoreValueActivity : BaseActivity<StoreValuePresenter, ActivityStoreValueBinding>(), StoreValueContract.View, View.OnClickListener {
    /**
     * Tab labels, matched to mFragments by index, because a tab's position is used directly as the
     * page index: the third tab shows the fragment created with "3".
     */
    private val mTitles = arrayOf(
        "使用中",
        "待审核",
        "已驳回",
        "待缴费"
    )
    /**
     * Stays null until initView fills it.
     */
    private var mFragments: Array<Fragment>? = null
    private var fragmentAdapter: FragmentAdapter? = null
    private var parkingId: String? = null
    private var parkingName: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStoreValueComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .storeValueModule(StoreValueModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // Either extra may be missing, and a null is then passed unchanged to every fragment.
        parkingId = intent.getStringExtra("parkingId")
        parkingName = intent.getStringExtra("parkingName")
        mFragments = arrayOf(
            StoreValueFragment.newInstance("1",parkingId,parkingName),
            StoreValueFragment.newInstance("2",parkingId,parkingName),
            StoreValueFragment.newInstance("3",parkingId,parkingName),
            StoreValueFragment.newInstance("4",parkingId,parkingName)
        )
        setTopTitle("储值车")
        fragmentAdapter = FragmentAdapter(this)
        // The !! relies on mFragments having been assigned a few lines above.
        fragmentAdapter?.setFragmentList(
            mFragments!!.toList()
        )
        binding.apply {
            vpCoupons.adapter = fragmentAdapter
            for (mTitle in mTitles) {
                binding.ctlCoupons.addTab(binding.ctlCoupons.newTab().setText(mTitle))
            }
            // The pager does not save or restore its own state, so after recreation its pages come
            // fresh from the adapter.
            vpCoupons.isSaveEnabled = false
            // Swiping is off, so only a tab tap or code changes the page.
            vpCoupons.isUserInputEnabled = false
            ctlCoupons.addOnTabSelectedListener(object:
                    TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passing false jumps straight to the page without a scroll animation.
                    vpCoupons.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            vpCoupons.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Mirrors page changes made in code back onto the tabs. Selecting the tab that
                    // is already selected only reaches onTabReselected, which is empty, so the two
                    // listeners do not loop.
                    ctlCoupons.selectTab(ctlCoupons.getTabAt(position))
                }
            })
            vpCoupons.setCurrentItem(0, false)
        }
    }

    override fun initData() {
        initListener()
    }

    override fun queryStoreCarList(size: Int, entityList: MutableList<StoreValueEntity>) {
        TODO("Not yet implemented")
    }

    override fun queryStoreConfig(
        entity: StoreValueAddEntity,
        storeValueEntity: StoreValueEntity
    ) {
        TODO("Not yet implemented")
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityStoreValueBinding {
        return ActivityStoreValueBinding.inflate(LayoutInflater.from(this))
    }

    override fun showLoading() {
        // The dialog is shown only when the activity is not finishing or destroyed.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the dialog from staying up after the user leaves the screen.
        hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }
    fun initListener() {

    }

    override fun onClick(view: View) {
    }
}
