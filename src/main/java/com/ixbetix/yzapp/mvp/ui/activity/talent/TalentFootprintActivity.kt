/*
 * Shows the user's browsing footprint as a paged list grouped by day, with a manage mode for
 * picking items to remove or add to favorites. Each page from the presenter arrives in
 * listGoodsFootprint, which merges it into newLise through addNewData (one parent per day, that
 * day's items as children) and resubmits the list; reaching the list end bumps pageIndex and calls
 * isRefresh again. Selection lives on the entities themselves, and the child-toggle callback, item
 * clicks and the select-all checkbox keep isCheckedAll, the checkbox and the selected-count text
 * in step through getCount. Removal sends ids plus (group, child) positions, and
 * removeGoodsFootprint uses those positions to prune newLise locally.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.ThreadUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentFootprintBinding
import com.ixbetix.yzapp.di.component.DaggerTalentFootprintComponent
import com.ixbetix.yzapp.di.module.TalentFootprintModule
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentFootprintEntity
import com.ixbetix.yzapp.mvp.presenter.TalentFootprintPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentFootprintAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import java.util.ArrayList
import java.util.HashMap

/*
 * 足迹
 */
class TalentFootprintActivity: BaseActivity<TalentFootprintPresenter, ActivityTalentFootprintBinding>(), TalentFootprintContract.View, View.OnClickListener {
    /**
     * Map reused for every list request: pageSize is put once in initView, while isRefresh
     * rewrites pageNum and goodsName before each call.
     */
    private val getBaseMap = BaseMap.getInstance()!!.getBaseMap()
    private val pageSize = 15
    private var getPageSize = 0
    private var pageIndex = 1
    private var goodsName: String = ""
    var fooAdapter: TalentFootprintAdapter? = null
    private var helper: QuickAdapterHelper? = null
    /**
     * Holds one parent entry per distinct day with that day's items in its entity list; the group
     * index in this list is the i used by the selection callback and by removal.
     */
    private val newLise = ArrayList<TalentFootprintEntity>() //子项重组
    /**
     * Total count from the last list response, lowered by one per child removed locally;
     * select-all turns on only when getCount equals it.
     */
    private var getSize = 0
    //是否全选
    private var isCheckedAll = false
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentFootprintComponent.builder()
            .appComponent(appComponent)
            .talentFootprintModule(TalentFootprintModule(this))
            .build()
            .inject(this)
    }

    /**
     * Builds the adapter and the paging helper before the first isRefresh, so the first page has
     * an adapter to land in.
     */
    override fun initView() {
        setTopTitle("足迹")
        btnRight.text = "管理"
        getBaseMap!!["pageSize"] = pageSize
        binding.rvTalentFootprintItem.layoutManager = LinearLayoutManager(activity)
        fooAdapter = TalentFootprintAdapter(0,
            listener = object : TalentFootprintAdapter.OnTalentFootprinttListener{
                override fun onTalentFootprintListener(
                    adapter: BaseQuickAdapter<TalentFootprintEntity, *>,
                    childItem: TalentFootprintEntity,
                    childItemPos: Int,
                    item: List<TalentFootprintEntity?>,
                    itemPos: Int
                ) {
                    // The child is flipped and redrawn first, so the all-checked scan below
                    // already sees its new state.
                    childItem.isChecked = !childItem.isChecked
                    adapter.notifyItemChanged(childItemPos)

                    var allIsChecked = true

                    for (childItem1 in adapter.items){
                        allIsChecked = allIsChecked && childItem1.isChecked
                    }
                    // The parent's flag is only written when it differs, e.g. ticking the last of
                    // 3 unticked-then-ticked children turns allIsChecked true and the header at
                    // itemPos is redrawn with isCheckedAll 1; unticking any one sets it back with
                    // 0.
                    if (allIsChecked != newLise[itemPos]!!.isChecked){
                        newLise[itemPos]!!.isChecked = allIsChecked
                        newLise[itemPos]!!.isCheckedAll = if (allIsChecked) 1 else 0
                        fooAdapter?.notifyItemChanged(itemPos)
                    }
                    //设置已选中个数
                    val count = getCount()
                    // Example: with 40 reported by the server and 15 loaded, ticking all 15 gives
                    // count 15, so the select-all box stays off.
                    if (count == getSize){
                        isCheckedAll = true
                        binding.cbAccountOperationChoose.isChecked = true
                    }else{
                        // isCheckedAll is cleared before the box is unticked so the checkbox
                        // listener skips its clear-everything branch and keeps the other
                        // selections.
                        isCheckedAll = false
                        binding.cbAccountOperationChoose.isChecked = false
                    }
                    binding.txtTalentFootprintNum.text = "已选中"+count+"个商品"
                }
            }
        )
        // Wraps the adapter with a trailing loader; onLoad asks for the next page using the same
        // request path as a refresh.
        helper = QuickAdapterHelper.Builder(fooAdapter!!)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onFailRetry() {
                    TODO("Not yet implemented")
                }

                override fun onLoad() {
                        pageIndex++
                        isRefresh()
                }
            })
            .build()
        // The RecyclerView gets the helper's combined adapter, not fooAdapter, so the trailing
        // load view is shown after the items.
        binding.rvTalentFootprintItem.adapter = helper!!.adapter
        fooAdapter!!.activity = this
        fooAdapter!!.isStateViewEnable = true
        fooAdapter!!.setStateViewLayout(this,R.layout.empty_data_null)
        isRefresh()
    }
    /**
     * Sends the current page number and search text; listGoodsFootprint receives the result and,
     * on page 1, replaces the list.
     */
    private fun isRefresh(){
        getBaseMap!!["pageNum"] = pageIndex
        getBaseMap["goodsName"] = goodsName
        mPresenter.listGoodsFootprint(getBaseMap)
    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {
        onForClickListener(this,btnRight,binding.buttonOrderDetailsOne, binding.buttonOrderDetailsTwo)
        // Here items are day parents; in manage mode a click flips the parent's isChecked and
        // swaps isCheckedAll between 1 and 2.
        fooAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!fooAdapter!!.isGoneRound) {//是否是管理状态（true不是管理状态、fasle是管理状态）
                adapter.getItem(position)?.isChecked = !adapter.getItem(position)?.isChecked!!
                adapter.getItem(position)?.isCheckedAll = if(adapter.getItem(position)?.isCheckedAll == 1) 2 else 1
                adapter.notifyItemChanged(position)
            }

            // The count and the select-all box are recomputed 300 ms later rather than right after
            // the click.
            ThreadUtil.runOnUiThreadDelayed({
                val count = getCount()
                if (count == getSize){
                    isCheckedAll = true
                    binding.cbAccountOperationChoose.isChecked = true
                }else{
                    isCheckedAll = false
                    binding.cbAccountOperationChoose.isChecked = false
                }
                binding.txtTalentFootprintNum.text = "已选中" + count + "个商品"
            },300)
        }
        //刷新
        binding.srlTalentFootprint.setOnRefreshListener {
            // The pull spinner is turned off at once, and paging restarts from 1 so
            // listGoodsFootprint clears the old groups.
            binding.srlTalentFootprint.isRefreshing = false
            pageIndex = 1
            isRefresh()//刷新
            ThreadUtil.runOnUiThreadDelayed({
                binding.txtTalentFootprintNum.text = "已选中" + getCount() + "个商品"
            }, 300)
        }
        //搜索
        binding.searchContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search resets to page 1 so results replace the list instead of being appended.
                goodsName = v.text.toString()
                pageIndex = 1
                isRefresh()
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }

        ClickUtils.expandClickArea(binding.cbAccountOperationChoose, 60)
        // Ticking marks every group and child as checked; unticking clears only when isCheckedAll
        // is still true, so programmatic unticks from the selection code (which clear the flag
        // first) keep partial selections.
        binding.cbAccountOperationChoose.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked){
                newLise.forEachIndexed { index, talentFootprintEntity ->
                    talentFootprintEntity.isChecked = isChecked
                    talentFootprintEntity.isCheckedAll = if (isChecked)  1 else 2
                    isCheckedAll = isChecked
                    newLise[index].entity?.forEach {
                        it?.isChecked = isChecked
                    }
                }
                fooAdapter!!.notifyDataSetChanged()
                ThreadUtil.runOnUiThreadDelayed({
                    binding.txtTalentFootprintNum.text = "已选中" + getCount() + "个商品"
                },300)
            }else{
                if (isCheckedAll){
                    newLise.forEachIndexed { index, talentFootprintEntity ->
                        talentFootprintEntity.isChecked = isChecked
                        talentFootprintEntity.isCheckedAll = if (isChecked)  1 else 2
                        isCheckedAll = isChecked
                        talentFootprintEntity.entity?.forEach {
                            it?.isChecked = isChecked
                        }
                    }
                    fooAdapter!!.notifyDataSetChanged()
                    binding.txtTalentFootprintNum.text = "已选中0个商品"
                }
            }
        }
    }

    /*
     * 获取对应的个数
     */
    private fun getCount(): Int {
        // Counts checked children across all loaded groups; parent flags are not counted.
        var count = 0
        newLise.forEach {
            it.entity?.forEach {
                if (it?.isChecked == true){
                    count++
                }
            }
        }
        return count
    }

    override fun onClick(v: View) {
        if (v == btnRight){
            // The button text doubles as the mode state: 管理 enters manage mode, any other text
            // leaves it through setManagement.
            if ("管理" == btnRight.text){
                btnRight.text = "完成"
                fooAdapter!!.isGoneRound = false
                fooAdapter!!.notifyDataSetChanged()
                binding.viewTalentColiectionManage.visibility =  View.VISIBLE
                binding.cbAccountOperationChoose.isChecked = false
            }else{
                setManagement()
            }
        }else if (v == binding.buttonOrderDetailsTwo){//加入收藏
            // The four lists are filled together for each checked child, so the nth entries of
            // each refer to the same item before being comma-joined.
            var i = 0
            val baseMap = BaseMap.getInstance()!!.getBaseMap()
            val memberIds = ArrayList<Any>() //会员id
            val promotionIds = ArrayList<Any>() //分享id
            val goodsIds = ArrayList<Any>() //商品id
            val promotionChannels = ArrayList<Any>() //渠道id
            newLise.forEach {
                it.entity?.forEach {
                    if (it?.isChecked == true){
                        memberIds.add(DataTool.isNotStringEmpty(it.memberId))
                        promotionIds.add(DataTool.isNotStringEmpty(it.promotionId))
                        goodsIds.add(DataTool.isNotStringEmpty(it.goodsId))
                        promotionChannels.add(DataTool.isNotStringEmpty(it.promotionChannels))
                    }
                }
                i++
            }
            if (DataTool.isNotEmpty(goodsIds) && goodsIds.size > 0){
                baseMap!!["memberIds"] = TextUtils.join(",", memberIds)
                baseMap["promotionIds"] = TextUtils.join(",", promotionIds)
                baseMap["goodsIds"] = TextUtils.join(",", goodsIds)
                baseMap["promotionChannelss"] = TextUtils.join(",", promotionChannels)
                mPresenter.addGoodsCollection(baseMap)
            }else{
                showMessage("请至少选择一个")
            }
        }else if (v == binding.buttonOrderDetailsOne){//移除足迹
            val baseMap = BaseMap.getInstance()!!.getBaseMap()
            val ids = ArrayList<Any>()
            val pos = ArrayList<HashMap<Int,Int>>()
            // i and j are the group and child indices in newLise at the time of the click;
            // removeGoodsFootprint reads pairs of this shape.
            var i = 0
            newLise.forEach {
                var j = 0
                it.entity?.forEach {
                    if (it?.isChecked == true){
                        ids.add(it.id)
                        pos.add(hashMapOf(i to j))
                    }
                    j++
                }
                i++
            }
            if (DataTool.isNotEmpty(ids) && ids.size > 0){
                baseMap!!["id"] = TextUtils.join(",", ids)
                mPresenter.removeGoodsFootprint(pos,baseMap)
            }else{
                showMessage("请至少选择一个")
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun listGoodsFootprint(size: Int,topicMainEntity: MutableList<TalentFootprintEntity>?) {
        getSize = size
        getPageSize += topicMainEntity!!.size
        // The title shows the count in brackets only when the server total is positive.
        if (getSize > 0){
            setTopTitle("足迹（$getSize）")
        }else{
            setTopTitle("足迹")
        }
        // Page 1 (first load, refresh or search) starts a new list and resets the count text.
        if (pageIndex == 1){
            newLise.clear()
            binding.txtTalentFootprintNum.text = "已选中0个商品"
        }
        // With select-all on, freshly loaded items are pre-checked so the selection spans pages;
        // the count is refreshed after 300 ms.
        if (isCheckedAll){
            topicMainEntity.forEach {
                it.isChecked = true
                it.isCheckedAll = 1
                isCheckedAll = true
            }
            ThreadUtil.runOnUiThreadDelayed({
                binding.txtTalentFootprintNum.text = "已选中" + getCount() + "个商品"
            },300)
        }
        addNewData(topicMainEntity)
        fooAdapter!!.submitList(newLise)
        var isLoading = true
        // The flag given to NotLoading marks the end of paging. Example: size 40, pageSize 15:
        // page 2 gives 40 > 30, so more loads; page 3 gives 40 > 45 false, so loading stops.
        if (size > (pageIndex * pageSize)){
            //还有更多数据
            isLoading = false
        }
        helper!!.trailingLoadState = LoadState.NotLoading(isLoading)
    }

    override fun removeGoodsFootprint(pos: MutableList<HashMap<Int, Int>>) {
        // Pairs were collected in ascending order, so reversing removes higher child indices first
        // and the lower indices in the same group stay valid; e.g. (0,1),(0,3) removes index 3,
        // then 1.
        pos.reversed().forEach {
            it.forEach { (index, pos) ->
                    val childPosition = (newLise[index].entity as MutableList?)?.removeAt(pos)
                    getSize -= 1
                }
        }
        // Empty groups are dropped only after all child removals, because the stored group indices
        // refer to the list before any group is removed.
        newLise.removeAll { it.entity.isNullOrEmpty() }

        // While items remain, all group selection is cleared; once none remain, manage mode is
        // left and an empty list is shown.
        if (getSize > 0){
            newLise.forEachIndexed { index, talentFootprintEntity ->
                talentFootprintEntity.isChecked = false
                talentFootprintEntity.isCheckedAll = 2
                isCheckedAll = false
            }
            binding.txtTalentFootprintNum.text = "已选中0个商品"
            setTopTitle("足迹（$getSize）")
            fooAdapter!!.submitList(newLise)
        }else{
            setTopTitle("足迹")
            btnRight.text = "管理"
            fooAdapter!!.isGoneRound = true
            fooAdapter!!.submitList(ArrayList<TalentFootprintEntity>())
            binding.viewTalentColiectionManage.visibility = View.GONE
        }
    }

    /**
     * Leaves manage mode, both from the 完成 button in onClick and as the contract's setManagement
     * call.
     */
    override fun setManagement() {
        fooAdapter!!.isGoneRound = true
        // Leaving manage mode clears every header's and child's selection and resets the count text.
        newLise.forEachIndexed { index, talentFootprintEntity ->
            talentFootprintEntity.isChecked = false
            talentFootprintEntity.entity?.forEach { it?.isChecked = false }
            talentFootprintEntity.isCheckedAll = 2
            isCheckedAll = false
        }
        fooAdapter!!.notifyDataSetChanged()
        btnRight.text = "管理"
        binding.viewTalentColiectionManage.visibility =  View.GONE
        binding.txtTalentFootprintNum.text = "已选中0个商品"
    }

    /**
     * Merges a page into newLise by day: an item whose day matches an existing group is appended
     * to it (so a day split across pages stays one group), otherwise a new parent is created with
     * that item as its only child.
     */
    fun addNewData(topicMainEntity: MutableList<TalentFootprintEntity>) {
        topicMainEntity.forEach{
            val find = newLise.find {
                    talentFootprintEntity -> talentFootprintEntity.day == it.day
            }
            if (find != null){
                find.isChecked = it.isChecked
                find.isCheckedAll = it.isCheckedAll
                (find.entity as MutableList?)?.add(it)
            }else{
                val parent = TalentFootprintEntity(
                    isChecked = it.isChecked,day = it.day, entity = mutableListOf(it)
                )
                newLise.add(parent)
            }
        }
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive.
        if (ActivityUtils.isActivityAlive(activity)){
            LoadingDialog.getInstance(this).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }
    override fun onPause() {
        super.onPause()
        // The loading dialog is dismissed whenever the screen pauses, even if a request is still
        // running.
        hideLoading()
    }
    override fun createBinding(): ActivityTalentFootprintBinding {
        return ActivityTalentFootprintBinding.inflate(LayoutInflater.from(this@TalentFootprintActivity))
    }
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
    override fun killMyself() {
        finish()
    }
}
