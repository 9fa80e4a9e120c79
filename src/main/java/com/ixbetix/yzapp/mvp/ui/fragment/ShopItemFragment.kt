/*
 * Shows one category or type of goods as a two-column staggered grid that loads page by page. The
 * type and ID come in through the arguments. initView turns them into filter entries in pushMap,
 * adds location when it is known, and sets up the list. isRefresh then asks the presenter for the
 * current page. Results return through dsGoodsList or goodslistGoodsCommerce. These size each
 * item's first image, then replace or append the list and set the load-more footer. The trailing
 * load-more listener and setData move pageIndex and trigger the next request.
 */
package com.ixbetix.yzapp.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.DefaultTrailingNoLoadStateAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.google.gson.reflect.TypeToken
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.ThreadUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.databinding.FragmentShopItemBinding
import com.ixbetix.yzapp.di.component.DaggerShopComponent
import com.ixbetix.yzapp.mvp.contract.ShopContract
import com.ixbetix.yzapp.mvp.model.entity.BaiDuEntity
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.SearchShopEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopDictListEntity
import com.ixbetix.yzapp.mvp.model.entity.ShopEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.model.entity.WmGoodsStaticsEntity
import com.ixbetix.yzapp.mvp.presenter.ShopPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.ShopItemAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.NativeLocationProvider
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopItemFragment : BaseFragment<ShopPresenter, FragmentShopItemBinding>() ,ShopContract.View{

    companion object {
        private const val TYPE = "TYPE"
        private const val ID = "ID"
        /**
         * Both values are stored as strings and read back by getBundle. TYPE picks the request:
         * "0" filters by bigType, "1" by categoryId, "2" adds goodsKind and deliveryChannel, and
         * "3" sends ID as memberId to the commerce endpoint.
         */
        @JvmStatic fun newInstance(type: String?,id: String?): ShopItemFragment {
            val fragment = ShopItemFragment()
            val args = Bundle()
            args.putString(TYPE, type)
            args.putString(ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Request parameters reused for every page. Keys are only added or overwritten, never removed,
     * so a goodsName or coordinates set once stay in later requests.
     */
    private var pushMap : HashMap<String, Any?>? = BaseMap.getInstance()!!.baseMap
    /**
     * Page numbers start at 1. setData resets the page to 1 and the load-more listener increments
     * it. The result callbacks compare against it to choose between replace and append.
     */
    private var pageIndex = 1
    private val pageSize = 10

    private var getID: String? =null
    private var getText: String? = null
    private var adapter : ShopItemAdapter? =null
    private var helper: QuickAdapterHelper? = null

    /**
     * Becomes true after the first isRefresh. Until then setData only records its values, and the
     * first load picks them up.
     */
    private var isCreatedSuccessfully = false


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerShopComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Reads getText and getID, so getBundle must already have run. Writes the first-page filters
     * before the first request.
     */
    override fun initView() {
        pushMap!!["state"] = 1
        if ("0" == getText) {
            pushMap!!["bigType"] = getID
        } else if ("1" == getText) {
            pushMap!!["categoryId"] = getID
        }
        pushMap!!["pageSize"] = pageSize
        pushMap!!["pageNum"] = pageIndex

        binding.rvShopItem.setHasFixedSize(true)

        // Two vertical columns. With gap handling off, columns are reassigned manually when
        // scrolling stops.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.rvShopItem.layoutManager = layoutManager

        adapter = ShopItemAdapter(0)
        (binding.rvShopItem.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator).supportsChangeAnimations = false
        (binding.rvShopItem.itemAnimator as androidx.recyclerview.widget.SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvShopItem.itemAnimator!!.changeDuration = 0



        // Shows the empty_data_null layout when the adapter has no items.
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(requireContext(),  R.layout.empty_data_null)
        val trailingNoLoadStateAdapter = DefaultTrailingNoLoadStateAdapter()
        trailingNoLoadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {}
            // Increments the page before the request because isRefresh copies pageIndex into
            // pageNum.
            override fun onLoad() {
                pageIndex += 1
                isRefresh()
            }
        })
        // The recycler gets the helper's combined adapter, not the raw one. Setting
        // helper.trailingLoadState in the result callbacks then drives the footer.
        helper = QuickAdapterHelper.Builder(adapter as BaseQuickAdapter<ShopEntity, QuickViewHolder>)
            .setTrailingLoadStateAdapter(trailingNoLoadStateAdapter)
            .build()

        binding.rvShopItem.adapter = helper!!.adapter

        binding.rvShopItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 停止滚动时重新分配列，避免瀑布流错位留白
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    layoutManager.invalidateSpanAssignments()
                }
            }
        })

        // Uses the cached location if it has a city. Otherwise startPushTask asks for a fresh
        // location and loads once it arrives.
        if (DataTool.isNotEmpty(AppInfo.getInstance().duEntity) && DataTool.isNotEmpty(
                AppInfo.getInstance().duEntity.city
            )
        ) {
            val duEntity = AppInfo.getInstance().duEntity
            if (DataTool.isNotEmpty(duEntity.lng)) {
                pushMap!!["lng"] = duEntity.lng
                pushMap!!["lat"] = duEntity.lat
            }
            // If injection has not produced a presenter yet, the first load is retried on the main
            // thread after 500 ms. If it is still empty then, isRefresh sends nothing but still
            // marks the fragment created.
            if (DataTool.isEmpty(mPresenter)) {
                GlobalScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        //更新UI
                        isRefresh()
                    }
                }
            }else {
                isRefresh()
            }
        }else {
            startPushTask()
        }
    }

    fun startPushTask(){
        val nativeLocationProvider = NativeLocationProvider()
        nativeLocationProvider.startLocationUpdates(object : NativeLocationProvider.OnLocationResultCallback{
            override fun onLocationResult(duEntity: BaiDuEntity?) {
                // Coordinates are written only when lng is present. The list loads either way,
                // with or without location filters.
                if (DataTool.isNotEmpty(duEntity?.lng)) {
                    pushMap!!["lng"] = duEntity?.lng
                    pushMap!!["lat"] = duEntity?.lat
                }
                isRefresh()
            }
        })
    }

    /**
     * Rebuilds the base filters only when DataTool reports the map empty. pageNum and appFlag are
     * written on every call. For types other than "3", getText is parsed as an Int and passed as
     * the list type, with null giving 0, so it must be numeric.
     */
    private fun isRefresh() {
        if (DataTool.isEmpty(pushMap)) {
            pushMap!!["state"] = 1
            if ("0" == getText) {
                pushMap!!["bigType"] = getID
            } else if ("1" == getText) {
                pushMap!!["categoryId"] = getID
            }
            pushMap!!["pageSize"] = pageSize
        }
        pushMap!!["pageNum"] = pageIndex
        pushMap!!["appFlag"] = true
        if (DataTool.isNotEmpty(mPresenter)) {
            if ("3" == getText) {
                pushMap!!["memberId"] = getID
                mPresenter!!.goodslistGoodsCommerce(pushMap)
            } else {
                if ("2" == getText) {
                    pushMap!!["goodsKind"] = 0
                    pushMap!!["deliveryChannel"] = 1
                }
                mPresenter!!.dsGoodsList(
                    getText?.toInt() ?: 0,
                    pushMap
                );
            }
        }
        isCreatedSuccessfully = true
    }
    override fun initData(savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * A Boolean scrolls to the top. Any other value becomes the goodsName filter. Either way page
     * 1 is requested again once created. For example, setData("tea") sets goodsName to tea and
     * pageIndex to 1, and the result replaces the list.
     */
    override fun setData(data: Any?) {
        if (data is Boolean) {

            binding.rvShopItem.smoothScrollToPosition(0)
        }else {
            pushMap!!["goodsName"] = data
        }
        pageIndex = 1
        if (isCreatedSuccessfully)
            isRefresh()
    }

    private fun initListener() {
         // The detail screen gets the item id plus the promotion fields as JSON. Items with
         // goodsKind "0" open the equity detail route. Type "3" items pass goodsId instead of id.
         adapter!!.setOnItemClickListener { baseQuickAdapter, view, i ->
             val entity = baseQuickAdapter.getItem(i)
             val map = hashMapOf<String,Any?>()

             map["promotionId"] = entity?.promotionId
             map["promotionTip"] = entity?.promotionTip
             map["promotionType"] = entity?.promotionType
             map["userDivideHoney"] = entity?.userDivideHoney
             map["acId"] = entity?.acId

             val path = if ("0"==entity?.goodsKind) "mstyopen/ProductDetailsEquityActivity" else "mstyopen/ProductDetailsActivity"

             val param = if ("3"==getText) baseQuickAdapter.getItem(i)!!.goodsId else baseQuickAdapter.getItem(i)!!.id
             GotoRouter.getInstance().start(requireContext(), path, listOf(
                 Pair("id", param),
                 Pair("json", GsonUtils.toJson(map))
             ))

         }
    }

    fun getFragment(): Fragment? {
        return this;
    }




    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopItemBinding {
        return FragmentShopItemBinding.inflate(inflater, container, false)
    }

    /**
     * The dialog is shown on the UI thread, so presenter calls from background threads can trigger
     * it. onPause hides it so it does not stay up after leaving.
     */
    override fun showLoading() {
        if (DataTool.isNotEmpty(requireContext()))
            ThreadUtil.runOnUiThread {
                LoadingDialog.getInstance().show()
            }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Called before initView reads getText and getID.
     */
    override fun getBundle(bundle: Bundle) {
        getArguments()
        getText = requireArguments().getString(TYPE)
        getID = requireArguments().getString(ID)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun hotSearch(entityList: MutableList<SearchShopEntity>?) {
        TODO("Not yet implemented")
    }

    override fun pageWmGoodsStatics(size: Int, entities: MutableList<WmGoodsStaticsEntity>?) {
        TODO("Not yet implemented")
    }

    override fun dictList(
        type: Int,
        entities: MutableList<ShopDictListEntity>?,
        isRelease: Boolean
    ) {

    }

    /**
     * size is compared as a total count. For example, with size 25 at page 2, 25 <= 20 is false,
     * so more can load. At page 3, 25 <= 30 is true, and the footer shows the end.
     */
    override fun dsGoodsList(size: Int, entities: List<ShopEntity>) {

        val shopEntityList: List<ShopEntity> = newEntitlesList(entities)
        if (pageIndex == 1) adapter!!.submitList(shopEntityList) else adapter!!.addAll(shopEntityList)
        val isCompleted = size <= pageIndex * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(isCompleted)

    }


    override fun goodslistGoodsCommerce(
        size: Int,
        entities: MutableList<TalentCenterListEntity>?
    ) {
        // The entities go through a JSON round trip into ShopEntity so the same adapter and sizing
        // can show them. Only fields whose JSON names match carry over.
        val newEntities = GsonUtils.toJson(entities)
        val getType = object : TypeToken<List<ShopEntity>>() {}
        var shopEntityList =  GsonUtils.fromJson<List<ShopEntity>>(newEntities,getType.type)
        shopEntityList = newEntitlesList(shopEntityList!!)
        if (pageIndex == 1) adapter!!.submitList(shopEntityList) else adapter!!.addAll(shopEntityList)
        val isCompleted = size <= pageIndex * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(isCompleted)

    }

    /**
     * Changes the height of each item's first image in place and returns the same list. The column
     * width is half the screen width minus 20dp.
     */
    fun newEntitlesList(entitiesList: List<ShopEntity>): List<ShopEntity> {

        if (DataTool.isNotEmpty(entitiesList) && !entitiesList.isEmpty()) {
            for (entity in entitiesList) {
                val sHeidth = ArmsUtils.getScreenHeidth(context)
                val sWidth = ArmsUtils.getScreenWidth(context) / 2 - DataTool.dp2px( 20F)
                if (DataTool.isNotEmpty(entity) && DataTool.isNotEmpty(entity.imageList)
                    && !entity.imageList.isEmpty()
                ) {
                    val i = entity.imageList[0]
                    val heidth = i.height
                    val width = i.width
                    var surplusHeidth = heidth
                    var surplusWidth = width
                    // Missing sizes get defaults. A width of 0 or less becomes sWidth*4/3, and
                    // then a height of 0 or less becomes width*3/4. For example, with sWidth 500 a
                    // 0x0 image becomes 666x499.
                    if (surplusWidth <= 0 || surplusHeidth <= 0) {
                        if (surplusWidth <= 0) surplusWidth = sWidth * 4 / 3
                        if (surplusHeidth <= 0 ) surplusHeidth = surplusWidth * 3 / 4
                    }
                    // A wide or square image gets sWidth*1.3333334. A tall image scales to the
                    // column width, capped at 40% of screen height. For example, with sWidth 500
                    // and a 400x800 image, 800*500/400 = 1000. That is capped to 800 on a 2000px
                    // screen, then clamped.
                    val isSquare = surplusWidth >= surplusHeidth
                    // 按首图宽高比计算条目高度，并限制在128dp~258dp之间
                    val itemHeidth = if (isSquare) {
                        (sWidth * if (isSquare) 1.3333334F else 0.75F).toInt()
                    } else {
                        Math.min((sHeidth * 0.4F).toInt(), (surplusHeidth.toFloat() * sWidth / surplusWidth).toInt())
                    }
                    val min = DataTool.dp2px(128F)
                    val max = DataTool.dp2px(258F)
                    // coerceAtLeast keeps the upper bound from dropping below the lower one, so
                    // coerceIn never receives an inverted range.
                    i.height = itemHeidth.coerceIn(min, max.coerceAtLeast(min))
                }
            }
        }

        return entitiesList
    }
}
