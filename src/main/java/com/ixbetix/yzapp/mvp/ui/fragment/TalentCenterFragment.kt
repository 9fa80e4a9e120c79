/*
 * Shows a paged, sortable list of goods in a RecyclerView that can switch between a single-column
 * list and a two-column staggered grid. Every list request goes through isRefresh, which writes
 * paging, category, sort and search values into the shared pushMap and passes it to the
 * presenter's commonList. The first request waits for a location, taken from AppInfo's cached
 * entity or fetched through NativeLocationProvider. Results come back through commonList, which
 * replaces or appends rows and sets the trailing load-more state. setData lets the host trigger a
 * reload, a keyword search or a layout switch, and sort-header taps change orderBy and isAsc and
 * then reload from page one.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseApplication
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.ThreadUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.FragmentTalentCenterBinding
import com.ixbetix.yzapp.di.component.DaggerTalentCenterComponent
import com.ixbetix.yzapp.di.module.TalentCenterModule
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.TalentCenterPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentCenterAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TalentCenterFragment :
    BaseFragment<TalentCenterPresenter, FragmentTalentCenterBinding>(),
    TalentCenterContract.View, View.OnClickListener {
    /**
     * Created once in stateMutating and reused across layout switches, so item listeners set in
     * initListener stay attached.
     */
    internal var adapter: TalentCenterAdapter? = null
    /**
     * Request parameters sent with each list call; they persist between calls, so values such as
     * goodsName, lng and lat stay in place until overwritten.
     */
    private var pushMap: HashMap<String, Any?>? = null
    private var helper: QuickAdapterHelper? = null
    /**
     * Row index of the last item opened from the list.
     */
    private var adapterPosition = 0
    private var linearLayoutManager: LinearLayoutManager? = null
    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * One-based page number: reset to 1 for any new query and raised by the trailing load-more
     * listener.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * Layout type from the TYPE argument or from setData; "1" selects the linear layout, and it
     * must parse as an Int when the adapter is built.
     */
    private var getText: String? = null

    /**
     * orderBy and isAsc are set by the sort headers and sent as-is; an empty value is sent as an
     * empty string.
     */
    private var orderBy: String = ""
    private var isAsc: String = ""
    /**
     * Tracks which sort header is active, so a repeat tap flips the direction instead of resetting
     * it.
     */
    private var isAscType = false
    private var isAscNum = false
    private var getID: String? = null
    /**
     * Set on the first isRefresh, so setData reloads only after the initial request has been made.
     */
    private var isCreatedSuccessfully = false

    init {
        this.pushMap = BaseMap.getInstance()!!.getBaseMap()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentCenterComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .talentCenterModule(TalentCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        pushMap!!["pageSize"] = pageSize
        pushMap!!["pageNum"] = pageIndex
        stateMutating()
        // The scroll listener makes the staggered manager reassign spans while scrolling, so gaps
        // left by items of different heights get closed.
        getBinding()!!.rvShopItem.setHasFixedSize(true)
        getBinding()!!.rvShopItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.invalidateSpanAssignments()
            }
        })
        // A cached city means a location is already stored, so the fetch is skipped.
        if (DataTool.isNotEmpty(AppInfo.getInstance()!!.getDuEntity()) && DataTool.isNotEmpty(
                AppInfo.getInstance()!!
                    .getDuEntity().city
            )
        ) {
            val duEntity = AppInfo.getInstance()!!.getDuEntity()
            //本地存储存在位置信息，则不需要再走定位方法，节约性能
            if (DataTool.isNotEmpty(duEntity.lng)) {
                pushMap!!["lng"] = duEntity.lng
                pushMap!!["lat"] = duEntity.lat
            }
            // The presenter may not be injected yet; the request is then retried after 500 ms on
            // the main thread, when injection should have finished.
            if (DataTool.isEmpty(mPresenter)) {
                GlobalScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        isRefresh()
                    }
                }
            } else {
                isRefresh()
            }
        } else {
            startPushTask()
        }
    }

    /**
     * Builds both layout managers, attaches the one that matches getText, and creates the adapter
     * and its load-more wrapper only on the first call.
     */
    fun stateMutating() {
        val activity: Context? = getActivity()
        linearLayoutManager = LinearLayoutManager(activity)
        // Two spans with vertical orientation; gap strategy 0 is GAP_HANDLING_NONE, which is why
        // spans are invalidated on scroll instead.
        layoutManager = StaggeredGridLayoutManager(
            2, 1
        )
        layoutManager!!.gapStrategy = 0

        if ("1" == getText) {
            getBinding()!!.rvShopItem.setLayoutManager(linearLayoutManager!!)
        } else {
            getBinding()!!.rvShopItem.setLayoutManager(layoutManager!!)
        }
        if (DataTool.isEmpty(adapter)) {
            // Change animations are turned off and their duration set to 0, so updating a row in
            // place (after a collect toggle) does not make it flash.
            adapter = TalentCenterAdapter(getText.toString().toInt())
            (getBinding()!!.rvShopItem.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
                false
            (getBinding()!!.rvShopItem.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            getBinding()!!.rvShopItem.itemAnimator!!.changeDuration = 0
            adapter!!.isStateViewEnable = true
            adapter!!.setStateViewLayout(
                requireContext(),
                R.layout.empty_data_null
            )
            // Paging footer: each load-more raises pageIndex and then fetches the location again
            // before the next page is requested.
            val adapter2 = DefaultTrailingNoLoadStateAdapter()
            adapter2.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    pageIndex++
                    startPushTask()
                }

                override fun onFailRetry() {}
            })
            helper = QuickAdapterHelper.Builder(adapter!!)
                .setTrailingLoadStateAdapter(adapter2)
                .build()
        }
        val layoutManager = getBinding()!!.rvShopItem.getLayoutManager()!!
        // The adapter type is read from the manager actually attached, not from getText, so it
        // always matches the layout on screen.
        adapter?.type = if (layoutManager is LinearLayoutManager) 1 else 0 // 如果是瀑布流布局则调整为staggered_grid type

        // Setting helper.adapter, not the bare adapter, keeps the load-more footer attached.
        getBinding()!!.rvShopItem.setAdapter(helper!!.adapter)
    }

    /**
     * Asks NativeLocationProvider for a location and then refreshes; lng and lat are updated only
     * when a longitude comes back, otherwise the previous values in pushMap are used.
     */
    fun startPushTask() {
        NativeLocationProvider().startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback {
            override fun onLocationResult(duEntity: BaiDuEntity?) {
                if (DataTool.isNotEmpty(duEntity?.lng)) {
                    pushMap!!["lng"] = duEntity?.lng
                    pushMap!!["lat"] = duEntity?.lat
                }
                isRefresh()
            }
        })
    }

    /**
     * Builds the full request from current state and sends it; for example, the second page sorted
     * by "4" sends pageNum=2, orderBy="4", isAsc="" along with pageSize 10.
     */
    private fun isRefresh() {
        if (DataTool.isEmpty(pushMap)) {
            pushMap!!["pageSize"] = pageSize
        }

        // An ID of "-99" adds no bigType filter, so any earlier bigType value in pushMap stays as
        // it was.
        if ("-99" != getID) {
            pushMap!!["bigType"] = getID
        }
        pushMap!!["pageNum"] = pageIndex
        pushMap!!["appFlag"] = true
        pushMap!!["orderBy"] = orderBy
        pushMap!!["isAsc"] = isAsc
        if (DataTool.isNotEmpty(mPresenter)) {
            mPresenter!!.commonList(pushMap)
        }
        isCreatedSuccessfully = true
    }

    companion object {
        private const val ID = "ID"
        private const val TYPE = "TYPE"

        @JvmStatic
        fun newInstance(type: String?, id: String?): TalentCenterFragment {
            val fragment = TalentCenterFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            bundle.putString(ID, id)
            fragment.setArguments(bundle)
            return fragment
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * Three host commands: the string "isRelease" reloads page one, an Int asks for a layout type,
     * and any other value is used as the goodsName search keyword.
     */
    override fun setData(data: Any?) {
        if ("isRelease" == data) {
            pageIndex = 1
            if (isCreatedSuccessfully) {
                isRefresh()
            }
        } else {
            if (data is Int) {
                val commonType = adapter?.type
                // getText is first synced to the layout actually in use, so the check below
                // compares against what is on screen.
                getText = commonType.toString()
                if (getText != data.toString()) {
                    // The rebuild is delayed 300 ms, and getText takes the requested value only
                    // when the rebuild runs.
                    ThreadUtil.runOnUiThreadDelayed(
                        Runnable {
                            getText = data.toString()
                            stateMutating()
                        }, 300
                    )
                }
            } else {
                pushMap!!["goodsName"] = data
                pageIndex = 1
                if (isCreatedSuccessfully) {
                    isRefresh()
                }
            }
        }
    }

    /**
     * Must run after stateMutating has created the adapter, since it attaches listeners to it.
     */
    private fun initListener() {
        onForClickListener(
            this,
            getBinding()!!.searchContent,
            getBinding()!!.ivTalentCenter,
            getBinding()?.txtTalentBringShopType,
            getBinding()?.txtTalentBringShopNum
        )
        adapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { baseQuickAdapter: BaseQuickAdapter<TalentCenterListEntity, *>, _: View, position: Int ->
            val data = baseQuickAdapter.getItem(position)
            // Items whose goodsKind is "0" open the equity detail page; all other items open the
            // normal product detail page.
            val json = if ("0" == data?.goodsKind) "mstyopen/ProductDetailsEquityActivity" else "mstyopen/ProductDetailsActivity"
            adapterPosition = position
            val map: ArrayList<Pair<String, Any?>> = ArrayList()
            map.add(Pair("id",baseQuickAdapter.getItem(position)!!.goodsId))
            // The detail page gets the current request parameters as JSON, plus the full row
            // entity under the promotionId key.
            map.add(Pair("json",GsonUtils.toJson(pushMap)))
            map.add(Pair("promotionId", baseQuickAdapter.getItem(position)!!))
            map.add(Pair("type", "talent"))
            GotoRouter.getInstance().start(requireContext(), json, map,object : GotoRouter.OnJumpCallbackListener{
                override fun onJumpCallbackListener(bundle: Bundle) {
                    // The detail page may return an updated entity under "centerListEntity", which
                    // replaces the row that was tapped.
                    val entity = bundle.getSerializable("centerListEntity") as TalentCenterListEntity
                    adapter?.set(position,entity)
                }

            })
        })
        adapter!!.addOnItemChildClickListener(
            R.id.txt_talent_center_add_collection,
            BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<TalentCenterListEntity, *>, _: View, position: Int ->
                val listEntity: TalentCenterListEntity? = adapter.getItem(position)
                val baseMap = BaseMap.getInstance()!!.baseMap
                baseMap!!["promotionIds"] = listEntity?.promotionId
                baseMap["id"] = listEntity?.goodsId
                baseMap["goodsIds"] = listEntity?.goodsId
                baseMap["promotionChannelss"] = listEntity?.promotionChannels
                // The collect flag is flipped on the row before the request is sent; the Boolean
                // passed is true when the new state is collected ("1").
                listEntity?.isCollect = if ("0" == listEntity?.isCollect) "1" else "0"
                mPresenter!!.wmGoodsCollection(
                    "0" != listEntity?.isCollect,
                    baseMap,
                    position,
                    listEntity
                )
            })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTalentCenterBinding {
        return FragmentTalentCenterBinding.inflate(inflater, container, false)
    }

    fun getFragment(): Fragment {
        return this
    }

    override fun commonList(size: Int, mutableList: MutableList<TalentCenterListEntity>) {
        if (pageIndex == 1) {
            adapter!!.submitList(mutableList)
        } else {
            if (mutableList != null) {
                adapter!!.addAll(mutableList)
            }
        }
        // Here size is compared with the number of rows requested so far: with size 25, page 2
        // gives 25 <= 20, false, so more can load; page 3 gives 25 <= 30, true, so loading ends.
        val isLoadComplete = size <= pageIndex * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(isLoadComplete)
    }


    override fun dictList(mutableList: List<ShopDictListEntity>) {
        TODO("Not yet implemented")
    }

    override fun infoWmStatistics(talentCenterEntity: TalentCenterEntity) {
        TODO("Not yet implemented")
    }

    /**
     * Replaces the row at pos with the entity returned after a collect toggle.
     */
    override fun wmGoodsCollection(pos: Int, talentCenterListEntity: TalentCenterListEntity) {
        if (talentCenterListEntity != null) {
            adapter?.set(pos,talentCenterListEntity)
        }
    }

    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext())) {
            // Posted to the UI thread, so it can be called from the presenter's callback thread.
            ThreadUtil.runOnUiThread(Runnable { LoadingDialog.getInstance().show() })
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Closes any open loading dialog when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Reads TYPE and ID from the arguments; with ID "-99" the layout switch and search bar are
     * hidden and viewState is shown instead.
     */
    override fun getBundle(bundle: Bundle) {

        getArguments()
        getText = requireArguments().getString("TYPE")
        getID = requireArguments().getString("ID")
        if ("-99" == getID) {
            getBinding()!!.ivTalentCenter.setVisibility(View.GONE)
            getBinding()!!.viewSearchContent.setVisibility(View.GONE)
            getBinding()!!.viewState.setVisibility(View.VISIBLE)
        } else {
            getBinding()!!.ivTalentCenter.setVisibility(View.VISIBLE)
            getBinding()!!.viewSearchContent.setVisibility(View.VISIBLE)
            getBinding()!!.viewState.setVisibility(View.GONE)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun onClick(v: View?) {
        if (v === getBinding()!!.ivTalentCenter) {
            //判断当前rvShopItem的布局是否是线性布局
            val isLinear: Boolean = getBinding()!!.rvShopItem.layoutManager!! is LinearLayoutManager
            getBinding()!!.rvShopItem.setLayoutManager(
                if (isLinear) {
                    BaseApplication.getMv().encode("talentCenterLayoutManager", 0)
                    layoutManager
                } else {
                    BaseApplication.getMv().encode("talentCenterLayoutManager", 1)
                    linearLayoutManager
                }
            )
            adapter?.type = if (isLinear.not()) 1 else 0 // 如果是瀑布流布局则调整为staggered_grid type
            // The adapter is set again so every row is rebound with the item layout for the new
            // type.
            getBinding()!!.rvShopItem.setAdapter(helper!!.adapter)
        } else if (v === getBinding()!!.searchContent) {
            val map: ArrayList<Pair<String, Any?>> = ArrayList()
            map.add(Pair("type", 2))
            GotoRouter.getInstance().start(requireContext(), "mstyopen/SearchShopActivity",map)
        }else if (v===getBinding()?.txtTalentBringShopType){
            toggleShopTypeStyle()
        }else if (v===getBinding()?.txtTalentBringShopNum){
            toggleShopNumStyle()
        }
    }
    /**
     * Sets the text color and the end icon together, which marks a header as active or inactive.
     */
    private fun toggleStyleForTextView(textView: TextView, colorResId: Int, drawableResId: Int) {
        textView.setTextColor(ContextCompat.getColor(requireActivity(), colorResId))
        setDrawableEnd(textView, drawableResId)
    }

    /**
     * Sorts by orderBy "4" and restarts from page one.
     */
    private fun toggleShopTypeStyle() {
        val textview = getBinding()!!.txtTalentBringShopType
        toggleStyleForTextView(textview, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
        // 设置另一个TextView的样式
        val otherTextView = getBinding()!!.txtTalentBringShopNum
        // Both headers are reset first; the direction icon is applied on top when this header is
        // tapped again.
        toggleStyleForTextView(otherTextView, R.color.color333, R.mipmap.icon_talent_handover0)
        // A first tap on this column selects it in the default order. Repeat taps flip isAsc
        // between "1" and empty and swap the icon.
        if (isAscType) {
            if (DataTool.isEmpty(isAsc)){
                isAsc="1"
                toggleStyleForTextView(textview, R.color.colorPrimary, R.mipmap.icon_talent_handover2)
            }else{
                isAsc=""
                toggleStyleForTextView(textview, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
            }
        }else{
            isAsc=""
        }
        // The sort flags are set after the direction check, so the check sees whether this header
        // was already the active one.
        isAscType=true
        isAscNum=false
        orderBy="4"
        pageIndex=1
        isRefresh()
    }

    /**
     * Same cycle as toggleShopTypeStyle for the other header, with orderBy "5": the first tap
     * selects it with an empty isAsc, and later taps flip between "1" and empty.
     */
    private fun toggleShopNumStyle() {
        val textView = getBinding()!!.txtTalentBringShopNum
        toggleStyleForTextView(textView, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
        // 设置另一个TextView的样式
        val otherTextView = getBinding()!!.txtTalentBringShopType
        toggleStyleForTextView(otherTextView, R.color.color333, R.mipmap.icon_talent_handover0)
        if (isAscNum) {
            if (DataTool.isEmpty(isAsc)) {
                isAsc = "1"
                toggleStyleForTextView(textView, R.color.colorPrimary, R.mipmap.icon_talent_handover2)
            } else {
                isAsc = ""
                toggleStyleForTextView(textView, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
            }
        } else {
            isAsc = ""
        }
        isAscType=false
        isAscNum=true
        orderBy="5"
        pageIndex=1
        isRefresh()
    }

    /**
     * Uses the relative (start/end) drawable slots, so the icon stays after the text in
     * right-to-left layouts; the call does nothing if the resource cannot be loaded.
     */
    fun setDrawableEnd(textView: TextView, drawableId: Int) {
        val drawable = ContextCompat.getDrawable(requireActivity(), drawableId)
        if (drawable != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }
    }
}
