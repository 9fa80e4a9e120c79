/*
 * Lists a user's records for one year-month, page by page: account top-up entries when the intent
 * extra "type" is 1, charging sessions for any other value. One shared request map carries the
 * query month, page size and page number. initView seeds it, and the month picker, pull-to-refresh
 * and the trailing load-more hook each update it and then call isRefresh, which hands it to the
 * presenter. Results come back through queryUserAccountDetail, which replaces the list on page 1
 * and appends on later pages, then tells the load-state footer whether more pages remain. Tapping
 * a charging-session row opens its detail screen.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixbetix.yzapp.databinding.ActivityChargeRecordBinding;
import com.ixbetix.yzapp.di.component.DaggerChargeRecordComponent;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargeRecordPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargeRecordAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public class ChargeRecordActivity extends BaseActivity<ChargeRecordPresenter, ActivityChargeRecordBinding> implements ChargeRecordContract.View, View.OnClickListener {
    private ChargeRecordAdapter adapter;
    private QuickAdapterHelper helper;
    /**
     * Last month chosen in the picker; it stays null until the first pick, so the picker first
     * opens on the current date.
     */
    private Date getDate;
    private String timeDate;
    private TimePickerView pvTime;
    /**
     * Request parameters reused by every query; queryTime and pageNum are overwritten in place, so
     * each request sends the current month and page.
     */
    private HashMap<String, Object> pushMap;
    private final int pageSize = 10;
    /**
     * 1 selects account top-up records; any other value, 0 by default, selects charging history
     * and enables row taps.
     */
    int type;
    private int pageIndex = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        pushMap = BaseMap.getInstance().getBaseMap();
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm());
        pushMap.put("queryTime", timeDate);
        pushMap.put("pageSize", pageSize);
        pushMap.put("pageNum", pageIndex);
        if (type == 1) {
            setTopTitle("充值记录");
        } else {
            setTopTitle("充电历史");
        }

        isRefresh();
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeRecordAdapter(type);
        // The load-more callback advances the page before querying, so queryUserAccountDetail
        // appends rather than replaces because pageIndex is then above 1.
        helper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
            @Override
            public void onLoad() {
                pageIndex++;
                isRefresh();
            }

            @Override
            public void onFailRetry() {

            }
        }).build();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
        getBinding().recyclerView.setAdapter(helper.getAdapter());

        onForClickListener(this, getBinding().tvSearchTime);
    }

    /**
     * 时间选择器
     */
    private void showTimePickerViewNew() {

        Calendar timeCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so this is January 1 2022, the earliest selectable date.
        timeCalendar.set(2022, 0, 1);

        // A newly picked month restarts paging at page 1, so its results replace the current list
        // instead of being appended.
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            getDate = date;
            timeDate = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymm());
            getBinding().tvSearchTime.setText(timeDate);
            pushMap.put("queryTime", timeDate);
            pageIndex = 1;
            isRefresh();
        }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(timeCalendar, Calendar.getInstance()).build();
        Calendar displayCalendar = Calendar.getInstance();

        displayCalendar.setTime(DataTool.isNotEmpty(getDate) ? getDate : TimeUtils.getNowDate());
        pvTime.setDate(displayCalendar);
        pvTime.show();
    }

    @Override
    public void initData() {
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm());
        getBinding().tvSearchTime.setText(timeDate);
        initListener();
    }

    public void initListener() {
        getBinding().smartRefreshList.setOnRefreshListener(() -> {
            pageIndex = 1;
            isRefresh();
            // The refresh indicator is stopped right away, not when the reloaded page arrives.
            getBinding().smartRefreshList.setRefreshing(false);
        });

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Only charging-history rows (type 0) open a detail screen, receiving the order number
            // and the whole row entity; top-up rows ignore taps.
            if (type == 0) {
                List<Pair<String, Object>> pairs = new ArrayList<>();

                pairs.add(new Pair<>("outOrderNo", quickAdapter.getItem(position).getOutOrderNo()));
                pairs.add(new Pair<>("ChargeRecordEntity", quickAdapter.getItem(position)));

                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargeRecordDetailsActivity", pairs);
            }

        });

    }

    private void isRefresh() {
        // pageNum is rewritten before every call because pushMap is shared and the page may have
        // changed since the last request.
        pushMap.put("pageNum", pageIndex);
        if (type == 1) {
            mPresenter.queryUserAccountDetail(pushMap);
        } else {
            mPresenter.queryUserChargeRecords(pushMap, 1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().tvSearchTime) {
            showTimePickerViewNew();
        }
    }

    @Override
    public void queryUserAccountDetail(int total, List<ChargeRecordEntity> recordEntities) {
        if (pageIndex == 1) {
            adapter.submitList(recordEntities);
        } else {
            adapter.addAll(recordEntities);
        }
        // More pages remain while the rows requested so far are fewer than total. With total 25,
        // page 2 gives 20 < 25 so loading continues; page 3 gives 30, which is not below 25, so
        // the footer marks the end.
        boolean endOfPagination = !((pageIndex * pageSize) < total);
        helper.setTrailingLoadState(new LoadState.NotLoading(endOfPagination));
    }

    @Override
    protected ActivityChargeRecordBinding createBinding() {
        return ActivityChargeRecordBinding.inflate(LayoutInflater.from(this));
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
        // The loading dialog is dismissed whenever the screen pauses so it is not left showing
        // over the next screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
