/*
 * Shows a paged list of withdrawal records for one chosen month, starting with the current month.
 * Every load goes through isRefresh, which writes the month and page number into a request map
 * that is kept between calls and asks the presenter to fetch. The presenter answers through
 * listWithdrawalHistory, which replaces or appends rows and updates the end-of-list footer.
 * Pull-to-refresh and picking a month reset the page to 1, and scrolling to the end moves to the
 * next page. pageIndex must be set before isRefresh, because the callback reads it to choose
 * between replacing and appending.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import ando.widget.pickerview.builder.TimePickerBuilder
import ando.widget.pickerview.view.TimePickerView

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.TimeUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentCenterExtractionRecordBinding
import com.ixbetix.yzapp.di.component.DaggerTalentCenterExtractionRecordComponent
import com.ixbetix.yzapp.di.module.TalentCenterExtractionRecordModule
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterExtractionRecordEntity
import com.ixbetix.yzapp.mvp.presenter.TalentCenterExtractionRecordPresenter
import com.ixbetix.yzapp.mvp.ui.adapter.TalentCenterExtractionRecordAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog

import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 人才中心提现记录
 */
class TalentCenterExtractionRecordActivity :
    BaseActivity<TalentCenterExtractionRecordPresenter, ActivityTalentCenterExtractionRecordBinding>(),
    TalentCenterExtractionRecordContract.View, View.OnClickListener {

    //时间选择器
    private var pvTime: TimePickerView? = null

    //选择时间
    private var timeDate: String? = null

    //记录获取的时间
    private var getDate:Date? = null

    private var adapter: TalentCenterExtractionRecordAdapter? = null

    private lateinit var helper: QuickAdapterHelper

    /**
     * Request parameters are taken from BaseMap's baseMap and cast to HashMap. The map lives as
     * long as the activity: pageSize is put in once, and queryTime and pageNum are overwritten on
     * each request.
     */
    private val pushMap: HashMap<String, Any> = BaseMap.getInstance()!!.baseMap as HashMap<String, Any>
    /**
     * Page numbers start at 1. Page 1 replaces the list, and any higher page appends to it.
     */
    private var pageIndex = 1
    private val pageSize = 10

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentCenterExtractionRecordComponent
            .builder()
            .appComponent(appComponent)
            .talentCenterExtractionRecordModule(TalentCenterExtractionRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("提现记录")
        //初始化当前时间
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm())
        binding.tvSearchTime.text = timeDate

        // pageSize is only put here, and isRefresh never changes it.
        pushMap["pageSize"] = pageSize
        ArmsUtils.configRecyclerView(binding.recyclerView, LinearLayoutManager(activity))

        adapter = TalentCenterExtractionRecordAdapter()
        helper = QuickAdapterHelper.Builder(adapter!!)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // The page is raised before the request, so the callback sees a page above 1
                    // and appends rows.
                    override fun onLoad() {
                        pageIndex++
                        isRefresh()
                    }

                    override fun onFailRetry() {
                        TODO("Not yet implemented")
                    }
                })
                .build()
        // The RecyclerView gets the helper's wrapped adapter, so the trailing load-state footer
        // shows under the records.
        binding.recyclerView.adapter = helper.adapter
        adapter!!.isStateViewEnable = true
        // When state views are enabled, this empty-data layout stands in for an empty list.
        adapter!!.setStateViewLayout(this, R.layout.empty_data_null)
        isRefresh()
    }

    override fun initData() {
        initListener()
    }

    private fun initListener() {
        onForClickListener(this,binding.tvSearchTime)
        binding.smartRefreshList.setOnRefreshListener {
            pageIndex = 1
            isRefresh()
            // The refresh indicator is cleared as soon as the request is sent. It does not wait
            // for the response.
            binding.smartRefreshList.isRefreshing = false
        }
    }

    private fun isRefresh() {
        // Both keys are overwritten on every call, so each request carries the current month and
        // page.
        pushMap["queryTime"] = timeDate as Any
        pushMap["pageNum"] = pageIndex
        mPresenter!!.listWithdrawalHistory(pushMap)
    }

    /**
     * Only tvSearchTime is registered, so any click opens the month picker.
     */
    override fun onClick(v: View) {
        showTimePickerViewNew()
    }

    /**
     * 时间选择器
     */
    private fun showTimePickerViewNew() {
        //起始时间和结束时间
        val startDate = Calendar.getInstance()
        // The end date is now, so months after the current one cannot be chosen.
        val endDate = Calendar.getInstance()
        // 设置时间范围
        startDate.set(2022, 0, 1) // 设置起始日期 2022年1月1日
        // The picked date is stored so the picker reopens on it. The list then reloads from page 1
        // for the new month.
        pvTime = TimePickerBuilder(this) { getDate, view ->
            this.getDate = getDate
            timeDate = TimeUtil.date2String(getDate,TimeUtil.getDefaultFormatyymm())
            binding.tvSearchTime.text = timeDate
            pageIndex = 1
            isRefresh()
        }
            //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, false, false, false,false))
            .setRangDate(startDate, endDate)
            .build()


        val calendar = Calendar.getInstance()
        var getDate1: Date? = null
        // On the first open no month has been picked yet, so the picker starts at the current
        // date.
        if (DataTool.isNotEmpty(getDate)){
            getDate1 = getDate
        } else {
            getDate1 = TimeUtils.getNowDate()
        }
        getDate1?.let {
            calendar.time = it
        }
        pvTime?.setDate(calendar)
        pvTime?.show()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun listWithdrawalHistory(
        size: Int,
        entity: MutableList<TalentCenterExtractionRecordEntity>
    ) {
        if (pageIndex == 1) {
            adapter!!.submitList(entity)
        } else {
            adapter!!.addAll(entity)
        }
        // With size 25: on page 2, 25 <= 20 is false, so more pages can load. On page 3, 25 <= 30
        // is true, so the footer marks the end of the list.
        val isLastPage = size <= pageIndex * pageSize
        helper.trailingLoadState = LoadState.NotLoading(isLastPage)
    }

    override fun showLoading() {
        // The dialog is only shown while the activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun createBinding(): ActivityTalentCenterExtractionRecordBinding {
        return ActivityTalentCenterExtractionRecordBinding.inflate(LayoutInflater.from(this))
    }

    override fun onPause() {
        super.onPause()
        // The loading dialog is dismissed when the screen is paused, so it does not stay up after
        // leaving.
        hideLoading()
    }
}
