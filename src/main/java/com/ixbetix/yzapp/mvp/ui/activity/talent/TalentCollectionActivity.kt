/*
 * Shows a paged, searchable list of collected goods and a manage mode for picking and deleting
 * several of them at once. Each request writes pageNum and goodsName into a shared BaseMap map and
 * asks the presenter to load. The presenter answers through listGoodsCollection, which replaces
 * the list for page 1 and appends for later pages. Selection lives in each entity's isChecked
 * flag. isCheckedAll mirrors the select-all checkbox and is applied to pages loaded later.
 * Deletion sends the checked goodsIds to the presenter, and removeGoodsCollection then drops the
 * same rows by position.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentCollectionBinding
import com.ixbetix.yzapp.di.component.DaggerTalentCollectionComponent
import com.ixbetix.yzapp.di.module.TalentCollectionModule
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterListEntity
import com.ixbetix.yzapp.mvp.presenter.TalentCollectionPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentCenterAdapter
import com.ixbetix.yzapp.view.GotoRouter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

/**
 * 收藏商品
 */
class TalentCollectionActivity : BaseActivity<TalentCollectionPresenter, ActivityTalentCollectionBinding>(),
    TalentCollectionContract.View, View.OnClickListener {

    private lateinit var helper: QuickAdapterHelper
    private lateinit var adapter: TalentCenterAdapter
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * Fetched once and reused for every list request, so entries written earlier, such as pageSize
     * and the current goodsName, are sent again with each later page.
     */
    private val getBaseMap = BaseMap.getInstance()!!.baseMap
    private var isCheckedAll: Boolean = false
    private var goodsName: String = ""
    private var adapterPos: Int = 0
//  是否隐藏选择圆圈
    private var isGoneRound: Boolean = true

    /**
     * Total count from the last list response, lowered by one per deleted row so the title count
     * stays right without a reload.
     */
    private var getSize: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentCollectionComponent
            .builder()
            .appComponent(appComponent)
            .talentCollectionModule(TalentCollectionModule(this))
            .build()
            .inject(this)
    }

    override fun createBinding(): ActivityTalentCollectionBinding {
        return ActivityTalentCollectionBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        setTopTitle("收藏商品")
        btnRight.text = "管理"
        // Only written here, because isRefresh updates just pageNum and goodsName.
        getBaseMap!!["pageSize"] = pageSize
        binding.rvTalentCollectionItem.layoutManager = LinearLayoutManager(this)
        adapter = TalentCenterAdapter(1)
        helper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // Raising pageIndex makes listGoodsCollection append the response instead of
                    // replacing the list.
                    pageIndex++
                    isRefresh()
                }
                override fun onFailRetry() {
                    throw NotImplementedError("An operation is not implemented: Not yet implemented")
                }
            })
            .build()
        binding.rvTalentCollectionItem.adapter = helper.adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.empty_data_null)
        isRefresh()
    }

    override fun initData() {
        initListener()
    }

    /**
     * 监听器
     */
    private fun initListener() {
        onForClickListener(this,btnRight,binding.buttonOrderDetailsTwo)
        binding.srlTalentCollection.setOnRefreshListener {
            // The spinner is cleared at once rather than when the response arrives.
            binding.srlTalentCollection.isRefreshing = false
            pageIndex = 1
            isRefresh()
            //数量清空
            binding.txtTalentCollectionNum.text = "已选中0个商品"
        }
        ClickUtils.expandClickArea(binding.cbAccountOperationChoose,60)
        binding.cbAccountOperationChoose.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                for (data in adapter.items){
                    data.isChecked = true
                    isCheckedAll = true
                    adapter.notifyDataSetChanged()
                    binding.txtTalentCollectionNum.text = "已选中${adapter.items?.size}个商品"
                }
            }else{
                // Items are cleared only when select-all was on before. When an item click
                // unchecks the box, isCheckedAll is already false, so the other selections stay as
                // they are.
                if (isCheckedAll) {
                    for (data in adapter.items){
                        data.isChecked = false
                        isCheckedAll = false
                        binding.txtTalentCollectionNum.text = "已选中0个商品"
                        adapter.notifyDataSetChanged()
                    }

                }
            }
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            if (!isGoneRound) {
                val checkedAll = adapter.getItem(position)!!.isChecked
                adapter.getItem(position)!!.isChecked = !checkedAll
                var iIndex = 0
                var allChecked = true
                for (data in adapter.items){
                    if (data.isChecked) {
                        iIndex++
                    }else{
                        allChecked = false
                    }
                }
                // isCheckedAll must be set before the checkbox changes so the checkbox listener
                // leaves the other items alone. For example, with three checked items, tapping one
                // gives iIndex 2 and allChecked false.
                isCheckedAll = allChecked
                binding.cbAccountOperationChoose.isChecked = allChecked
                binding.txtTalentCollectionNum.text = "已选中${iIndex}个商品"
                adapter.notifyItemChanged(position)
            }else{

                // goodsKind "0" routes to the equity detail page; any other value, or a missing
                // item, routes to the regular detail page.
                val goodsKind = adapter.getItem(position)?.goodsKind == "0"
                val startPage = if (goodsKind){
                    "mstyopen/ProductDetailsEquityActivity"
                }else{
                    "mstyopen/ProductDetailsActivity"

                }
                adapterPos = position
                val mList = mutableListOf<Pair<String, Any?>>()
                val key =  Pair("id", adapter.getItem(position)!!.goodsId)
                val key1 = Pair("promotionId", adapter.getItem(position)!!)
                val type = Pair("type", "talent")
                mList.add(key)
                mList.add(key1)
                mList.add(type)
                // The callback writes the entity returned by the detail page back into the tapped
                // row.
                GotoRouter.getInstance().start(activity,startPage,mList, TalentCollectionJumpCallback(adapter,position))
            }
        }

        binding.searchContent.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goodsName = v.text.toString()
                    pageIndex = 1
                    isRefresh()
                }
            true
        }
    }

    /**
     * 列表
     */
    private fun isRefresh() {
        // pageIndex maps straight to pageNum. For example, two onLoad calls after a refresh
        // request page 3.
        getBaseMap!!["pageNum"] = pageIndex
        getBaseMap["goodsName"] = goodsName
        mPresenter.listGoodsCollection(getBaseMap)
    }

    override fun onClick(view: View) {
        when(view){
            btnRight ->{
                // The button's label doubles as the mode flag: the manage label means manage mode
                // is off.
                if ("管理" == btnRight.text) {
                    btnRight.text = "完成"
                    isGoneRound = false
                    isCheckedAll = false
                    //全部选中改为false
                    adapter.items?.let {
                        for (data in adapter.items!!){
                            data.isChecked = false
                        }
                    }
                    adapter.isGoneRound = isGoneRound
                    adapter.notifyDataSetChanged()
                    binding.txtTalentCollectionNum.text = "已选中0个商品"
                    binding.viewTalentColiectionManage.visibility =View.VISIBLE
                    binding.cbAccountOperationChoose.isChecked = false
                } else {
                    isGoneRound = true
                    adapter.isGoneRound = isGoneRound
                    adapter.notifyDataSetChanged()
                    btnRight.text = "管理"
                    binding.viewTalentColiectionManage.visibility = View.GONE
                }
            }

            binding.buttonOrderDetailsTwo ->{
                //删除
                val baseMap = BaseMap.getInstance()!!.baseMap
                val listData = ArrayList<String?>()
                val positionIntegers = ArrayList<Int>()
                // Indexes are collected in ascending adapter order and come back unchanged to
                // removeGoodsCollection.
                for ((index,data) in adapter.items.withIndex()){
                    if (data.isChecked) {
                        listData.add(data.goodsId)
                        positionIntegers.add(index)
                    }
                }
                if (DataTool.isNotEmpty(listData) && listData.size > 0){
                    // Checked goodsIds are joined with commas, so ids a and b are sent as "a,b".
                    baseMap!!["id"] = TextUtils.join(",", listData)
                    mPresenter.removeGoodsCollection(positionIntegers,baseMap)
                }  else{
                    showMessage("请至少选择一个")
                }
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showMessage(message: String) {
       ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }


    override fun listGoodsCollection(size: Int, entities: MutableList<TalentCenterListEntity>?) {
        getSize = size
        if (size>0){
            setTopTitle("收藏商品（$size）")

        }else{
            setTopTitle("收藏商品")
        }
        // While select-all is on, newly loaded items arrive already checked so they match the
        // checkbox.
        if (isCheckedAll){
            for (data in entities!!){
                data.isChecked = true
            }
        }
        if (pageIndex == 1) {
            adapter.submitList(entities)
        } else {
            adapter.addAll(entities!!)
        }
        if (isCheckedAll) {
            binding.txtTalentCollectionNum.text = "已选中${adapter.items?.size}个商品"
        }
        // hasMore compares the total with the rows requested so far. With 25 items, page 2 gives
        // 25 > 20 (more to load), and page 3 gives 25 > 30 (end).
        val hasMore = size > pageIndex * pageSize
        // NotLoading(true) marks the end of the list, so the trailing loader stops calling onLoad.
        helper.trailingLoadState = LoadState.NotLoading(!hasMore)
    }

    override fun removeGoodsCollection(list: MutableList<Int>) {
        // Rows are removed from the highest index down so each removal leaves the pending lower
        // indexes valid. For example, [1, 3] removes 3 and then 1.
        for (data in list.reversed()){
            adapter.removeAt(data)
            getSize--
        }
        isCheckedAll = false
        binding.cbAccountOperationChoose.isChecked = false
        binding.txtTalentCollectionNum.text = "已选中0个商品"

        if (getSize>0){
            setTopTitle("收藏商品（$getSize）")
        }else{
            setTopTitle("收藏商品")
            btnRight.text = "管理"
            isGoneRound = true
            adapter.isGoneRound = true
            adapter.notifyDataSetChanged()
            binding.viewTalentColiectionManage.visibility = View.GONE
        }
    }


    override fun showLoading() {
        if (ActivityUtils.isActivityAlive(activity)){
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause keeps the loading dialog from staying up while another screen is
        // shown.
        hideLoading()
    }
}
