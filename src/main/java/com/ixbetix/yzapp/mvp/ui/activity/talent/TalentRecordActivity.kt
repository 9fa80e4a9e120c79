/*
 * Shows one paged list of the talent's goods-promotion records; the "type" intent extra picks its
 * kind, and the kind sets the title, the column headers and the adapter mode. Every load goes
 * through isRefresh, which writes the page, list type, sort column, sort direction and search text
 * into one reused request map and passes it to the presenter. The presenter answers in
 * listGoodsCommerce, which replaces or appends rows and sets the trailing load state.
 * Pull-to-refresh, keyboard search and header taps reset pageIndex to 1 before reloading, while
 * scrolling to the end advances it. For kind 2, tapping a row opens a product page, and the
 * collect and commerce flags that page returns are written back into the row.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentRecordBinding
import com.ixbetix.yzapp.di.component.DaggerTalentRecordComponent
import com.ixbetix.yzapp.di.module.TalentRecordModule
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentBringShopEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.TalentRecordPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentRecordAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

class TalentRecordActivity : BaseActivity<TalentRecordPresenter, ActivityTalentRecordBinding>(),
    TalentRecordContract.View,View.OnClickListener {
    //2带货记录，3未核销，4已核销,5已退款
     var type = 0
    /**
     * Each flag is true only while its column is the active sort column, so a second tap on the
     * same header flips the direction instead of resetting it.
     */
    private var isAscNum = false
    private var isAscType = false
    /**
     * One-based page number sent as "pageNum"; every new query resets it to 1, and only the
     * trailing loader increments it.
     */
    private var pageIndex = 1
    private val pageSize = 10
    private var orderBy = ""//1 类型 2数量
    private var goodsName = ""
    /**
     * Wraps the adapter so a trailing load-more footer can be driven through trailingLoadState.
     */
    private var helper: QuickAdapterHelper? = null
    private var adapter : TalentRecordAdapter?=null
    /**
     * The same map is reused for every request, and isRefresh overwrites its keys each time, so it
     * always carries the latest filters; "pageSize" is written once in initView.
     */
    private var pushMap: HashMap<String, Any>? = BaseMap.getInstance()!!.getBaseMap() as HashMap<String, Any>
    /**
     * "1" or empty is the only value sent as "isAsc"; it is cleared whenever the sort column
     * changes.
     */
    private var isAsc = ""
    private var getEntity: TalentBringShopEntity? = null
    private var adapterPos:Int = 0

    /**
     * inject supplies mPresenter, which isRefresh dereferences with !!, so no request may be made
     * before this runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .talentRecordModule(TalentRecordModule(this))
                .build()
                .inject(this)
    }

    override fun initView() {
        val intent = intent
         // Defaults to 1 when the extra is missing, a kind the when below does not match, so the
         // title stays empty and the header row is hidden.
         type = intent.getIntExtra("type", 1)
        var title = ""
        var name = ""
        var num = ""
        when(type){
           2->{
                title = "带货记录"
           }
             3->{
                 title = "未核销"
                 name = "预估密豆"
                 num = "购买量"
             }
             4->{
                 title = "已核销"
                 name = "获得密豆"
                 num = "核销量"
             }
            5->{
                title = "已退款"
                name = "失效密豆"
                num = "退款量"
            }
        }
        setTopTitle(title)
        pushMap!!["pageSize"] = pageSize
        // Kind 2 and any unmatched kind leave name empty, so the sortable header row is shown only
        // for kinds 3, 4 and 5.
        if (DataTool.isEmpty(name)){
            binding!!.viewState.visibility = View.GONE
        }else{
            binding!!.viewState.visibility = View.VISIBLE
            binding!!.txtTalentBringShopType.text = name
            binding!!.txtTalentBringShopNum.text = num
        }
        ArmsUtils.configRecyclerView(binding!!.recyclerView, LinearLayoutManager(this))
        // The adapter receives the kind so it can render rows to suit that kind.
        adapter  = TalentRecordAdapter(type)
        helper = QuickAdapterHelper
                .Builder(adapter!!)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Advances the page and reloads with the current filters; listGoodsCommerce
                    // then appends the rows because pageIndex is no longer 1.
                    override fun onLoad() {
                        pageIndex++
                        isRefresh()
                    }
                    override fun onFailRetry() {
                        TODO("Not yet implemented")
                    }
                })
                .build()

        // The helper's combined adapter is attached rather than the bare one, so the trailing
        // load-state footer appears below the rows.
        binding!!.recyclerView.adapter = helper?.adapter
        adapter!!.isStateViewEnable = true
        // With the state view enabled, the empty_data_null layout shows when the submitted list is
        // empty.
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)
        isRefresh()
    }

    /**
     * Sends every current filter on each call, so a reload after any change repeats the whole
     * query instead of patching it.
     */
    private fun isRefresh(){
        pushMap!!["pageNum"] = pageIndex
        pushMap!!["listType"] = type
        pushMap!!["orderBy"] = orderBy
        pushMap!!["goodsName"] = goodsName
        pushMap!!["isAsc"] = isAsc
        mPresenter!!.listGoodsCommerce(pushMap)
    }

    override fun initData() {
        initListener()
    }
    private fun initListener(){
        // Both header texts share this activity's onClick, which tells them apart by view
        // identity.
        onForClickListener(this, binding?.txtTalentBringShopType, binding?.txtTalentBringShopNum)
        binding!!.srlTalentBringShop.setOnRefreshListener {
            // The pull indicator is hidden at once rather than when data returns.
            binding!!.srlTalentBringShop.isRefreshing = false
            pageIndex = 1
            isRefresh()
        }
        // Returns true for every editor action, so all IME actions are consumed, but only the
        // search action reloads; an empty field searches with an empty goodsName.
        binding.searchContent.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                goodsName = view.text.toString()
                pageIndex = 1
                isRefresh()
            }
            return@setOnEditorActionListener true
        }
            // Row clicks are wired only for the record list kind; the other kinds have no click
            // handling.
            if (type == 2){
                adapter?.setOnItemClickListener { adapter, _, position ->
                    var bean = adapter.getItem(position)!!
                    getEntity = bean
                    var pEntity = TalentCenterListEntity()
                    pEntity.id = DataTool.isNotStringEmpty(bean.id)
                    pEntity.isCollect = DataTool.isNotStringEmpty(bean.isCollect)
                    pEntity.isCommerce = DataTool.isNotStringEmpty(bean.isCommerce)
                    pEntity.wmDivideHoney = DataTool.isNotStringEmpty(bean.wmDivideHoney)
                    pEntity.goodsId = DataTool.isNotStringEmpty(bean.goodsId)
                    pEntity.memberId = DataTool.isNotStringEmpty(bean.memberId)
                    pEntity.promotionChannels = DataTool.isNotStringEmpty(bean.promotionChannels)
                    pEntity.promotionId = DataTool.isNotStringEmpty(bean.promotionId)
                    // A goodsKind of exactly "0" opens the equity product page; any other value,
                    // null included, opens the normal product page.
                    val path = if ("0" == bean.goodsKind) {
                        "mstyopen/ProductDetailsEquityActivity"
                    } else {
                        "mstyopen/ProductDetailsActivity"
                    }
                    val params = ArrayList<Pair<String, Any>>()
                    params.add(Pair("id", adapter.getItem(position)!!.goodsId))
                    params.add(Pair("promotionId",pEntity))
                    params.add(Pair("type","talent"))
                    GotoRouter.getInstance().start(activity, path, params, object : GotoRouter.OnJumpCallbackListener {
                        // The opened page hands back a TalentCenterListEntity under
                        // "centerListEntity"; only its collect and commerce flags are copied into
                        // the row, and set redraws that row.
                        override fun onJumpCallbackListener(bundle: Bundle) {
                            val  centerListEntity: TalentCenterListEntity = bundle.getSerializable("centerListEntity") as TalentCenterListEntity
                            bean.isCollect = centerListEntity.isCollect
                            bean.isCommerce = centerListEntity.isCommerce
                            adapter.set(position, bean)
                        }
                    })
                }
            }
    }

    override fun onClick(view: View) {
        when(view){
            binding?.txtTalentBringShopType->{
                // The type header is highlighted and the number header reset first, so the
                // following branch only adjusts the active header's arrow.
                toggleShopTypeStyle(binding!!.txtTalentBringShopType, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
                toggleShopTypeStyle(binding!!.txtTalentBringShopNum, R.color.color333, R.mipmap.icon_talent_handover0)
                // 排序
                if (isAscType){
                    if (DataTool.isEmpty(isAsc)){
                        isAsc = "1"
                        toggleShopTypeStyle(binding!!.txtTalentBringShopType, R.color.colorPrimary, R.mipmap.icon_talent_handover2)
                    }else{
                        isAsc = ""
                        toggleShopTypeStyle(binding!!.txtTalentBringShopType, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
                    }
                }else{
                    isAsc = ""
                }
                isAscType = true
                isAscNum = false
                // Switching the sort column always restarts from page 1, so appended pages never
                // mix two orderings.
                orderBy = "1"
                pageIndex = 1
                isRefresh()
            }
            binding?.txtTalentBringShopNum->{
                // Mirrors the type branch for the number column, with orderBy "2" and the flags
                // swapped.
                toggleShopNumStyle(binding!!.txtTalentBringShopNum, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
                toggleShopNumStyle(binding!!.txtTalentBringShopType, R.color.color333, R.mipmap.icon_talent_handover0)
                // 排序
                if (isAscNum){
                    if (DataTool.isEmpty(isAsc)){
                        isAsc = "1"
                        toggleShopNumStyle(binding!!.txtTalentBringShopNum, R.color.colorPrimary, R.mipmap.icon_talent_handover2)
                    }else{
                        isAsc = ""
                        toggleShopNumStyle(binding!!.txtTalentBringShopNum, R.color.colorPrimary, R.mipmap.icon_talent_handover1)
                    }
                }else{
                    isAsc = ""
                }

                isAscType = false
                isAscNum = true
                orderBy = "2"
                pageIndex = 1
                isRefresh()

            }
        }
    }
      private fun toggleShopTypeStyle(textView: TextView, colorResId: Int, drawableResId: Int) {
        textView.setTextColor(ContextCompat.getColor(activity, colorResId))
        setDrawableEnd(textView, drawableResId)
    }
    private fun toggleShopNumStyle(textView: TextView, colorResId: Int, drawableResId: Int) {
        textView.setTextColor(ContextCompat.getColor(this, colorResId))
        setDrawableEnd(textView, drawableResId)
    }

    /**
     * Puts the drawable at the end of the text with its intrinsic size and drops any other
     * compound drawables; a null drawable leaves the view unchanged.
     */
    fun setDrawableEnd(textView: TextView, drawableId: Int) {
        val drawable = ContextCompat.getDrawable(activity, drawableId)
        if (drawable != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
    override fun killMyself() {
        finish()
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Page 1 replaces the whole list, and later pages append, which needs a non-null list. The
     * footer reports the end once size is no longer above the rows requested so far: with size 25,
     * page 2 gives 25 > 20, so more can load, and page 3 gives 25 > 30 false, so the end is
     * reached.
     */
    override fun listGoodsCommerce(size: Int, entity: MutableList<TalentBringShopEntity>?) {
        if (pageIndex == 1) {
            adapter!!.submitList(entity)
        } else {
            adapter!!.addAll(entity!!)
        }
        var  b:Boolean = size > pageIndex * pageSize
        helper!!.trailingLoadState = LoadState.NotLoading(!b)
    }
    override fun showLoading() {
        // Skips showing the dialog when the activity is already finishing or destroyed.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    /**
     * Dismisses any loading dialog when the screen leaves the foreground, so it does not stay up
     * over another screen.
     */
    protected override fun onPause() {
        super.onPause()
        hideLoading()
    }

    override fun createBinding(): ActivityTalentRecordBinding {
        return ActivityTalentRecordBinding.inflate(LayoutInflater.from(this))
    }

}
