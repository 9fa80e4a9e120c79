/*
 * Shows a paged list of the user's collected topics. It supports pull-to-refresh, trailing
 * load-more, toggling the collect state of a row and opening a topic on tap. The request map
 * getBaseMap and the counter pageIndex are shared by the refresh, load-more and result paths.
 * isRefresh stamps the current page into the map and asks the presenter. The presenter answers
 * through collectList and collectClick, which either replace or append rows and update the
 * trailing load state.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivitySquareTopicCollectionBinding
import com.ixbetix.yzapp.di.component.DaggerSquareTopicCollectionComponent
import com.ixbetix.yzapp.di.module.SquareTopicCollectionModule
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicCollectionEntity
import com.ixbetix.yzapp.mvp.presenter.SquareTopicCollectionPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicCollectionAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * 话题收藏页面
 */
class SquareTopicCollectionActivity :
    BaseActivity<SquareTopicCollectionPresenter, ActivitySquareTopicCollectionBinding>(),
    SquareTopicCollectionContract.View, View.OnClickListener {
    private var adapter: SquareTopicCollectionAdapter?=null
    private var helper: QuickAdapterHelper?=null
    /**
     * Request parameters reused for every list request. pageSize and businessType are set once in
     * initView, and pageNum is rewritten on each request.
     */
    private val getBaseMap = BaseMap.getInstance()!!.baseMap
    /**
     * One-based page counter. Refresh resets it to 1 and load-more increments it before
     * requesting, so collectList reads it as the page just returned.
     */
    private var pageIndex = 1
    private val pageSize: Int = 10
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSquareTopicCollectionComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .squareTopicCollectionModule(
                SquareTopicCollectionModule(
                    this@SquareTopicCollectionActivity
                )
            )
            .build()
            .inject(this@SquareTopicCollectionActivity)
    }

    override fun initView(){
        setTopTitle("话题收藏")
        // These keys must be in the map before the first isRefresh call at the end of initView.
        getBaseMap!!["pageSize"] = pageSize;
        getBaseMap["businessType"] = 2;
        binding.rvSquareTopicCollection.layoutManager = LinearLayoutManager(this)
        adapter = SquareTopicCollectionAdapter()
        val trailingAdapter = DefaultTrailingNoLoadStateAdapter().also {
            it.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Advance the page first so isRefresh sends the next pageNum and collectList
                    // appends rather than replaces.
                    pageIndex++
                    isRefresh()
                }

                override fun onFailRetry() {

                }

            })
        }
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(trailingAdapter)
            .build()
        binding.rvSquareTopicCollection.adapter = helper!!.adapter
        // With the state view enabled, the empty_data_null layout appears when the submitted list
        // is empty.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(this@SquareTopicCollectionActivity,R.layout.empty_data_null)
        isRefresh()
    }

    override fun initData(){
        initListener()
    }
    private fun initListener() {
        binding.srlSquareTopicCollection.setOnRefreshListener {
            // The spinner is dismissed immediately; progress is instead shown through showLoading.
            binding.srlSquareTopicCollection.isRefreshing=false
            pageIndex = 1
            isRefresh()
        }
        adapter?.addOnItemChildClickListener(
            R.id.txt_square_topic_collection_concern,
            OnItemChildClickListener { adapter, view, position ->
                var opreateType = 1
                // A status of "1" means the row is already collected, so this click sends
                // opreateType 2 to cancel. Any other status sends 1 to collect.
                if (adapter.getItem(position)?.status == "1") {
                    //已收藏则取消收藏
                    opreateType = 2
                }
                val map = BaseMap.getInstance()!!.baseMap!!;
                map.put("businessId", adapter.getItem(position)?.businessId)
                map.put("businessType", adapter.getItem(position)?.businessType)
                map.put("opreateType", opreateType)
                mPresenter!!.collectClick(map,position,opreateType)
            })
        adapter!!.setOnItemClickListener(OnItemClickListener{adapter,view,position->
            if (!DoubleClick.isFastClick(position)) {
                return@OnItemClickListener
            }
            val list: MutableList<Pair<String, Any?>> = ArrayList()
            // The collected item's businessId is passed as topicId to the topic screen.
            list.add(Pair("topicId",adapter.getItem(position)?.businessId))
            GotoRouter.getInstance().start(activity,"mstyopen/SquareTopicActivity",list)
        })
    }
    private fun isRefresh() {
        // Only pageNum changes between requests; the rest of the map stays as initView left it.
        getBaseMap?.set("pageNum", pageIndex)
        mPresenter!!.collectList(getBaseMap)
    }

    override fun createBinding(): ActivitySquareTopicCollectionBinding {
        return ActivitySquareTopicCollectionBinding.inflate(LayoutInflater.from(this))
    }


    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onClick(view: View) { }

    override fun killMyself() {
        finish()
    }

    override fun getActivity(): Activity {
        return this@SquareTopicCollectionActivity
    }

    override fun collectList(size: Int, entities: MutableList<SquareTopicCollectionEntity>?) {
        // Page 1 replaces the whole list, covering both first load and pull-to-refresh. Later
        // pages are appended.
        if (pageIndex == 1) {
            adapter!!.submitList(entities)
        } else {
            adapter!!.addAll(entities!!)
        }
        // This marks the end of paging when the total size fits within the pages loaded so far.
        // For example, with size 25 and page 2, 25 <= 20 is false, so more can load. On page 3, 25
        // <= 30 ends paging.
        var a = if (size <= pageIndex * pageSize) true else false
        helper!!.trailingLoadState = LoadState.NotLoading(a)
    }

    override fun collectClick(pos: Int, opreateType: Int) {
        var square:SquareTopicCollectionEntity? =adapter?.getItem(pos)
        // The status becomes the operation code as a string. After a cancel it is "2", not "1", so
        // the next click on this row collects again.
        square?.status=opreateType.toString()
        if (DataTool.isNotEmpty(adapter) && DataTool.isNotEmpty(square)){
            adapter?.set(pos,square!!)
            adapter?.notifyItemChanged(pos)
        }
    }

    override fun showLoading() {
        // The dialog is only shown while the activity is alive.
        if(ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }

    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the loading dialog from outliving the visible screen.
        hideLoading()
    }
}
