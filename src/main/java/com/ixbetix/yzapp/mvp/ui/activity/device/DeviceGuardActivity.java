/*
 * Shows one month of door-open records as a paged list, with more rows loaded as the user scrolls
 * to the end. Every request goes through the presenter's queryOpenRecord with the shared map
 * pushMap, which holds the month, the page number and a page size of 20. The presenter answers
 * through the view method queryOpenRecord(total, list). On page 1 that method replaces the rows,
 * and on later pages it appends them, then it tells the trailing loader whether more remain.
 * Pull-to-refresh and the month picker both reset to page 1, while scrolling to the end asks for
 * the next page.
 */
package com.ixbetix.yzapp.mvp.ui.activity.device;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityDeviceGuardBinding;
import com.ixbetix.yzapp.di.component.DaggerDeviceGuardComponent;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.DeviceGuardEntity;
import com.ixbetix.yzapp.mvp.presenter.DeviceGuardPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.DeviceGuardAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DeviceGuardActivity extends BaseActivity<DeviceGuardPresenter, ActivityDeviceGuardBinding> implements DeviceGuardContract.View ,View.OnClickListener{
    RecyclerView recyclerView;
    DeviceGuardAdapter adapter;
    SwipeRefreshLayout smartRefreshList;
    /**
     * One-based page sent as "current"; queryOpenRecord reads it when rows arrive to choose
     * between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Request parameters reused by every query, so keys set earlier (month, size) carry over to
     * later page requests.
     */
    private HashMap<String, Object> pushMap;
    /**
     * Selected month text followed by "-01 00:00:00", sent as "openDoorDate".
     */
    private String searchTime;
    /**
     * Last date picked in the month picker, null until the first pick; used to preset the picker.
     */
    private Date getDate;
    private QuickAdapterHelper helper;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceGuardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initView() {
        pushMap = BaseMap.getInstance().getBaseMap();

        recyclerView = getBinding().recyclerView;
        smartRefreshList = getBinding().smartRefreshList;

        //获取当前时间
        String nowString = TimeUtil.getNowString();
        // Formats the current time with the year-month pattern; the result is both shown as the
        // filter label and used to build searchTime.
        String currentMonth = TimeUtil.string2Millis(nowString, TimeUtil.getDefaultFormatyymm());
        searchTime = currentMonth + "-01 00:00:00";
        //默认查询时间的当前月份
        getBinding().tvSearchTime.setText(currentMonth);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceGuardAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);
        onForClickListener(this, getBinding().tvSearchTime);

        // First request: page 1 of the current month, 20 rows.
        pushMap.put("openDoorDate", searchTime);
        pushMap.put("current", String.valueOf(pageNum));
        pushMap.put("size", "20");
        mPresenter.queryOpenRecord(pushMap);

        // Separate map for a page-view event; bizId falls back to an empty string when no project
        // id is stored.
        HashMap<String, Object> arry = new HashMap<>();
        String projectId = AppInfo.getInstance().getProjectId();
        arry.put("bizId", DataTool.isEmpty(projectId) ? "" : projectId);
        arry.put("pageId", "appGuardRecord");
        arry.put("bizType", "app_page");
        arry.put("behaviorType", "user_show");
        PublicApi.Companion.getInstance().databoardCollect(arry);
    }

    @Override
    public void initData() {
        setTopTitle("开门记录");
        initListener();
        // Wraps the adapter created in initView, so initView must have run first or adapter is
        // null here.
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Only the page changes; month and size stay in pushMap, so the next page
                        // belongs to the same month.
                        pageNum = pageNum + 1;
                        pushMap.put("current", String.valueOf(pageNum));
                        mPresenter.queryOpenRecord(pushMap);
                    }

                    @Override
                    public void onFailRetry() {

                    }

                    @Override
                    public boolean isAllowLoading() {
                        // Keeps the interface's default rule for when loading may start.
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }
                })
                .build();

        recyclerView.setAdapter(helper.getAdapter());
    }

    public void initListener() {
        // Resets to page 1 before the request so the response replaces the list instead of
        // appending to it; the swipe spinner is stopped at once rather than when data returns.
        smartRefreshList.setOnRefreshListener(() -> {
            pageNum = 1;
            pushMap.put("openDoorDate", searchTime);
            pushMap.put("current", String.valueOf(pageNum));
            pushMap.put("size", "20");
            mPresenter.queryOpenRecord(pushMap);
            smartRefreshList.setRefreshing(false);
        });
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().tvSearchTime) {
            showTimePickerView();
        }
    }

    //时间选择器
    private void showTimePickerView() {
        // The picker shows year and month columns only, with no date after now; a pick restarts
        // paging at page 1 for that month.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            getDate = date;
            String currentMonth = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymm());
            getBinding().tvSearchTime.setText(currentMonth);
            searchTime = currentMonth + "-01 00:00:00";
            pageNum = 1;
            pushMap.put("openDoorDate", searchTime);
            pushMap.put("current", String.valueOf(pageNum));
            pushMap.put("size", "20");
            mPresenter.queryOpenRecord(pushMap);
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .build();
        // Opens the picker on the previously chosen month, or on today when nothing has been
        // picked yet.
        Calendar calendar = Calendar.getInstance();
        if (DataTool.isNotEmpty(getDate)) {
            calendar.setTime(getDate);
        } else {
            calendar.setTime(TimeUtils.getNowDate());
        }
        //设置默认时间
        pvTime.setDate(calendar);
        pvTime.show();
    }

    @Override
    public void queryOpenRecord(int total, List<DeviceGuardEntity> listData) {
        // The page number at the moment the response arrives decides the branch, so a response for
        // page 1 clears whatever was loaded before.
        if (this.pageNum == 1) {
            adapter.submitList(listData);
        } else {
            adapter.addAll(listData);
        }
        // Compares the rows loaded so far to the total, e.g. total 45 with 20 rows loaded gives
        // false, 45 rows of 45 gives true.
        boolean endOfList = adapter.getItems().size() >= total;
        // Passing true stops further trailing loads; false lets onLoad fire again when the user
        // reaches the end.
        helper.setTrailingLoadState(new LoadState.NotLoading(endOfList));
    }

    @Override
    protected ActivityDeviceGuardBinding createBinding() {
        return ActivityDeviceGuardBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the loading dialog when the screen goes to the background, so it is not left
        // open.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        super.onRefreshing();
        // Ends the swipe animation after the base refresh handling has run.
        smartRefreshList.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, activityClass);
        // Extras are copied only when a bundle is given; a null bundle starts the activity without
        // extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }
}
