/*
 * Shows a paged ranking list of goods statistics: initView sets up the list and requests page 1,
 * the presenter answers through pageWmGoodsStatics, and the trailing load-more footer asks for
 * further pages. Every request goes through loadPage, which writes pageNum into pushMap next to
 * the pageSize key and the optional goodsName filter. setData and isRefresh reset pageIndex to 1,
 * so the next response replaces the list instead of appending to it.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.FragmentRankingListItemBinding
import com.ixbetix.yzapp.di.component.DaggerRankingListComponent
import com.ixbetix.yzapp.di.module.RankingListModule
import com.ixbetix.yzapp.mvp.contract.RankingListContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import com.ixbetix.yzapp.mvp.presenter.RankingListPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.RankingListAdapter
import com.ixbetix.yzapp.view.GotoRouter

/**
 * 排行榜
 */
class RankingListFragment : BaseFragment<RankingListPresenter, FragmentRankingListItemBinding>(), RankingListContract.View {

    companion object {
        /**
         * Stores the type under the TYPE key; getBundle reads it back with requireArguments, which
         * throws if the fragment was built without arguments.
         */
        fun newInstance(type: String): RankingListFragment = RankingListFragment().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
            }
        }

        private const val TYPE = "TYPE"
    }

    private var getText: String? = null
    private val pageSize = 20
    /**
     * One-based page number: it is sent as pageNum and also decides in pageWmGoodsStatics whether
     * a response replaces or extends the list.
     */
    private var pageIndex = 1
    /**
     * Set on the first loadPage call and never cleared; setData checks it so it does not load
     * before initView has made its first request.
     */
    private var isLoadMore = false

    private lateinit var adapter: RankingListAdapter

    var pushMap = BaseMap.getInstance()!!.baseMap
    private lateinit var helper: QuickAdapterHelper
    private var isRequest: Boolean = false

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun getBundle(bundle: Bundle?) {
        arguments
        getText = requireArguments().getString(TYPE)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRankingListItemBinding? {
        return FragmentRankingListItemBinding.inflate(inflater, container, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRankingListComponent
            .builder()
            .appComponent(appComponent)
            .rankingListModule(RankingListModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        pushMap!!.put("pageSize", pageSize)
        with(binding) {
            rvRankingItem.layoutManager = LinearLayoutManager(context)
            adapter = RankingListAdapter()
            helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }

                // The page number is raised before the request, so the response is appended rather
                // than replacing the list.
                override fun onLoad() {
                    ++pageIndex
                    loadPage()
                }
            }).build()
            rvRankingItem.adapter = helper.adapter
            adapter.isStateViewEnable = true
            // With the state view enabled, this layout is shown while the submitted list is empty.
            adapter.setStateViewLayout(requireContext(), R.layout.empty_data_null)
            loadPage()
        }
    }

    private fun loadPage() {
        isLoadMore = true;
        pushMap!!.put("pageNum", pageIndex)
        mPresenter!!.pageWmGoodsStatics(pushMap)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * adapter is lateinit and only created in initView, so this must run after initView.
     */
    private fun initListener() {
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            gotoPersonalInfoPage(item?.userId)
        }
    }

    /**
     * Opens the personal page for the tapped user's id, with tab position 1.
     */
    private fun gotoPersonalInfoPage(userId: CharSequence?) {
        val arrayList = ArrayList<Pair<String, Any?>>()
        arrayList.add(Pair("memberId", userId))
        arrayList.add(Pair("tabPos", 1))
        GotoRouter.getInstance().start(requireContext(), "mstyopen/PersonalVideoDetailsActivity", arrayList)
    }

    override fun setData(data: Any?) {
        // "isRelease" reloads from page 1 and keeps any goodsName filter already in pushMap; any
        // other value becomes the new goodsName filter.
        if ("isRelease" == data) {
            pageIndex = 1
            loadPage();
        } else {
            pushMap!!.put("goodsName", data)
            pageIndex = 1
            // Before the first request, the filter is only stored, and initView's first loadPage
            // sends it.
            if (isLoadMore) loadPage();
        }
    }

    override fun pageWmGoodsStatics(
        size: Int,
        entityList: MutableList<WmGoodsStaticsEntity>
    ) {


        if (pageIndex == 1) {
            adapter.submitList(entityList)
        } else {
            adapter.addAll(entityList)
        }
        // size is treated as a total count. With pageSize 20 and size 45, page 2 gives 45 > 40, so
        // more pages remain; page 3 gives 45 > 60, which is false.
        val enableLoadMore = size > pageSize * pageIndex
        // NotLoading takes whether the end has been reached, hence the negation; true stops the
        // footer from requesting more pages.
        helper.trailingLoadState = LoadState.NotLoading(enableLoadMore.not())
    }


    fun getFragment(): Fragment? {
        return this
    }

    /**
     * Restarts from page 1 with the current filters, so the response replaces the list.
     */
    override fun isRefresh() {
        pageIndex = 1
        loadPage()
    }

    override fun onResume() {
        super.onResume()
    }


}
