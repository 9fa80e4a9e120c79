/*
 * Shows paged sales data for one goods item: three totals at the top and an order list below, with
 * pull-to-refresh and load-more. Every request goes through isRefresh, which writes the page
 * number, goodsId and the logged-in user's id into one map kept for the activity's life. It then
 * asks the presenter for both the totals and the current page. The presenter answers through
 * orderStat and wmGoodsCommerceOrderList, and the latter replaces or appends items based on
 * pageIndex and sets the trailing load state from the returned size.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.ActivityTalentBringShopListBinding
import com.ixbetix.yzapp.di.component.DaggerTalentBringShopComponent
import com.ixbetix.yzapp.di.module.TalentBringShopModule
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import com.ixbetix.yzapp.mvp.presenter.TalentBringShopPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentBringShopAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class TalentBringShopListActivity : BaseActivity<TalentBringShopPresenter, ActivityTalentBringShopListBinding>(),
    TalentBringShopContract.View, View.OnClickListener {
    private lateinit var adapter: TalentBringShopAdapter
    private var entity: TalentBringShopEntity? = null
    private lateinit var helper: QuickAdapterHelper
    /**
     * One-based page counter: load-more increments it and pull-to-refresh resets it to 1.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private var goodsId = ""
    /**
     * Obtained once and reused for every request, so pageSize written in initView stays in it
     * while the other keys are overwritten on each call.
     */
    private var pushMap = BaseMap.getInstance()!!.baseMap

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentBringShopComponent
            .builder()
            .appComponent(appComponent)
            .talentBringShopModule(TalentBringShopModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("带货数据")
        // A missing extra becomes the text "null" through toString, not an empty string.
        goodsId  = intent.getStringExtra("goodsId").toString()
        pushMap!!["pageSize"] = pageSize
        ArmsUtils.configRecyclerView(binding.recyclerView, LinearLayoutManager(this))
        adapter = TalentBringShopAdapter()
        // Wraps the adapter with a trailing load-state footer; onLoad moves to the next page and
        // requests it.
        helper = QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        pageIndex++
                        isRefresh()
                    }
                    override fun onFailRetry() {
                        TODO("Not yet implemented")
                    }
                })
                .build()
        // The helper's combined adapter is attached instead of the raw one, so the footer appears
        // under the list.
        binding.recyclerView.adapter = helper.adapter
        adapter.run {
            // Shows the empty_data_null layout when the list has no items.
            isStateViewEnable = true
            setStateViewLayout(this@TalentBringShopListActivity, R.layout.empty_data_null)
        }
        isRefresh()
    }

    private fun isRefresh() {
        pushMap!!["pageNum"] = pageIndex
        pushMap!!["goodsId"] = goodsId
        pushMap!!["acId"] = AppInfo.getInstance().loginEntity.userId
        // Both requests go out for every page, so the totals are fetched again on each load-more.
        mPresenter.orderStat(pushMap)
        mPresenter.wmGoodsCommerceOrderList(pushMap)
    }

    override fun initData() {
        initListener()
    }

    private fun initListener(){
        binding.srlTalentBringShop.setOnRefreshListener {
            // The spinner is hidden at once rather than after the response arrives.
            binding.srlTalentBringShop.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }
    }

    override fun onClick(v: View) {
    }


    override fun cancleGoodsCommerce(list: MutableList<Int>) {
    }

    override fun getActivity(): Activity? {
        return this
    }

    override fun listGoodsCommerce(size: Int, entity: MutableList<TalentBringShopEntity>) {

    }

    override fun wmGoodsCommerceOrderList(size: Int, entity: MutableList<TalentBringShopEntity>) {
        // Page 1 replaces the list, so a refresh drops earlier pages, and later pages are
        // appended.
        if (pageIndex == 1) {
            adapter.submitList(entity)
        } else {
            adapter.addAll(entity)
        }
        // The end is reached once size fits within the pages loaded: with size 25, page 2 gives 25
        // <= 20, which is false, so more can load, and page 3 gives 25 <= 30, which ends loading.
        helper.trailingLoadState =  LoadState.NotLoading(size <= pageIndex * pageSize)
    }

    override fun orderStat(entity: TalentBringShopEntity?) {
        // Each total passes through DataTool.isNotStringEmpty before display, including when the
        // entity is null.
        binding.txtBringShopListHoney.setText(DataTool.isNotStringEmpty(entity?.totalWmHoneyNum))
        binding.txtBringShopListOrder.setText(DataTool.isNotStringEmpty(entity?.totalOrderNum))
        binding.txtBringShopListPeople.setText(DataTool.isNotStringEmpty(entity?.totalBuyUserNum))
    }

    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(activity)) LoadingDialog.getInstance(activity).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityTalentBringShopListBinding? {
        return ActivityTalentBringShopListBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

}
