/*
 * Lists the products the user is promoting, page by page, with filters for product state, sorting
 * by sales count or commission, and search by name. Every filter change writes the shared
 * `pushMap` and calls `isRefresh`, which asks the presenter for a page. The presenter replies
 * through `listGoodsCommerce`, which replaces the list on page 1 or appends later pages, and sets
 * the trailing load state. A manage mode, switched by `txtTalentBringShopDone`, shows selection
 * circles so the user can batch-share or batch-cancel products. Selection state lives on each
 * item's `isChecked` and in `isCheckedAll`, which the select-all checkbox, item clicks and page
 * loads all read and write.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import ando.widget.pickerview.builder.OptionsPickerBuilder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.app.AppInfo
import com.ixbetix.yzapp.app.PublicApi
import com.ixbetix.yzapp.databinding.ActivityTalentBringShopBinding
import com.ixbetix.yzapp.di.component.DaggerTalentBringShopComponent
import com.ixbetix.yzapp.di.module.TalentBringShopModule
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract
import com.ixbetix.yzapp.mvp.model.api.Api
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.TalentBringShopPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentBringShopAdapter
import com.ixbetix.yzapp.utils.YaUtil
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.UMShare
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair

/**
 * Serves as the MVP view for `TalentBringShopPresenter` and routes its own clicks through the
 * single `onClick` below.
 */
class TalentBringShopActivity :
    BaseActivity<TalentBringShopPresenter, ActivityTalentBringShopBinding>(),
    TalentBringShopContract.View,
    View.OnClickListener {

    /**
     * 1-based page number sent as `pageNum`; each filter, search or pull-to-refresh resets it to
     * 1, and the trailing loader increments it.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private var helper: QuickAdapterHelper? = null
    private var adapter: TalentBringShopAdapter? = null
    private var originalDrawableTintColor: ColorStateList? = null
    /**
     * These flags record which filter column was used last; the number and commission toggles read
     * their own flag to decide whether a tap flips direction or starts fresh.
     */
    private var isAscType: Boolean = false
    private var isAscNum: Boolean = false
    private var isAscCommission: Boolean = false
    /**
     * Request parameters reused for every list call; each key is overwritten in `isRefresh`, so
     * the map always carries the current filter set rather than accumulating stale ones.
     */
    private var pushMap: HashMap<String, Any>? = BaseMap.getInstance()!!.getBaseMap() as HashMap<String, Any>
    private var orderBy: String = ""
    private var goodsName: String = ""
    private var isAsc: String = ""
    private var goodsState: String = ""
    /**
     * True in normal browsing, where an item tap opens its detail page; false in manage mode,
     * where a tap toggles selection instead.
     */
    private var isGoneRound: Boolean = true //是否隐藏选择框
    private var isCheckedAll = false
    /**
     * Total product count reported by the server, decremented locally as rows are cancelled so the
     * title can be updated without refetching.
     */
    private var getSize: Int = 0
    /**
     * Picker options in the order the server expects: the picked index plus one becomes
     * `goodsState`, so reordering this list changes which state is queried.
     */
    var list = mutableListOf("已下架", "已售罄", "正常")
    private var entityPos = 0
    var entity: TalentBringShopEntity? = null

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerTalentBringShopComponent
            .builder()
            .appComponent(appComponent)
            .talentBringShopModule(TalentBringShopModule(this@TalentBringShopActivity))
            .build()
            .inject(this)


    }

    /**
     * The load-more listener and the state view must be on the adapter before the first
     * `isRefresh`, so the first response can show either rows or the empty layout.
     */
    override fun initView() {
        setTopTitle("带货商品")
        setTopBtnRight("带货记录")
        pushMap!!.put("pageSize", pageSize)
        // Captured before the first `colorsChanging` call, because passing colour 0 there restores
        // exactly this tint.
        originalDrawableTintColor = getBinding().txtTalentBringShopDone.compoundDrawableTintList

        colorsChanging("管理", R.color.color333)
        ArmsUtils.configRecyclerView(getBinding().recyclerView, LinearLayoutManager(this))
        adapter = TalentBringShopAdapter()
        helper = QuickAdapterHelper.Builder(adapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Advances the page before requesting, so `listGoodsCommerce` sees `pageIndex
                    // > 1` and appends instead of replacing.
                    pageIndex += 1
                    isRefresh()
                }

                override fun onFailRetry() {

                }
            })
            .build()
        // The helper's adapter wraps the list adapter with the trailing load-state footer, so the
        // RecyclerView must use it rather than `adapter` directly.
        getBinding().recyclerView.adapter = helper?.adapter
        adapter!!.isStateViewEnable = true
        adapter!!.setStateViewLayout(this@TalentBringShopActivity, R.layout.empty_data_null)
        isRefresh()
    }

    /**
     * Builds the request from the current fields and sends it; callers set `pageIndex` and the
     * filter fields first.
     */
    private fun isRefresh() {
        pushMap!!["pageNum"] = pageIndex
        pushMap!!["listType"] = 1
        pushMap!!["orderBy"] = orderBy
        pushMap!!["goodsName"] = goodsName
        pushMap!!["isAsc"] = isAsc
        pushMap!!["goodsState"] = goodsState
        // A fresh first page clears the selection label and unchecks select-all; when the checkbox
        // listener is registered and `isCheckedAll` is true, that uncheck also clears every item's
        // selection.
        if (pageIndex == 1) {
            getBinding().txtTalentCollectionNum.setText("已选中0个商品")
            getBinding().cbAccountOperationChoose.isChecked = false
        }
        mPresenter.listGoodsCommerce(pushMap)
    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {
        // One listener serves the title button, the manage toggle, the three filter headers and
        // the two batch buttons; `onClick` tells them apart by reference.
        onForClickListener(
            this, btnRight, getBinding()?.txtTalentBringShopDone,
            getBinding()?.txtTalentBringShopType,
            getBinding()?.txtTalentBringShopNum,
            getBinding()?.txtTalentBringShopCommission,
            getBinding()?.buttonOrderDetailsOne,
            getBinding()?.buttonOrderDetailsTwo
        )
        // Only the search key starts a query, resetting to page 1 with the typed name; the
        // listener returns true for every action, so the editor consumes them all.
        getBinding().searchContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goodsName = v.text.toString()
                pageIndex = 1
                isRefresh()
            }
            true
        })
        // Enlarges the tap target of the select-all checkbox.
        ClickUtils.expandClickArea(getBinding().cbAccountOperationChoose, 60)
        // Checking marks every loaded item and sets `isCheckedAll`. Unchecking clears items only
        // while `isCheckedAll` is true, so the single-item handlers can uncheck the box without
        // wiping the other selections.
        getBinding().cbAccountOperationChoose.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                adapter!!.items.forEach {
                    it.isChecked = true
                    isCheckedAll = true
                    adapter!!.notifyDataSetChanged()
                    getBinding().txtTalentCollectionNum.text =
                        "已选中" + adapter?.items?.size + "个商品"
                }
            } else {
                // When the list is empty the loop body never runs, so the label is left as it was.
                if (isCheckedAll) {
                    adapter!!.items.forEach {
                        it.isChecked = false
                        isCheckedAll = false
                        getBinding().txtTalentCollectionNum.text = "已选中0个商品"
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

        // Tapping the selection circle flips one item, then recounts all loaded items to refresh
        // both the count label and the select-all state.
        adapter!!.addOnItemChildClickListener(
            R.id.iv_talent_center_list_round
        ) { adapter, _, position ->
            adapter.getItem(position)!!.isChecked = !adapter.getItem(position)!!.isChecked
            var size = 0
            var checkedAll = true
            adapter.items.forEach {
                if (it.isChecked) size++ else checkedAll = false
            }
            // `isCheckedAll` is updated before the checkbox, so when the checkbox turns off its
            // listener sees false and leaves the other selections alone. Example: three items all
            // selected, one tapped off gives size 2, `checkedAll` false, and the box unchecks
            // while the other two stay selected.
            isCheckedAll = checkedAll
            getBinding().cbAccountOperationChoose.isChecked = isCheckedAll
            getBinding().txtTalentCollectionNum.text = "已选中${size}个商品"
            adapter.notifyItemChanged(position)
        }

        // Copies the product's share link, built by `getString`, to the clipboard.
        adapter!!.addOnItemChildClickListener(
            R.id.iv_talent_center_copy
        ) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // Null items are skipped, so a stale position after a list change does nothing.
                ClipboardUtils.copyText(getString(item))
                ArmsUtils.makeText(getActivity(), "复制成功")
            }
        }

        // Downloads the product poster to a file through Glide and saves it to the photo album.
        adapter!!.addOnItemChildClickListener(
            R.id.iv_talent_center_download
        ) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                showLoading()
                // The loading dialog is shown before the request and hidden in both listener
                // callbacks, so it closes on success and on failure.
                Glide.with(getActivity()).downloadOnly().load(item.posterUrl)
                    .listener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>,
                            isFirstResource: Boolean
                        ): Boolean {
                            hideLoading()
                            // Returning false lets Glide carry on with its normal handling after
                            // the listener.
                            return false
                        }

                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: Target<File>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Re-encodes the downloaded file as a JPEG at quality 100; a null
                            // result means saving failed and picks the failure message below.
                            val file = ImageUtils.save2Album(
                                ImageUtils.getBitmap(resource.path),
                                Bitmap.CompressFormat.JPEG,
                                100
                            )
                            hideLoading()
                            ArmsUtils.makeText(getActivity(), if (file != null) "已保存" else "保存失败")
                            return false
                        }
                    }).preload()
            }
        }

        // Shares one product's poster through the Umeng share helper to the WEIXIN target, with
        // the product id, name and poster as share fields.
        adapter!!.addOnItemChildClickListener(
            R.id.iv_talent_center_share
        ) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val baseMap = BaseMap.getInstance()!!.getBaseMap()
                if (baseMap != null) {
                    // `dynamicType` 3 is the same value the batch share below sends.
                    baseMap["dynamicId"] = item.id
                    baseMap["url"] = item.posterUrl.toString()
                    baseMap["title"] = item.goodsName.toString()
                    baseMap["projectId"] = AppInfo.getInstance().projectId
                    baseMap["img"] = item.posterUrl.toString()
                    baseMap["dynamicType"] = 3
                    UMShare.setShare(
                        this@TalentBringShopActivity,
                        baseMap,
                        2,
                        SHARE_MEDIA.WEIXIN
                    )
                }
            }
        }

        // Opens the per-product record screen, passing the `goodsId` as a string.
        adapter!!.addOnItemChildClickListener(
            R.id.iv_talent_center_data
        ) { adapter, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                val list = ArrayList<Pair<String, Any>>()
                list.add(Pair("goodsId", item.goodsId.toString()))
                GotoRouter.getInstance()
                    .start(
                        getActivity(),
                        "mstyopen/TalentBringShopListActivity",
                        list
                    )
            }
        }
        // The spinner is stopped at once rather than when the data arrives; the request itself
        // starts from page 1.
        getBinding().srlTalentBringShop.setOnRefreshListener {
            getBinding().srlTalentBringShop.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }
        //条目点击跳转相关详情
        adapter?.setOnItemClickListener { adapter, _, position ->
            if (!isGoneRound) {
                adapter.getItem(position)!!.isChecked = !adapter.getItem(position)!!.isChecked
                var size = 0
                var checkedAll = true
                adapter.items.forEach {
                    if (it.isChecked) size++ else checkedAll = false
                }
                isCheckedAll = checkedAll
                getBinding().cbAccountOperationChoose.isChecked = isCheckedAll
                getBinding().txtTalentCollectionNum.text = "已选中${size}个商品"
                adapter.notifyItemChanged(position)
            } else {
                // The clicked item is kept in `entity` so the jump callback can write the returned
                // flags back into it.
                entity = adapter.getItem(position)!!
                val centerListEntity = TalentCenterListEntity()
                centerListEntity.id = DataTool.isNotStringEmpty(entity!!.id)
                centerListEntity.isCollect = DataTool.isNotStringEmpty(entity!!.isCollect)
                centerListEntity.isCommerce = DataTool.isNotStringEmpty(entity!!.isCommerce)
                centerListEntity.wmDivideHoney = DataTool.isNotStringEmpty(entity!!.wmDivideHoney)
                centerListEntity.goodsId = DataTool.isNotStringEmpty(entity!!.goodsId)
                centerListEntity.memberId = DataTool.isNotStringEmpty(entity!!.memberId)
                centerListEntity.promotionChannels = DataTool.isNotStringEmpty(entity!!.promotionChannels)
                centerListEntity.promotionId = DataTool.isNotStringEmpty(entity!!.promotionId)
                // A `goodsKind` of "0" routes to the equity detail screen; any other value, null
                // included, goes to the regular product detail.
                val targetRouter =
                    if ("0" == entity!!.goodsKind) "mstyopen/ProductDetailsEquityActivity" else "mstyopen/ProductDetailsActivity"
                val list = ArrayList<Pair<String, Any>>()
                list.add(Pair("id", adapter.getItem(position)!!.goodsId.toString()))
                list.add(Pair("promotionId", centerListEntity))
                list.add(Pair("type", "talent"))
                // The detail screen hands back a `TalentCenterListEntity` under the key
                // "centerListEntity"; its collect and commerce flags are copied onto the stored
                // entity and the row at the original position is replaced.
                GotoRouter.getInstance()
                    .start(getActivity(), targetRouter, list, object : GotoRouter.OnJumpCallbackListener {
                        override fun onJumpCallbackListener(bundle: Bundle) {
                            val any = bundle.getSerializable("centerListEntity")!!
                            val item = any as TalentCenterListEntity
                            entity!!.isCollect = item.isCollect
                            entity!!.isCommerce = item.isCommerce
                            adapter.set(position, entity!!)
                        }
                    })
            }
        }
    }


    override fun orderStat(
        entity: TalentBringShopEntity?
    ) {
    }

    override fun wmGoodsCommerceOrderList(size: Int, entity: MutableList<TalentBringShopEntity>) {

    }

    /**
     * `size` is the server's total count, not the length of this page; it drives the title and the
     * end-of-list check.
     */
    override fun listGoodsCommerce(size: Int, entity: MutableList<TalentBringShopEntity>) {
        getSize = size
        if (size > 0) setTopTitle("带货商品（${size}）") else setTopTitle("带货商品")
        // Page 1 replaces the list so a filter or refresh drops the old rows; later pages append.
        if (pageIndex == 1) {
            adapter!!.submitList(entity)
        } else {
            adapter!!.addAll(entity)
        }

        // While select-all is on, newly appended rows are marked as selected too, and the label
        // counts every loaded row.
        if (isCheckedAll) {
            adapter?.items?.forEach {
                it.isChecked = true
            }
            getBinding().txtTalentCollectionNum.text = "已选中${adapter?.items?.size}个商品"
        }
        // More pages remain while the total exceeds the rows that the pages so far could hold.
        // Example: total 25 with page size 10 keeps loading at page 2 (25 > 20) and ends at page 3
        // (25 > 30 is false), so `NotLoading` receives true and the footer stops.
        val finalIsLastPage = size > pageSize * pageIndex
        helper!!.trailingLoadState = LoadState.NotLoading(!finalIsLastPage)

    }

    /**
     * Receives the adapter positions of cancelled rows, in the ascending order
     * `buttonOrderDetailsTwo` collected them.
     */
    override fun cancleGoodsCommerce(positions: MutableList<Int>) {
        // Removing from the highest index down keeps the lower indices valid. Example: positions
        // [1, 3] remove row 3 first, then row 1; in ascending order, removing 1 first would shift
        // the old row 3 to index 2.
        positions.reversed().forEach {
            adapter?.removeAt(it)
            getSize--
        }
        isCheckedAll = false
        getBinding().cbAccountOperationChoose.isChecked = false
        getBinding().txtTalentCollectionNum.text = "已选中0个商品"
        // When no products remain, the screen leaves manage mode and hides the batch bar, since
        // there is nothing left to select.
        if (getSize > 0) setTopTitle("带货商品（${getSize}）") else {
            setTopTitle("带货商品")
            colorsChanging("管理", R.color.color333)
            isGoneRound = true
            adapter!!.isGoneRound = true
            adapter!!.notifyDataSetChanged()
            getBinding().viewTalentColiectionManage.visibility = View.GONE
        }
    }

    /**
     * Branches compare view references, so each button maps to exactly one case.
     */
    override fun onClick(v: View) {
        when (v) {
            getBinding()?.txtTalentBringShopDone -> {
                // The button's current label decides the direction: "管理" enters manage mode,
                // showing circles and the batch bar with select-all cleared, and any other label
                // leaves it.
                if (getBinding()?.txtTalentBringShopDone?.text == "管理") {
                    colorsChanging("完成", 0)
                    isGoneRound = false
                    adapter!!.isGoneRound = isGoneRound
                    adapter!!.notifyDataSetChanged()
                    getBinding().viewTalentColiectionManage.visibility = View.VISIBLE
                    getBinding().cbAccountOperationChoose.isChecked = false
                } else {
                    colorsChanging("管理", R.color.color333)
                    isGoneRound = true
                    adapter!!.isGoneRound = isGoneRound
                    adapter!!.notifyDataSetChanged()
                    getBinding().viewTalentColiectionManage.visibility = View.GONE
                }
            }

            // Opens the record list with `type` 2.
            btnRight -> {
                val list = ArrayList<Pair<String, Any>>()
                list.add(Pair("type", 2))
                GotoRouter.getInstance()
                    .start(getActivity(), "mstyopen/TalentRecordActivity", list)
            }

            getBinding()?.txtTalentBringShopType -> {
                // The picker's first index is zero-based, so it is shifted by one before becoming
                // `goodsState`; picking the third option sends "3".
                val pvOptions =
                    OptionsPickerBuilder(
                        getActivity()
                    ) { options1, option2, options3, view ->
                        toggleShopTypeStyle(options1 + 1)
                    }
                        .setTitleText("商品状态选择")
                        .build<String>()
                pvOptions.setPicker(list, null, null)
                pvOptions.show()
            }

            getBinding()?.txtTalentBringShopNum -> {
                toggleShopNumStyle()
            }

            getBinding()?.txtTalentBringShopCommission -> {
                toggleShopCommissionStyle()
            }

            // Batch share: each selected item adds its name and link to one text block and one map
            // to the list that is reported before the text is shared.
            getBinding()?.buttonOrderDetailsOne -> {
                val stringBuilder = StringBuilder()
                val mutableListOf = mutableListOf<HashMap<String, Any>>()
                adapter!!.items.forEachIndexed { _, data ->
                    if (data.isChecked == true) {
                        val string = getString(data)
                        stringBuilder.append("\n${data.goodsName}")
                            .append("\n商品链接：").append(string).append("\n")
                        val baseMap = HashMap<String, Any>()
                        baseMap["dynamicId"] = data.goodsId.toString()
                        baseMap["url"] = string
                        baseMap["title"] = data.goodsName.toString()
                        baseMap["projectId"] = AppInfo.getInstance().projectId
                        // With no images, the null `imageUrl` is turned into the text "null" by
                        // Kotlin's `toString` on a nullable value.
                        baseMap["img"] = data.imageList?.getOrNull(0)?.imageUrl.toString()
                        baseMap["content"] = "社区团购优惠价${data.goodsPrice}元"
                        baseMap["dynamicType"] = 3
                        baseMap["sharedType"] = 36
                        mutableListOf.add(baseMap)
                    }
                }
                // The shared-record report and the share sheet run only when at least one item is
                // selected; otherwise a snackbar asks for a selection.
                if (DataTool.isNotEmpty(mutableListOf) && mutableListOf.size > 0) {
                    val BaseMap = HashMap<String, Any>()
                    BaseMap["data"] = mutableListOf
                    // Reports every shared product in a single call under the `data` key before
                    // the share UI opens.
                    PublicApi.getInstance().dynamicSharedAdd(1, BaseMap)
                    YaUtil.share(
                        getActivity(),
                        stringBuilder.toString()
                    )
                } else {
                    showMessage("请至少选择一个")
                }
            }

            // Batch cancel: sends the selected goods ids joined by commas as `id`, and passes
            // their positions along so `cancleGoodsCommerce` can remove the same rows.
            getBinding()?.buttonOrderDetailsTwo -> {
                val BaseMap = BaseMap.getInstance()!!.getBaseMap()
                val str = mutableListOf<String>()
                val pos = mutableListOf<Int>()
                adapter!!.items.forEachIndexed { position, data ->
                    if (data.isChecked == true) {
                        str.add(data.goodsId.toString())
                        pos.add(position)
                    }
                }
                if (DataTool.isNotEmpty(str) && str.size > 0) {
                    BaseMap!!["id"] = TextUtils.join(",", str)
                    mPresenter.cancleGoodsCommerce(pos, BaseMap)
                } else {
                    showMessage("请至少选择一个")
                }
            }
        }
    }

    /**
     * Builds the product page link that copy and batch share use; the host depends on whether
     * `Api.isRelease` is 1.
     */
    private fun getString(data: TalentBringShopEntity): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            (if (Api.isRelease == 1) "https://apph5.shop.example/" else "http://testapph5.shop.example/") +
                    "pages/productdetails/productdetails"
        )
        stringBuilder.append("?acId=").append(AppInfo.getInstance().loginEntity.userId)
        stringBuilder.append("&id=").append(data.goodsId)
        stringBuilder.append("&promotionId=").append(data.promotionId)
        // Only `promotionTip` is URL-encoded, since it is the free-text field; the other values
        // are appended as they are.
        val encode = URLEncoder.encode(data.promotionTip, "UTF-8")
        stringBuilder.append("&promotionTip=").append(encode)
        stringBuilder.append("&promotionType=").append(data.promotionType)
        stringBuilder.append("&userDivideHoney=").append(data.userDivideHoney)
        return stringBuilder.toString()
    }

    /**
     * Applying a state filter resets both sort headers to their neutral style and clears
     * `orderBy`, so state and sort are never sent together from this path.
     */
    private fun toggleShopTypeStyle(goodsState: Int) {
        toggleStyleForTextView(
            getBinding().txtTalentBringShopNum,
            R.color.color333,
            R.mipmap.icon_talent_handover0
        )
        toggleStyleForTextView(
            getBinding().txtTalentBringShopCommission,
            R.color.color333,
            R.mipmap.icon_talent_handover0
        )
        isAscType = true
        isAscNum = false
        isAscCommission = false
        orderBy = ""
        pageIndex = 1
        // Stored as a string because the request map carries every filter as text.
        this.goodsState = goodsState.toString()
        isRefresh()
    }

    /**
     * Highlights the sales-count header, resets the commission header, and switches the sort to
     * `orderBy` "1", clearing any state filter.
     */
    private fun toggleShopNumStyle() {
        toggleStyleForTextView(
            getBinding().txtTalentBringShopNum,
            R.color.colorPrimary,
            R.mipmap.icon_talent_handover1
        )
        toggleStyleForTextView(
            getBinding().txtTalentBringShopCommission,
            R.color.color333,
            R.mipmap.icon_talent_handover0
        )
        // The direction flips only when the same column is tapped again. A first tap on this
        // column starts from the default order.
        if (isAscNum) {
            // An empty `isAsc` means the default order. A repeat tap alternates it with "1" and
            // swaps the arrow icon. Example: first tap gives "" with icon 1, second tap "1" with
            // icon 2, third tap "" with icon 1 again.
            if (DataTool.isEmpty(isAsc)) {
                isAsc = "1"

                toggleStyleForTextView(
                    getBinding().txtTalentBringShopNum,
                    R.color.colorPrimary,
                    R.mipmap.icon_talent_handover2
                )
            } else {
                isAsc = ""
                toggleStyleForTextView(
                    getBinding().txtTalentBringShopNum,
                    R.color.colorPrimary,
                    R.mipmap.icon_talent_handover1
                )
            }
        } else {
            isAsc = ""
        }
        // These flags are set last, so the check above sees whether the previous tap was on this
        // same column.
        isAscType = false
        isAscNum = true
        isAscCommission = false
        orderBy = "1"
        goodsState = ""
        pageIndex = 1
        isRefresh()
    }

    /**
     * Mirrors the sales-count toggle for the commission column, with `orderBy` "2" and the same
     * first-tap-then-flip rule for `isAsc`.
     */
    private fun toggleShopCommissionStyle() {
        toggleStyleForTextView(
            getBinding().txtTalentBringShopCommission,
            R.color.colorPrimary,
            R.mipmap.icon_talent_handover1
        )
        toggleStyleForTextView(
            getBinding().txtTalentBringShopNum,
            R.color.color333,
            R.mipmap.icon_talent_handover0
        )
        // A first tap on this column, including right after using the other column, always starts
        // from the default order.
        if (isAscCommission) {
            if (DataTool.isEmpty(isAsc)) {
                isAsc = "1"
                toggleStyleForTextView(
                    getBinding().txtTalentBringShopCommission,
                    R.color.colorPrimary,
                    R.mipmap.icon_talent_handover2
                )
            } else {
                isAsc = ""
                toggleStyleForTextView(
                    getBinding().txtTalentBringShopCommission,
                    R.color.colorPrimary,
                    R.mipmap.icon_talent_handover1
                )
            }
        } else {
            isAsc = ""
        }
        isAscType = false
        isAscNum = false
        isAscCommission = true
        orderBy = "2"
        goodsState = ""
        pageIndex = 1
        isRefresh()
    }

    /**
     * Sets the text colour and the end-side arrow icon together, so a header's colour and icon
     * always change as one.
     */
    private fun toggleStyleForTextView(textView: TextView, colorRes: Int, drawableIcon: Int) {
        textView.setTextColor(ContextCompat.getColor(getActivity(), colorRes))
        setDrawableEnd(textView, drawableIcon)
    }

    /**
     * A drawable id that cannot be loaded leaves the current drawables untouched.
     */
    fun setDrawableEnd(textView: TextView, drawableId: Int) {
        val drawable = ContextCompat.getDrawable(getActivity(), drawableId)
        drawable?.let {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                it,
                null
            )
        }
    }

    /**
     * Sets the manage button's label and colours its start icon. A colour of 0 only restores the
     * tint captured in `initView`, leaving the text colour and icon as they are.
     */
    @SuppressLint("CheckResult")
    private fun colorsChanging(text: String, @ColorRes colorResId: Int) {
        if (text.isEmpty()) return
        // Falls back to 0 when the colour resource can't be resolved
        var validColorResId = 0
        // The colour is resolved once only to test that the resource exists; a missing one leaves
        // `validColorResId` at 0.
        try {
            ContextCompat.getColor(this, colorResId)
            validColorResId = colorResId
        } catch (e: Resources.NotFoundException) {
        }
        val txtTalentBringShopDone = getBinding().txtTalentBringShopDone
        txtTalentBringShopDone.text = text
        if (colorResId == 0) {
            txtTalentBringShopDone.compoundDrawableTintList = originalDrawableTintColor
        } else {

            // The text colour and the icon tint come from the same resource, so label and icon
            // match.
            txtTalentBringShopDone.setTextColor(ContextCompat.getColor(this, validColorResId))


            val targetDrawableId: Int = R.mipmap.icon_user_edit
            val originalDrawable = ContextCompat.getDrawable(this, targetDrawableId)
            val color = ContextCompat.getColor(this, validColorResId)


            // The tint is applied both to the drawable and to the view's tint list before the
            // drawable is set at the start position.
            DrawableCompat.setTint(originalDrawable!!, color)
            val colorStateList = ColorStateList.valueOf(color)
            txtTalentBringShopDone.compoundDrawableTintList = colorStateList


            txtTalentBringShopDone.setCompoundDrawablesRelativeWithIntrinsicBounds(
                originalDrawable,
                null,
                null,
                null
            )

        }


    }

    /**
     * Returns this instance wherever the code needs an Activity context.
     */
    override fun getActivity(): Activity {
        return this
    }

    override fun createBinding(): ActivityTalentBringShopBinding {
        return ActivityTalentBringShopBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Shows the dialog only while the activity is alive, so a late Glide callback after finishing
     * doesn't attach a dialog to a dead window.
     */
    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(getActivity()))
            LoadingDialog.getInstance(getActivity()).show()
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismisses any open loading dialog when the screen goes to the background, so a pending
     * download can't leave it showing.
     */
    override fun onPause() {
        super.onPause()
        hideLoading()
    }
}
