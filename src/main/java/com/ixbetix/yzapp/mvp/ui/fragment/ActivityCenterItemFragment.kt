/*
 * Shows a paged list of activity-center entries in a fragment, loaded through the presenter's
 * wmlist call and displayed with a swipe-to-refresh and load-more footer. Each request reuses the
 * BaseMap parameter map, filling in page number, signup flag and an optional sector taken from the
 * fragment arguments. The presenter answers through wmlist, which either replaces the list (page
 * 1) or appends to it, then sets whether more pages remain. Tapping an entry builds a web page
 * address carrying the entry id and opens it through GotoRouter.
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
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.FragmentActivityCenterBinding
import com.ixbetix.yzapp.di.component.DaggerActivityCenterComponent
import com.ixbetix.yzapp.di.module.ActivityCenterModule
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.ActivityCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.OrderRefundEntity
import com.ixbetix.yzapp.mvp.presenter.ActivityCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ActivityCenterAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class ActivityCenterItemFragment :
    BaseFragment<ActivityCenterPresenter, FragmentActivityCenterBinding>(),
    ActivityCenterContract.View {

    private var adapter: ActivityCenterAdapter = ActivityCenterAdapter()
    private var getText: String? = null
    private var getFlag: String? = null
    private val getBaseMap = BaseMap.getInstance()!!.baseMap
    /**
     * Current page, starting at 1; wmlist uses it to decide between replacing and appending
     * results.
     */
    private var pageIndex = 1
    private val pageSize = 10

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentActivityCenterBinding =
        FragmentActivityCenterBinding.inflate(inflater, container, false)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerActivityCenterComponent
            .builder()
            .appComponent(appComponent)
            .activityCenterModule(ActivityCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        // The page size is set only here, so isRefresh needs to update only the page, flag and
        // sector keys.
        getBaseMap!!["pageSize"] = pageSize
        ArmsUtils.configRecyclerView(binding!!.rvActivityCenter, LinearLayoutManager(context))
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // The page is advanced before the request, so wmlist appends the results and
                    // checks for the end against the new page count.
                    pageIndex += 1
                    isRefresh()
                }

                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }
            })
            .build()
        // The helper's adapter wraps the list adapter together with the trailing load-state
        // footer, so it is the one attached to the RecyclerView.
        binding!!.rvActivityCenter.adapter = helper!!.adapter
        adapter.isStateViewEnable = true
        // Because the state view is enabled, this layout is shown whenever the list has no items.
        adapter.setStateViewLayout(requireContext(), R.layout.empty_data_null)

    }

    override fun initData(savedInstanceState: Bundle?) {
        isRefresh()
        initListener()
    }

    private fun isRefresh() {
        getBaseMap?.put("pageNum", pageIndex)
        getBaseMap!!["wmSignupFlag"] = getFlag
        // The sector key is added only when the type argument is non-empty.
        if (DataTool.isNotEmpty(getText)) getBaseMap["sector"] = getText
        mPresenter!!.wmlist(getBaseMap)
    }



    private fun initListener() {
        binding.srlActivityCenter.setOnRefreshListener {
            // The refresh spinner is cleared at once, and the page is reset to 1 so the response
            // replaces the current list.
            binding.srlActivityCenter.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }

        adapter.setOnItemClickListener{ adapter, _, position ->
            val item = adapter.getItem(position)
            val baseMap = BaseMap.getInstance()!!.baseMap
            if (item != null) baseMap!!["activityId"] = item.id
            baseMap!!["wmUserId"] = AppInfo.getInstance().loginEntity.userId
            val list = ArrayList<Pair<String, Any>>()
            val url = StringBuilder()
            val pageName = "pages/active/index"
            if(item!=null){
                // The host depends on Api.isRelease: 1 selects the release host, and any other
                // value selects the test host.
                url.append("${if(Api.isRelease==1) "https://apph5.portal.example/" else "http://testapph5.portal.example/" }${pageName}")
                url.append("?id=${item.id}")
                // The address goes to the router under the key "wy_url"; when the item is null the
                // list stays empty.
                list.add(Pair("wy_url",url.toString()))
            }
            GotoRouter.getInstance().start(requireContext(), "mstyopen/WebActivity", list)
        }
    }

    fun getFragment(): Fragment = this

    override fun activityGoodsList(entity: MutableList<ActivityCenterEntity>) {
    }

    override fun dictmap(objectMap: MutableList<out OrderRefundEntity>) {
        TODO("Not yet implemented")
    }

    override fun showLoading() {
        LoadingDialog.getInstance(context).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    companion object {
        private const val FLAG = "FLAG"
        private const val TYPE = "TYPE"

        /**
         * Stores flag and type in the arguments; getBundle reads them back into getFlag and
         * getText, which isRefresh sends as wmSignupFlag and sector.
         */
        fun newInstance(flag: String?, type: String?): ActivityCenterItemFragment =
            ActivityCenterItemFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                    putString(FLAG, flag)
                }
            }
    }

    override fun getBundle(bundle: Bundle) {
        arguments.let {
            getText = requireArguments().getString(TYPE)
            getFlag = requireArguments().getString(FLAG)
        }
    }

    private var helper: QuickAdapterHelper? = null

    /**
     * For example, with size 25: on page 2, 25 <= 20 is false, so the footer keeps offering more;
     * on page 3, 25 <= 30 is true, so loading ends.
     */
    override fun wmlist(size: Int, entity: MutableList<ActivityCenterEntity>) {
        if (pageIndex == 1) {
            adapter.submitList(entity)
        } else {
            adapter.addAll(entity)
        }
        // No further pages once the total fits within the pages already loaded
        helper!!.trailingLoadState = LoadState.NotLoading(size <= (pageSize * pageIndex))
    }

    override fun setData(data: Any?) {

    }
}
