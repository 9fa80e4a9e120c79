/*
 * Shows a topic square: a two-column grid of hot topics above a paged vertical list of topics.
 * Both are filled by the injected presenter, which answers through squareTopicHotList and
 * squareTopicList. initView builds the adapters and the load-more footer, then requests the hot
 * list and page 1. initData wires pull-to-refresh and the item clicks. pageIndex is shared state:
 * refresh resets it to 1 and load-more increments it, and the list callback reads it both to
 * choose between replacing and appending and to decide whether more pages remain.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivitySquareTopicMainBinding
import com.ixbetix.yzapp.di.component.DaggerSquareTopicMainComponent
import com.ixbetix.yzapp.di.module.SquareTopicMainModule
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SearchVideoEntity
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import com.ixbetix.yzapp.mvp.presenter.SquareTopicMainPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicMainAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicMainTopAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class SquareTopicMainActivity :
    BaseActivity<SquareTopicMainPresenter, ActivitySquareTopicMainBinding>(),
    SquareTopicMainContract.View, View.OnClickListener {

    /**
     * Parameter map for the paged list: pageSize is put once in initView, and pageNum is rewritten
     * before every list request.
     */
    private val getBaseMap = BaseMap.getInstance()!!.baseMap

    private var adapter: SquareTopicMainAdapter? = null

    private var helper: QuickAdapterHelper? = null

    private var topAdapter: SquareTopicMainTopAdapter? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The injection also sets mPresenter, which every request below goes through.
        DaggerSquareTopicMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .squareTopicMainModule(SquareTopicMainModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("话题广场")
        setTopBgColor(Color.parseColor("#FFF9F6"))
        BarUtils.setStatusBarColor(activity, ContextCompat.getColor(this, android.R.color.transparent))
        baseViewBg.setBackgroundColor(Color.parseColor("#FFF9F6"))
        btnRightImg.setImageResource(R.mipmap.icon_main_search)
        onForClickListener(this,btnRightImg,binding.txtSquareTopicRefresh)
        // pageSize is 10 and stays in the map for every later list request.
        getBaseMap?.put("pageSize", pageSize)
        //创建适配器
        binding.rvSquareTopicBelow.layoutManager = LinearLayoutManager(this)
        adapter = SquareTopicMainAdapter()
        // Wraps the adapter so a trailing load-more footer appears; the RecyclerView gets the
        // helper's adapter, not the raw one.
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // pageIndex advances before the request, so page 1 is followed by a request for
                // page 2.
                override fun onLoad() { // do load more
                    pageIndex++
                    isRefresh()
                }

                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }
            }).build()
        binding.rvSquareTopicBelow.adapter = helper!!.adapter

        // The empty-data layout is shown while the list holds no items.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)
        binding.rvSquareTopicTop.layoutManager = GridLayoutManager(this, 2)
        topAdapter = SquareTopicMainTopAdapter()
        binding.rvSquareTopicTop.adapter = topAdapter

        val map = BaseMap.getInstance()!!.baseMap!!
        map["id"] = 6
        mPresenter.squareTopicHotList(map)
        isRefresh()
    }

    /**
     * Callers set pageIndex first: refresh sets it to 1 and load-more increments it.
     */
    private fun isRefresh() {
        getBaseMap?.put("pageNum", pageIndex)
        mPresenter.squareTopicList(getBaseMap)
    }


    override fun initData() {
        // Pull-to-refresh is enabled only while verticalOffset is at least 0, so a swipe down
        // refreshes only once the app bar is back at its top.
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> binding!!.srlServices.setEnabled(verticalOffset >= 0) })
        initListener()
    }


    private fun initListener() {
        // The spinner is hidden at once. Resetting to page 1 makes squareTopicList replace the
        // list rather than append to it.
        binding.srlServices.setOnRefreshListener {
            binding.srlServices.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }

        adapter!!.setOnItemClickListener { adapter1, view, position ->
            if(!DoubleClick.isFastClick(position)){
                return@setOnItemClickListener
            }
            val list: MutableList<Pair<String, Any?>> = mutableListOf()
            // getItem can return null, so topicId may be null.
            list.add(Pair("topicId", adapter1.getItem(position)?.id))
            GotoRouter.getInstance().start(activity, "mstyopen/SquareTopicActivity", list)
        }
        topAdapter!!.setOnItemClickListener { adapter1, view, position ->
            if(!DoubleClick.isFastClick(position)){
                return@setOnItemClickListener
            }
            val list: MutableList<Pair<String, Any?>> = mutableListOf()
            list.add(Pair("topicId", adapter1.getItem(position)?.id))
            GotoRouter.getInstance().start(activity, "mstyopen/SquareTopicActivity", list)
        }
    }

    override fun onClick(view: View) {
        // The search icon opens the topic chooser with type 1. Its callback parses the bundle's
        // "entity" JSON into a SearchVideoEntity and opens that topic.
        if(view==btnRightImg){
            val list: MutableList<Pair<String, Any?>> = mutableListOf()
            list.add(Pair("type", 1))
            GotoRouter.getInstance().start(activity, "mstyopen/ChooseTopicActivity", list, object : GotoRouter.OnJumpCallbackListener {
                override fun onJumpCallbackListener(bundle: Bundle) {
                    val entity: SearchVideoEntity = GsonUtils.fromJson(
                        bundle.getString("entity"),
                        SearchVideoEntity::class.java
                    )
                    val list: MutableList<Pair<String, Any?>> = mutableListOf()
                    list.add(Pair("topicId", entity.id))
                    GotoRouter.getInstance().start(activity, "mstyopen/SquareTopicActivity", list)
                }
            })
        }else if(view==binding.txtSquareTopicRefresh){
            // The refresh text reloads only the hot grid; the paged list is left as it is.
            val map = BaseMap.getInstance()!!.baseMap!!
            map["id"] = 6
            mPresenter.squareTopicHotList(map)
        }
    }

    override fun getActivity(): Activity = this

    override fun squareTopicHotList(topicMainEntity: MutableList<SquareTopicMainEntity>?) {
        // If topAdapter has not been created yet, the hot list is dropped.
        if(topAdapter!=null){
            topAdapter!!.submitList(topicMainEntity)
        }
    }

    override fun squareTopicList(size: Int, topicMainEntity: MutableList<SquareTopicMainEntity>?) {
        // Page 1 replaces the contents. Later pages append, and a null page appends nothing.
        if (pageIndex == 1) {
            adapter!!.submitList(topicMainEntity)
        } else {
            adapter!!.addAll(topicMainEntity.orEmpty())
        }
        // With pageSize 10 and pageIndex 2, a size of 18 gives 18 <= 20, which marks the end so
        // the footer stops loading; a size of 25 leaves more pages to load.
        helper!!.trailingLoadState = LoadState.NotLoading(size <=  pageSize * pageIndex)
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is still alive.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Pausing dismisses any loading dialog still showing, so it is not left up behind another
        // screen.
        hideLoading()
    }

    override fun createBinding(): ActivitySquareTopicMainBinding {
        return ActivitySquareTopicMainBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Starts at 1 and is read by isRefresh, by squareTopicList and by the load-more and refresh
     * handlers.
     */
    private var pageIndex = 1

    private val pageSize = 10

}
