/*
 * Shows a paged list of goods for one activity, whose id comes from the "activityId" intent extra.
 * Every request goes through mPresenter.activityGoodsList with the map in getBaseMap, which holds
 * pageSize, pageNum and id. The results come back to activityGoodsList, where pageIndex decides
 * whether they replace the list or are appended to it. Pull-to-refresh sets pageIndex back to 1
 * and the trailing loader increments it. Tapping an item opens one of two detail routes and copies
 * isCommerce back from the bundle that the detail page returns.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CloneUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityProgressBinding
import com.ixbetix.yzapp.di.component.DaggerActivityCenterComponent
import com.ixbetix.yzapp.di.module.ActivityCenterModule
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ActivityCenterAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class ActivityProgressActivity : BaseActivity<ActivityCenterPresenter, ActivityProgressBinding>(), ActivityCenterContract.View, View.OnClickListener {

    private var helper: QuickAdapterHelper? = null
    private var adapter: ActivityCenterAdapter = ActivityCenterAdapter(1)

    /**
     * The map is read once, and this same object is changed and sent with every request, so keys
     * that are set once, such as pageSize, stay in place for later calls.
     */
    private val getBaseMap = BaseMap.instance!!.baseMap
    /**
     * Pages are numbered from 1, and the value 1 also tells activityGoodsList to replace the list
     * rather than append to it.
     */
    private var pageIndex = 1
    private val pageSize = 10

    val activityId: String by lazy {
        // If the extra is missing, requests are sent with an empty id.
        intent.getStringExtra("activityId") ?: ""
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerActivityCenterComponent.builder()
            .appComponent(appComponent)
            .activityCenterModule(ActivityCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("活动进度")
        // pageSize is set only once; isRefresh later overwrites only pageNum and id.
        getBaseMap!!["pageSize"] = pageSize
        ArmsUtils.configRecyclerView(binding.rvActivityProgress, LinearLayoutManager(activity))
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }

                override fun onLoad() {
                    // The page number is raised before the request: after page 1 has loaded, the
                    // next call sends pageNum 2 and its rows are appended.
                    pageIndex++
                    isRefresh()
                }
            }).build()
        // The RecyclerView gets the helper's adapter, which wraps the list adapter together with
        // the trailing load-state view.
        binding.rvActivityProgress.adapter = helper!!.adapter
        adapter.isStateViewEnable = true
        // This layout is shown when the list has no items.
        adapter.setStateViewLayout(activity, R.layout.empty_data_null)
    }

    override fun initData() {
        isRefresh()
        binding.srlActivityProgress.setOnRefreshListener {
            // The refresh spinner stops at once rather than when the data arrives.
            binding.srlActivityProgress.isRefreshing = false
            // Going back to page 1 makes the response replace the whole list.
            pageIndex = 1
            isRefresh()
        }
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            // A null or non-numeric isCommerce counts as 0, and the sold-out check applies only
            // then; for example, with isCommerce "1" the item opens even when promotionState is
            // "2".
            if ((item!!.isCommerce?.toIntOrNull() ?: 0) == 0) {
                if (item.promotionState == "2") {
                    showMessage("商品已售罄")
                    return@setOnItemClickListener
                }
            }
            // A goodsKind of "0" opens the equity detail route; any other value, null included,
            // opens the standard detail route.
            val path = if ("0" == adapter.getItem(position)?.goodsKind) {
                "mstyopen/ProductDetailsEquityActivity"
            } else {
                "mstyopen/ProductDetailsActivity"
            }
            val params = mutableListOf<Pair<String, Any?>>()
            params.add("id" to item.goodsId)
            // The detail page receives a deep copy of the item converted to
            // TalentCenterListEntity, not the list item itself.
            params.add("promotionId" to CloneUtils.deepClone(item, TalentCenterListEntity::class.java))
            params.add("type" to "talent")
            GotoRouter.getInstance().start(activity, path, params, object : GotoRouter.OnJumpCallbackListener {
                // Sync the commerce state returned from the detail page
                override fun onJumpCallbackListener(bundle: Bundle) {
                    // Only isCommerce is copied back, into the row at the position captured when
                    // it was clicked, and that row is then redrawn.
                    val entity = bundle.getSerializable("centerListEntity") as TalentCenterListEntity
                    adapter.getItem(position)?.isCommerce = entity.isCommerce
                    adapter.notifyItemChanged(position)
                }
            })
        }
    }

    private fun isRefresh() {
        // Both keys are overwritten on every call, so each request carries the current page and
        // the activity id.
        getBaseMap?.put("pageNum",pageIndex)
        getBaseMap?.put("id", activityId)
        mPresenter.activityGoodsList(getBaseMap)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun dictmap(objectMap: MutableList<out OrderRefundEntity>) {
        TODO("Not yet implemented")
    }

    override fun wmlist(size: Int, entity: MutableList<ActivityCenterEntity>) {
        TODO("Not yet implemented")
    }

    override fun activityGoodsList(entity: MutableList<ActivityCenterEntity>) {
        // The first page replaces the adapter's whole list; later pages are appended.
        if (pageIndex == 1) {
            adapter.submitList(entity)
        } else {
            adapter.addAll(entity)
        }
    }

    override fun createBinding(): ActivityProgressBinding {
        return ActivityProgressBinding.inflate(LayoutInflater.from(this))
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

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps the loading dialog from staying up after the screen is paused.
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
}
