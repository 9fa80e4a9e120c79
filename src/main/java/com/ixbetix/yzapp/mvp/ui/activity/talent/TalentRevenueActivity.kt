/*
 * Shows revenue statistics for one chosen day. The date starts as today and is then set by a date
 * picker. Each date change puts the date into the request map and asks the presenter for figures,
 * which come back through incomeWmStatistics. That callback fills the summary text views and
 * rewrites the titles of two grids. It finds each grid cell by its label, so the labels seeded in
 * initData must match the ones tested there. Tapping a cell's icon opens a centered popup showing
 * that cell's tip.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent

import ando.widget.pickerview.builder.TimePickerBuilder
import ando.widget.pickerview.view.TimePickerView
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataTool
import com.jess.arms.utils.TimeUtil
import com.ixbetix.yzapp.R
import com.ixbetix.yzapp.databinding.ActivityTalentRevenueBinding
import com.ixbetix.yzapp.di.component.DaggerTalentRevenueComponent
import com.ixbetix.yzapp.di.module.TalentRevenueModule
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract
import com.ixbetix.yzapp.mvp.model.entity.BaseMap
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity
import com.ixbetix.yzapp.mvp.model.entity.TalentCenterEntity
import com.ixbetix.yzapp.mvp.presenter.TalentRevenuePresenter
import com.ixbetix.yzapp.mvp.ui.adapter.HomeAdapter
import com.ixbetix.yzapp.view.dialog.LoadingDialog
import com.ixbetix.yzapp.view.pop.TextPop
import java.util.Calendar
import java.util.Date

class TalentRevenueActivity : BaseActivity<TalentRevenuePresenter, ActivityTalentRevenueBinding>(),
    TalentRevenueContract.View, View.OnClickListener {
    private var timeDate: String = ""
    /**
     * Request parameters taken from BaseMap's instance and cast to HashMap; isRefresh overwrites
     * the "day" key before every request.
     */
    private var pushMap: HashMap<String, Any>? = BaseMap.getInstance()!!.baseMap as HashMap<String, Any>
    private var topAdapter: HomeAdapter?=null
    private var belowAdapter: HomeAdapter?=null
    /**
     * Builds the Dagger component and injects this activity, which supplies mPresenter for the
     * requests made from isRefresh.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTalentRevenueComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .talentRevenueModule(TalentRevenueModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        setTopTitle("收益数据")
        // The top grid uses two columns for its two honey cells, and the lower grid uses three
        // columns for its three goods cells.
        binding.rvTalentCenterSecretcoin.layoutManager=GridLayoutManager(this,2)
        topAdapter=HomeAdapter(2)
        binding.rvTalentCenterSecretcoin.adapter=topAdapter
        binding.rvTalentCenterOrder.layoutManager=GridLayoutManager(this,3)
        belowAdapter=HomeAdapter(2)
        binding.rvTalentCenterOrder.adapter=belowAdapter
        //当前时间
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymmdd())
        binding.buttonOrderDetailsTwo.text = timeDate
        isRefresh()

    }
    /**
     * Sends the currently selected day to the presenter; the answer arrives asynchronously in
     * incomeWmStatistics.
     */
    private fun isRefresh(){
        pushMap!!.put("day",timeDate)
        mPresenter.incomeWmStatistics(pushMap)
    }

    override fun initData() {
        // Seeds every cell with "0" placeholders. The labels here are the keys incomeWmStatistics
        // matches on, and the tip strings are what the info popup shows.
        topAdapter?.submitList(mutableListOf( HomeEntity("0", "预估密豆", "0", "已支付但未核销的商品密豆"),HomeEntity("0", "已结算密豆", "0", "已核销的商品密豆")))
        belowAdapter?.submitList(mutableListOf( HomeEntity("0", "未核销商品", "0", "已支付但未核销的商品数量"),HomeEntity("0", "已核销商品", "0", "已核销的商品数量"), HomeEntity("0", "退款商品", "0", "已退款的商品数量")))
        initListener()
    }

    private fun initListener(){
        onForClickListener(this,binding.buttonOrderDetailsTwo)
        // The item can be null, so its tip is passed on as nullable. Both popup callbacks are
        // empty, so the popup is informational only.
        topAdapter?.addOnItemChildClickListener(R.id.iv_home_content){
            adapter, view, position ->
            val item = adapter.getItem(position)
            val textPop = TextPop(
                activity, "",
                item?.tip, "我知道了", "",
                false, object : TextPop.OnTextListener{
                    override fun onTextSuccessListener() {

                    }

                    override fun onTextCamcleListener() {
                        //取消

                    }

                })
            textPop.setPopupGravity(Gravity.CENTER).showPopupWindow()
        }
        belowAdapter?.addOnItemChildClickListener(R.id.iv_home_content){
                adapter, view, position ->
            val item = adapter.getItem(position)
            val textPop = TextPop(
                activity, "",
                item?.tip, "我知道了", "",
                false, object : TextPop.OnTextListener{
                    override fun onTextSuccessListener() {

                    }

                    override fun onTextCamcleListener() {
                        //取消

                    }

                })
            textPop.setPopupGravity(Gravity.CENTER).showPopupWindow()
        }
    }

    /**
     * Holds the last picked date so that reopening the picker starts there. It is null until the
     * first pick, and until then the picker opens on the current date.
     */
    private var getDate: Date? = null
    private var pvTime: TimePickerView? = null
    override fun onClick(view: View) {
        when(view){
            binding.buttonOrderDetailsTwo->{
                //日历弹框
                val startDate = Calendar.getInstance()
                // Sets the lower bound to 1 January 2022, since Calendar months are 0-based. The
                // upper bound is now, so future days cannot be picked.
                startDate[2022, 0] = 1

                // A new picker is built on every click, showing year, month and day only.
                // Confirming a date stores it, updates the button and issues a fresh request.
                pvTime = TimePickerBuilder(this
                ) { date, v -> //选中事件回调
                    getDate = date
                    timeDate = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd())
                    binding.buttonOrderDetailsTwo.text = timeDate
                    isRefresh()
                }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setRangDate(startDate, Calendar.getInstance())
                    .build()
                // Preselects the remembered date, or today if nothing has been picked yet.
                val picDate = Calendar.getInstance()
                val date: Date? =
                    if (DataTool.isNotEmpty(getDate)) getDate else TimeUtils.getNowDate()
                if (date != null) {
                    picDate.time = date
                }
                pvTime?.setDate(picDate)
                pvTime?.show()
            }
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Each value is passed to DataTool.isNotStringEmpty with "0" as the fallback.
     */
    override fun incomeWmStatistics(entity: TalentCenterEntity) {
        binding.txtTalentRevenueTotal.text=DataTool.isNotStringEmpty(entity?.settledCommission,"0")
        binding.txtTalentCenterDone.text=DataTool.isNotStringEmpty(entity?.uncheckGoodsCount.toString(),"0")
        binding.txtTalentCenterUnfinished.text=DataTool.isNotStringEmpty(entity?.checkGoodsCount,"0")
        binding.txtTalentCenterRevenue.text=DataTool.isNotStringEmpty(entity?.refundGoodsCount.toString(),"0")
        //今日
        binding.txtTalentCenterSecretcoinNum.text="今日密豆：${DataTool.isNotStringEmpty(entity?.totalHoney,"0")}"
        binding.txtTalentCenterOrderNum.text="今日总计：${DataTool.isNotStringEmpty(entity?.goodsCountDay,"0")}"
        // Titles are changed in place on the existing entries. Only cells whose content matches a
        // label below are updated, and the rest keep their old value.
        topAdapter?.items?.forEach {
            when(it.content){
                "预估密豆"->{it.title=DataTool.isNotStringEmpty(entity?.estimatedHoney,"0")}
                "已结算密豆"->{it.title=DataTool.isNotStringEmpty(entity?.settledCommissionDay.toString(),"0")}
            }
        }
        // A full refresh is needed because the entries were mutated rather than replaced, so the
        // adapter's list does not change.
        topAdapter?.notifyDataSetChanged()
        belowAdapter?.items?.forEach {
            when(it.content){
                "未核销商品"->{it.title=DataTool.isNotStringEmpty(entity?.uncheckGoodsCountDay,"0")}
                "已核销商品"->{it.title=DataTool.isNotStringEmpty(entity?.checkGoodsCountDay.toString(),"0")}
                "退款商品"->{it.title=DataTool.isNotStringEmpty(entity?.refundGoodsCountDay.toString(),"0")}
            }
        }
        belowAdapter?.notifyDataSetChanged()
    }

    override fun showLoading() {
        // The dialog is shown only while the activity is alive, so a response that arrives after
        // finishing does not try to open it.
        if (ActivityUtils.isActivityAlive(activity)) {
            LoadingDialog.getInstance(activity).show()
        }
    }

    override fun hideLoading() {
        LoadingDialog.dialogDismiss()
    }



    override fun onPause() {
        super.onPause()
        // Closes any loading dialog when the screen is left, so it does not stay up over another
        // screen.
        hideLoading()
    }

    override fun createBinding(): ActivityTalentRevenueBinding {
        return ActivityTalentRevenueBinding.inflate(LayoutInflater.from(this))
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

}
