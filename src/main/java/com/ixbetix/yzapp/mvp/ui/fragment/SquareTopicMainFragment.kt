/*
 * Shows a topic square: a two-column grid of hot topics above a paged topic list, and a tap on
 * either opens the topic page. initView sets up both lists and requests the hot topics and page 1;
 * the presenter answers through squareTopicHotList and squareTopicList. The lower list does not
 * scroll on its own, so paging is driven by the enclosing NestedScrollView. When that view reaches
 * its bottom, pageIndex goes up and isRefresh runs, as long as enableLoadMore is true. setData
 * changes the topicName filter and restarts from page 1 once a request has been made.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.DoubleClick
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.FragmentSquareTopicMainBinding
import com.ixbetix.yzapp.di.component.DaggerSquareTopicMainComponent
import com.ixbetix.yzapp.di.module.SquareTopicMainModule
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicMainEntity
import com.ixbetix.yzapp.mvp.presenter.SquareTopicMainPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicMainAdapter
import com.ixbetix.yzapp.mvp.ui.adapter.SquareTopicMainTopAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * 话题广场
 */
class SquareTopicMainFragment : BaseFragment<SquareTopicMainPresenter, FragmentSquareTopicMainBinding>(), SquareTopicMainContract.View {

    companion object {
        fun newInstance(type: String): SquareTopicMainFragment = SquareTopicMainFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
            }
        }

        private const val TYPE = "TYPE"
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSquareTopicMainComponent
            .builder()
            .appComponent(appComponent)
            .squareTopicMainModule(SquareTopicMainModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        getBaseMap!!["pageSize"] = pageSize

        // Vertical scrolling is switched off here and nested scrolling just below, so all
        // scrolling is left to the outer NestedScrollView.
        binding.rvSquareTopicBelow.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }.apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding.rvSquareTopicBelow.isNestedScrollingEnabled = false
        binding.srlServices.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, //被监听的NestedScrollView
                scrollX: Int,  //更新的滑动后的位置
                scrollY: Int,  //更新的滑动后的位置
                oldScrollX: Int,//之前的滑动位置，可以用来比较位置变化，方向
                oldScrollY: Int//之前的滑动位置，可以用来比较位置变化，方向
            ) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; a 3000 px child in an 1800 px view reaches it at scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // enableLoadMore is updated by squareTopicList from the reported size.
                    if (enableLoadMore) {
                        ++pageIndex
                        isRefresh()
                    }
                }
            }
        })
        adapter = SquareTopicMainAdapter()
        binding.rvSquareTopicBelow.adapter = adapter

        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(requireContext(),R.layout.empty_data_null)
        //top      话题热榜
        binding.rvSquareTopicTop.layoutManager = GridLayoutManager(requireContext(), 2)
        topAdapter = SquareTopicMainTopAdapter()
        binding.rvSquareTopicTop.adapter = topAdapter

        isRefreshTopicHotList()
        isRefresh()
    }


    /**
     * Requests the hot topics with the map from BaseMap.getInstance(), with its id key set to 6;
     * the refresh text in initListener calls this again.
     */
    private fun isRefreshTopicHotList() {
        val baseMap = BaseMap.getInstance()!!.baseMap
        baseMap!!["id"] = 6
        mPresenter!!.squareTopicHotList(baseMap)
    }

    private fun isRefresh() {
        // Marks that a list request has been made, which lets setData reload when the filter
        // changes later.
        isCreatedSuccessfully = true
        getBaseMap!!["pageNum"] = pageIndex
        mPresenter!!.squareTopicList(getBaseMap)
    }

    private var isCreatedSuccessfully: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun setData(data: Any?) {
        // true clears the topicName filter; otherwise data that DataTool.isNotEmpty accepts
        // becomes the filter, and empty data clears it.
        if (data == true) {
            getBaseMap!!.remove("topicName")
        } else {
            if (DataTool.isNotEmpty(data)) {
                getBaseMap!!["topicName"] = data
            } else {
                getBaseMap!!.remove("topicName")
            }
        }
        // Before the first request, only the filter is stored, and initView's isRefresh then sends
        // it.
        if (isCreatedSuccessfully) {
            pageIndex = 1
            isRefresh()
        }
    }

    private fun initListener() {
        binding.txtSquareTopicRefresh.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                isRefreshTopicHotList()
            }
        })

        adapter.setOnItemClickListener { adapter, _, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            val arrayList = ArrayList<Pair<String, Any?>>()
            val item = adapter.getItem(position)
            arrayList.add(Pair("topicId", item?.id))
            GotoRouter.getInstance().start(requireContext(), "mstyopen/SquareTopicActivity", arrayList)
        }

        // The hot-topic grid opens the same topic page with the tapped topic's id.
        topAdapter!!.setOnItemClickListener { adapter, _, position ->
            if (!DoubleClick.isFastClick(position)) return@setOnItemClickListener
            val arrayList = ArrayList<Pair<String, Any?>>()
            val item = adapter.getItem(position)
            arrayList.add(Pair("topicId", item?.id))
            GotoRouter.getInstance().start(requireContext(), "mstyopen/SquareTopicActivity", arrayList)
        }
    }

    private var getText: String? = null
    private var pageIndex: Int = 1
    /**
     * Sent as pageSize and used in squareTopicList to check whether more pages remain.
     */
    private val pageSize = 8
    private val getBaseMap = BaseMap.getInstance()!!.baseMap
    private lateinit var adapter: SquareTopicMainAdapter
    private var topAdapter: SquareTopicMainTopAdapter? = null

    /**
     * Starts as true, so reaching the bottom before any response has arrived can still request the
     * next page.
     */
    private var enableLoadMore = true

    fun getFragment(): Fragment? {
        return this
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSquareTopicMainBinding? {
        return FragmentSquareTopicMainBinding.inflate(inflater, container, false)
    }

    override fun squareTopicHotList(topicMainEntity: MutableList<SquareTopicMainEntity>?) {
        topAdapter?.submitList(topicMainEntity)
    }

    /**
     * Page 1 replaces the list and later pages are appended; a null list appends nothing.
     */
    override fun squareTopicList(size: Int, topicMainEntity: MutableList<SquareTopicMainEntity>?) {
        if (pageIndex == 1) {
            adapter.submitList(topicMainEntity)
        } else {
            adapter.addAll(topicMainEntity.orEmpty())
        }
        // size is treated as a total. With size 20 and pageSize 8, page 2 gives 20 > 16, so more
        // pages remain; page 3 gives 20 > 24, which is false.
        enableLoadMore = size > pageIndex * pageSize
    }

    override fun showLoading() {
        LoadingDialog.getInstance(context).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismisses the loading dialog so it does not stay up after the fragment leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Type "1" hides cvSquareTopic and any other value shows it; this uses binding, so the view
     * must already be inflated.
     */
    override fun getBundle(bundle: Bundle) {
        arguments
        getText = requireArguments().getString(TYPE)
        if ("1" == getText) {
            binding.cvSquareTopic.visibility = View.GONE
        } else {
            binding.cvSquareTopic.visibility = View.VISIBLE
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

}
