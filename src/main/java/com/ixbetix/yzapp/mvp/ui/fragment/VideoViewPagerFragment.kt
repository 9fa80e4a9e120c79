/*
 * Shows a two-column staggered grid of posts fetched page by page through the presenter, with
 * liking, opening detail screens and removing posts announced over the event bus. getBundle reads
 * the fragment arguments and calls setData, which resets pushMap and pageIndex and calls
 * isRefresh. isRefresh adds type, paging and location (cached or freshly located) and hands off to
 * httpPush, which picks one of three presenter requests from POSITION and isPersonal. The
 * presenter answers through indexList, which rescales cover heights, replaces or appends items and
 * updates the load-more footer. pushMap persists between pages, so keys set earlier such as
 * memberId or keyword stay in later page requests.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.EventBusManager
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.caltevex.android.widget.commentview.utils.ViewUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityVideoViewpagerBinding
import com.ixbetix.yzapp.di.component.DaggerVideoViewpagerComponent
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.DataDTO
import com.ixbetix.yzapp.mvp.model.entity.PaginationDataEntity
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity
import com.ixbetix.yzapp.mvp.presenter.VideoViewpagerPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.VideoViewpagerAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class VideoViewPagerFragment:BaseFragment<VideoViewpagerPresenter, ActivityVideoViewpagerBinding>(), VideoViewpagerContract.View,
    View.OnClickListener {

    companion object {
        /**
         * Stores type, position and id in the arguments; getBundle reads them back under the same
         * keys, and id defaults to an empty string.
         */
        @JvmStatic
        fun newInstance(type: String?, position: String?, id: String = "") =
            VideoViewPagerFragment().apply {
                val args = Bundle().apply {
                    putString(TYPE, type)
                    putString(POSITION, position)
                    putString(ID, id)
                }
                arguments = args
            }

        /**
         * Argument keys shared by newInstance and getBundle; changing one side alone breaks
         * argument lookup.
         */
        private val TYPE: String = "TYPE"
        private val POSITION: String = "POSITION"
        private val ID: String = "ID"
    }

    /**
     * Filled from the arguments in getBundle; TYPE "2" adds city to requests and TYPE "3" enables
     * the project-change reload in onResume.
     */
    private var getTYPE: String? = null
    /**
     * POSITION "1" selects the topic list in httpPush, and "2" makes setData use getID as memberId
     * and switch to the personal list.
     */
    private var getPOSITION: String? = null
    private var getID: String? = null
    /**
     * One-based page number; 1 makes indexList replace the list, and setData and onResume reset it
     * to 1.
     */
    private var pageIndex = 1
    /**
     * Also drives the end check in indexList: with total 45, page 3 gives 3 * 20 = 60 >= 45, so no
     * further pages are requested.
     */
    private val pageSize = 20


    private var helper: QuickAdapterHelper? = null
    private var layoutManager: StaggeredGridLayoutManager? = null

    var pushMap: HashMap<String, Any?>? = BaseMap.instance!!.baseMap

    /**
     * Set by setData and read by httpPush to choose userDynamicByUser over indexList.
     */
    private var isPersonal: Boolean = false

    /**
     * Runs on the main thread and removes every listed item whose id equals the posted entity's
     * id.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun AppPayResult(event: VideoViewpagerEntity) {
        if (DataTool.isNotEmpty(event)) {
            // Walk backwards so removals don't shift the indices still to be visited
            for (i in adapter!!.items.size - 1 downTo 0) {
                if (event.id == adapter!!.items[i].id) {
                    adapter!!.remove(adapter!!.getItem(i)!!)
                }
            }
        }
    }

    /**
     * Injects mPresenter; isRefresh falls back to a delayed request when it is still empty.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerVideoViewpagerComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView() {
        showLoading()
        binding.rvVideoViewpager.setHasFixedSize(true)
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling, items keep their columns instead of being reshuffled to fill gaps
        // left by unequal heights.
        layoutManager!!.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvVideoViewpager.layoutManager = layoutManager
        adapter = VideoViewpagerAdapter(isPersonal)
        (binding.rvVideoViewpager.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false
        (binding.rvVideoViewpager.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.rvVideoViewpager.itemAnimator!!.changeDuration = 0
        // The state view is shown while the list has no items; its content is fixed at 300dp tall.
        adapter!!.isStateViewEnable = true
        val emptyView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.empty_data_null, null)
        val ll_empty_data = emptyView.findViewById<View>(R.id.ll_empty_data)
        val pxHeight = ViewUtil.dpToPx(300, requireContext())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            pxHeight
        )
        ll_empty_data.layoutParams = params
        adapter!!.stateView = emptyView
        val trailingAdapter =
            DefaultTrailingNoLoadStateAdapter()
        // Reaching the footer advances pageIndex before refetching, so indexList appends rather
        // than replaces; onFailRetry does nothing.
        trailingAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                pageIndex++
                isRefresh()
            }

            override fun onFailRetry() {

            }

        })
        // The recycler must use helper's combined adapter, otherwise the load-more footer is not
        // attached.
        helper = QuickAdapterHelper.Builder(adapter as BaseQuickAdapter<VideoViewpagerEntity, *>)
            .setTrailingLoadStateAdapter(trailingAdapter)
            .build()
        binding.rvVideoViewpager.adapter = helper!!.adapter
        binding.rvVideoViewpager.setNestedScrollingEnabled(true)
        binding.rvVideoViewpager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Recomputes span assignments on each scroll state change because cover heights
                // differ between items.
                layoutManager!!.invalidateSpanAssignments()
            }
        })
        adapter!!.addOnItemChildClickListener(R.id.txt_video_give) { baseQuickAdapter, view, i ->
            val entity = baseQuickAdapter.getItem(i)
            // This map comes from BaseMap separately from pushMap and carries only the like
            // request fields.
            val map = BaseMap.instance!!.baseMap!!
            map["relationId"] = entity?.id
            map["relationDyId"] = entity?.id
            map["projectId"] = entity?.projectId
            map["relationDyId"] = entity?.id
            // clickType is "2" when isPraise is 1 or empty and "1" otherwise; for example isPraise
            // 0 gives "1".
            val clickType: String = if ("1" == if (DataTool.isNotEmpty(entity?.isPraise)) entity?.isPraise.toString() else "1") {
                "2"
            } else {
                "1"
            }
            map["clickType"] = clickType
            map["type"] = 1
            map["praisedMemberId"] = entity?.memberId
            mPresenter!!.praiseClick(map) {
                // Toggle the like state locally once the request has succeeded
                if (DataTool.isNotEmpty(entity!!.isPraise) && entity.isPraise == 1) {
                    entity.isPraise = 0
                    entity.praiseNum = entity.praiseNum - 1
                } else {
                    entity.isPraise = 1
                    entity.praiseNum = entity.praiseNum + 1
                    // The blind-box call runs only when the item changes to liked, not on
                    // unliking.
                    PublicApi.instance.openBlindBox("15")
                }
                baseQuickAdapter.notifyItemChanged(i)
            }
        }

        // Records the clicked position for the detail screen callback below.
        adapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
            adapterPos = i
            // Items with status 1 and draftStatus 0 go to the presenter's draftDynamic with the
            // position and adapter instead of opening a detail screen.
            if (baseQuickAdapter.getItem(i)!!.status == 1 && baseQuickAdapter.getItem(i)!!.draftStatus == 0) {
                mPresenter!!.draftDynamic(
                    BaseMap.instance!!.baseMap,
                    i,
                    adapter
                )
            } else {
                // type 1 opens the video player; any other type opens the image-text screen.
                val path =
                    if (baseQuickAdapter.getItem(i)!!.type == 1) "mstyopen/VideoPlayActivity" else "mstyopen/ImageTextActivity"
                GotoRouter.getInstance().start(
                    context = requireContext(), path, arrayListOf(
                        "dynamicId" to baseQuickAdapter.getItem(i)!!.id,
                        "memberId" to getID
                    ), object : GotoRouter.OnJumpCallbackListener {
                        // On return, a delete flag removes the item at adapterPos; otherwise a
                        // returned entity with the same id replaces the item.
                        override fun onJumpCallbackListener(bundle: Bundle) {
                            val isDelete: Boolean = bundle!!.getBoolean("isDelete")
                            val entity = bundle!!.getSerializable("entity") as VideoViewpagerEntity?
                            if (isDelete) {
                                adapter!!.removeAt(adapterPos)
                            } else if (DataTool.isNotEmpty(entity)) {
                                if (entity!!.id == adapter!!.getItem(adapterPos)!!.id) {
                                    // Keeps the local cover and dimensions, whose coverHeight
                                    // indexList already rescaled for display, so the card's layout
                                    // does not change on replacement.
                                    entity.cover = adapter!!.getItem(i)!!.cover
                                    entity.coverHeight =
                                        baseQuickAdapter.getItem(i)!!.coverHeight
                                    entity.coverWidth = baseQuickAdapter.getItem(i)!!.coverWidth
                                    baseQuickAdapter.set(i, entity)
                                }
                            }
                        }
                    }
                )
            }

        }

        // Opens the poster's personal details with the item's id and memberId.
        adapter!!.addOnItemChildClickListener(R.id.view_video_personal) { baseQuickAdapter, view, i ->
            GotoRouter.getInstance().start(
                context = requireContext(), "mstyopen/PersonalVideoDetailsActivity", arrayListOf(
                    "dynamicId" to baseQuickAdapter.getItem(i)!!.id,
                    "memberId" to baseQuickAdapter.getItem(i)?.memberId
                )
            )
        }
    }

    /**
     * Position of the last clicked item, read later by the detail screen callback.
     */
    var adapterPos: Int = 0

    /**
     * Project id at the time of the last request; onResume compares it with the current one.
     */
    private var oldProjectId: String = ""


    /**
     * Builds the request and sends it: coordinates come from the cached AppInfo location when it
     * has a city, or else from a new NativeLocationProvider lookup.
     */
    private fun isRefresh() {
        oldProjectId = AppInfo.getInstance().projectId
        if (DataTool.isNotEmpty(getTYPE)) {
            pushMap!!["type"] = getTYPE
        }
        pushMap!!["pageSize"] = pageSize
        pushMap!!["pageNum"] = pageIndex

        // Coordinates are added only when lat is present, and city only for TYPE "2"; the request
        // is sent either way.
        if (DataTool.isNotEmpty(AppInfo.getInstance().duEntity) && DataTool.isNotEmpty(AppInfo.getInstance().duEntity.city)) {
            var duEntity: BaiDuEntity = AppInfo.getInstance().duEntity
            if (DataTool.isNotEmpty(duEntity.lat)) {
                if ("2" == getTYPE) {
                    pushMap!!["city"] = duEntity.city
                }
                pushMap!!["longitude"] = duEntity.lng
                pushMap!!["latitude"] = duEntity.lat
            }
            if (DataTool.isEmpty(mPresenter)) {
                // Presenter not injected yet: wait briefly, then request on the main thread
                lifecycleScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        httpPush(pushMap)
                    }
                }
            } else {
                httpPush(pushMap)
            }
        } else {
            // With no usable cached location, the request waits for a location result and is sent
            // even when that result has no latitude, just without coordinates.
            NativeLocationProvider().startLocationUpdates(callback = object :
                NativeLocationProvider.OnLocationResultCallback {
                override fun onLocationResult(duEntity: BaiDuEntity?) {
                    if (DataTool.isNotEmpty(duEntity?.lat)) {
                        if ("2" == getTYPE) {
                            pushMap!!["city"] = duEntity?.city
                        }
                        pushMap!!["longitude"] = duEntity?.lng
                        pushMap!!["latitude"] = duEntity?.lat
                    }
                    httpPush(pushMap)
                    hideLoading()
                }
            })
        }
    }

    /**
     * Hides the loading dialog first and sends nothing when the presenter or the map is empty.
     */
    fun httpPush(pushMap: MutableMap<String, Any?>?) {
        hideLoading()
        if (DataTool.isNotEmpty(mPresenter) && DataTool.isNotEmpty(pushMap)) {
            if ("1" == getPOSITION) {
                // Topic mode sorts by TYPE, filters by getID and drops memberId; without a topicId
                // no request is made.
                pushMap!!["sortType"] = getTYPE
                pushMap["topicId"] = getID
                if (DataTool.isNotEmpty(pushMap["memberId"])) {
                    pushMap.remove("memberId")
                }
                if (DataTool.isNotEmpty(pushMap["topicId"])) {
                    mPresenter!!.dynamicList(pushMap)
                }
            } else {
                if (isPersonal) {
                    mPresenter!!.userDynamicByUser(pushMap)
                } else {
                    mPresenter!!.indexList(pushMap)
                }
            }

        }
    }

    /**
     * For TYPE "3", a changed project id since the last request reloads from page 1 with a map
     * fetched again from BaseMap.
     */
    override fun onResume() {
        super.onResume()
        if ("3" == getTYPE && DataTool.isNotEmpty(oldProjectId) && oldProjectId != AppInfo.getInstance().projectId) {
            pageIndex = 1
            pushMap = BaseMap.instance!!.baseMap
            isRefresh()
        }
    }


    var adapter: VideoViewpagerAdapter? = null


    /**
     * Last value given to setData, passed back in again by getBundle.
     */
    private var data: Any? = null

    /**
     * Restarts at page 1: a List supplies its first element as memberId, a Boolean only scrolls to
     * the top before reloading, and any other non-empty value becomes the keyword.
     */
    override fun setData(getData: Any?) {
        data = getData
        pushMap = BaseMap.instance!!.baseMap
        pageIndex = 1
        if ("2" == getPOSITION) {
            pushMap!!["memberId"] = getID
            isPersonal = true
        }
        if (DataTool.isNotEmpty(getData)) {
            if (getData is List<*>) {
                pushMap!!["memberId"] = getData[0]
                isPersonal = true
            } else if (getData is Boolean) {
                binding.rvVideoViewpager.smoothScrollToPosition(0)
            } else {
                pushMap!!["keyword"] = getData
            }
        }
        isRefresh()
    }

    /**
     * Reads the three arguments and then starts the first load through setData.
     */
    override fun getBundle(bundle: Bundle) {
        arguments
        getTYPE = requireArguments().getString(TYPE)
        getPOSITION = requireArguments().getString(POSITION)
        getID = requireArguments().getString(ID)
        setData(data)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    override fun onClick(view: View) {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityVideoViewpagerBinding {
        return ActivityVideoViewpagerBinding.inflate(inflater, container, false)
    }

    override fun onRefreshing() {

    }

    override fun showLoading() {
        LoadingDialog.getInstance().show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        if (DataTool.isNotEmpty(message)) {
            ArmsUtils.snackbarText(message)
        }
    }

    override fun launchActivity(cls: Class<*>, bundle: Bundle) {
        val intent: Intent = Intent()
        intent.setClass(requireContext(), cls)
        intent.putExtras(bundle)
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        requireActivity().finish()
    }

    /**
     * Posts the attention value on the event bus, rescales each cover height for the grid, then
     * fills the list and updates the footer.
     */
    override fun indexList(
        total: Int,
        personalVideoEntity: PaginationDataEntity<*>?,
        listOf: List<VideoViewpagerEntity>,
        attention: String?
    ) {
        EventBusManager.getInstance().post(DataDTO(attention))
        var isNoMoreData = DataTool.isEmpty(listOf)
        if (DataTool.isNotEmpty(listOf) && !listOf.isEmpty()) {
            listOf.forEach {
                // Width basis is the screen width minus 10dp; integer division truncates each step
                // below.
                val widthInScreen: Int = ArmsUtils.getScreenWidth(context) - DataTool.dp2px(10f)
                val height = it.coverHeight
                val width = it.coverWidth
                // Example with widthInScreen 1070 at density 3: a 1920x1080 cover gives 1070 *
                // 1080 / 1920 = 601, under the 1426 cap, then clamped to 600 (200dp).
                if (width > 0 && height > 0) {
                    val isHorizontalRect = width >= height
                    var calculatedHeight: Int = widthInScreen * height / width
                    if (isHorizontalRect) {
                        val maxHeight = widthInScreen * 4 / 3
                        if (calculatedHeight > maxHeight) {
                            calculatedHeight = maxHeight
                        }
                    } else {
                        // Portrait covers whose scaled height falls below half of (widthInScreen -
                        // 30dp) are raised to three quarters of that half.
                        val maxHeight = (widthInScreen - DataTool.dp2px(30f)) / 2 * 3 / 4
                        if (calculatedHeight < (widthInScreen - DataTool.dp2px(30f)) / 2f) {
                            calculatedHeight = maxHeight
                        }
                    }
                    // Every height ends between 128dp and 200dp; covers without both dimensions
                    // get 200dp.
                    it.coverHeight =
                        calculatedHeight.coerceIn(DataTool.dp2px(128f), DataTool.dp2px(200f))
                } else {
                    it.coverHeight = DataTool.dp2px(200f)
                }
            }
        }

        // Page 1 replaces the list and later pages append to it.
        if (pageIndex == 1) {
            adapter!!.submitList(listOf)
        } else {
            adapter!!.addAll(listOf)
        }
        // The end is reached when the page is empty or total is at most pageIndex * pageSize.
        if (total <= pageIndex * pageSize) {
            isNoMoreData = true
        }
        helper!!.trailingLoadState = LoadState.NotLoading(isNoMoreData)
    }
}
