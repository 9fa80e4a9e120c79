/*
 * Shows a paged list of account detail records, filtered by month and by a three-way tab, with the
 * balance passed in through the launching intent. One shared request map holds the filters, and
 * each filter stays in it until it is changed. Swipe refresh, tab selection and the month picker
 * reset pageIndex to 1, while the trailing load-more advances it. Each of these then calls
 * isRefresh, which writes pageNum into the map and asks the presenter for data. The presenter
 * answers through accountDetail, which replaces or extends the list and tells the trailing loader
 * whether more pages remain.
 */
package com.ixbetix.yzapp.mvp.ui.activity.secretcoin;

import ando.widget.pickerview.builder.TimePickerBuilder;
import ando.widget.pickerview.listener.OnTimeSelectListener;
import ando.widget.pickerview.view.TimePickerView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivitySecretCoinBinding;
import com.ixbetix.yzapp.di.component.DaggerSecretCoinComponent;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.presenter.SecretCoinPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.SecretCoinAdapter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SecretCoinActivity extends BaseActivity<SecretCoinPresenter, ActivitySecretCoinBinding> implements SecretCoinContract.View, View.OnClickListener {

    SwipeRefreshLayout smartRefreshList;

    RecyclerView recyclerView;

    SecretCoinAdapter adapter;

    private QuickAdapterHelper helper;

    /**
     * Page size sent with every request and also used in accountDetail to decide whether the last
     * page has arrived, so both must stay the same value.
     */
    private final int pageSize = 10;

    String honeyNumber = "";
    private int pageIndex = 1;

    /**
     * Shared request parameters; monthParam, pageSize, pageNum, type and changeType are put here
     * and reused by every later request.
     */
    private HashMap<String, Object> pushMap;

    private TimePickerView pvTime;

    private String timeDate;

    /**
     * Last month chosen in the picker, null until the first selection, so the picker can reopen on
     * it.
     */
    private Date getDate;
    private final String[] mTitles = new String[]{
            "全部", "收益", "支出"
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSecretCoinComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setStatusbar();
        BarUtils.setStatusBarLightMode(this, false);

        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent));

        // All filter keys below are added to this map, so any entries it already holds are sent
        // with each request.
        pushMap = BaseMap.getInstance().getBaseMap();
        honeyNumber = getIntent().getStringExtra("honeyNumber");
        getBinding().txtHoneyNumber.setText(honeyNumber);

        setTopBgColor(Color.parseColor("#FF8E4A"));
        setTopTitleColor(Color.parseColor("#ffffff"));
        setLeftButtonImage(R.mipmap.ic_back_black_white);

        // Starts the month filter at the current month, formatted as year and month, so the first
        // load shows this month's records.
        timeDate = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm());
        getBinding().tvSearchTime.setText(timeDate);

        pushMap.put("monthParam", timeDate);
        pushMap.put("pageSize", pageSize);

        smartRefreshList = getBinding().smartRefreshList;
        recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SecretCoinAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(this, R.layout.empty_data_null);
        //加载更多
        helper = new QuickAdapterHelper.Builder(adapter)
                .setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
                    @Override
                    public void onLoad() {
                        // Advances the page before requesting; accountDetail then appends rather
                        // than replaces because pageIndex is no longer 1.
                        pageIndex++;
                        isRefresh();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }

                    @Override
                    public void onFailRetry() {

                    }
                }).build();
        recyclerView.setAdapter(helper.getAdapter());
        onForClickListener(this,getBinding().tvSearchTime);


        for (String title : mTitles) {
            getBinding().ctlCenter.addTab(getBinding().ctlCenter.newTab().setText(title));
        }
        // The default indicator is removed because the selected state is shown by the custom
        // TextView each tab gets.
        getBinding().ctlCenter.setSelectedTabIndicator(null);
        getBinding().ctlCenter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                TextView view = new TextView(getActivity());
                view.setBackgroundResource(R.drawable.shape_stroke_colpr_primary_radius13);
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                view.setText(tab.getText());
                view.setPadding(DataTool.dp2px(14), DataTool.dp2px(6), DataTool.dp2px(14), DataTool.dp2px(6));
                tab.setCustomView(view);

                pageIndex = 1;
                // Sends the tab position, 0 to 2, as type alongside changeType, so both keys
                // describe the same filter.
                pushMap.put("type",tab.getPosition());

                // Matches on the tab text, so renaming an entry in mTitles needs the same change
                // here; otherwise no branch runs and changeType keeps its previous value.
                if ("全部".equals(tab.getText())){
                    // The first tab removes changeType, so no change-type filter is sent; the
                    // second sends "1" and the third "0".
                    pushMap.remove("changeType");
                }else if ("收益".equals(tab.getText())){
                    pushMap.put("changeType","1");
                }else if ("支出".equals(tab.getText())){
                    pushMap.put("changeType","0");
                }
                isRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                TextView view = new TextView(getActivity());
                view.setBackgroundResource(R.drawable.shape_tab_indicator_nu);
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color666));
                view.setText(tab.getText());
                view.setPadding(DataTool.dp2px(14), DataTool.dp2px(6), DataTool.dp2px(14), DataTool.dp2px(6));
                tab.setCustomView(view);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The tabs were added before the listener was attached, so the first tab's initial
        // selection was never styled; this styles tab 0 as selected and the rest as unselected.
        setZero();
    }

    private void setZero(){
        for (int i = 0; i < mTitles.length; i++) {
            // Never null here because the loop bound is the same array that created the tabs.
            TabLayout.Tab tab = getBinding().ctlCenter.getTabAt(i);
            if (i == 0){
                tab.setCustomView(null);
                TextView view = new TextView(getActivity());
                view.setBackgroundResource(R.drawable.shape_stroke_colpr_primary_radius13);
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                view.setText(tab.getText());
                view.setPadding(DataTool.dp2px(14), DataTool.dp2px(6), DataTool.dp2px(14), DataTool.dp2px(6));
                tab.setCustomView(view);
            }else {
                tab.setCustomView(null);
                TextView view = new TextView(getActivity());
                view.setBackgroundResource(R.drawable.shape_tab_indicator_nu);
                view.setTextColor(ContextCompat.getColor(getActivity(), R.color.color666));
                view.setText(tab.getText());
                view.setPadding(DataTool.dp2px(14), DataTool.dp2px(6), DataTool.dp2px(14), DataTool.dp2px(6));
                tab.setCustomView(view);
            }

        }
    }

    @Override
    public void initData() {
        setTopTitle("密豆明细");
        // The first request uses page 1, the current month and no changeType.
        isRefresh();
        initListener();
        // Reports a page-view event for this screen, using the logged-in user's mobile as bizId.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("bizId", AppInfo.getInstance().getLoginEntity().getMobile());
        maps.put("pageId", "appHoney");
        maps.put("bizType", "app_page");
        maps.put("behaviorType", "user_show");
        PublicApi.Companion.getInstance().databoardCollect(maps);
    }


    public void initListener() {
//        加载刷新
        smartRefreshList.setOnRefreshListener(() -> {
            pageIndex = 1;
            isRefresh();
            // The spinner is hidden as soon as the request is sent, not when the response arrives.
            smartRefreshList.setRefreshing(false);
        });
    }

    private void isRefresh() {
        // pageNum is written on every call, so the map always carries the page that the latest
        // trigger set.
        pushMap.put("pageNum", pageIndex);
        mPresenter.accountDetail(pushMap);

    }

    private void showTimePickerViewNew() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored so the next time the picker opens it starts on this month instead of
                // today.
                getDate = date;
                //选定的时间
                timeDate = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymm());
                getBinding().tvSearchTime.setText(timeDate);
                // A new month restarts paging; the tab filter already in pushMap is kept.
                pageIndex = 1;
                pushMap.put("monthParam", timeDate);
                isRefresh();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(null, Calendar.getInstance())
                .build();
        Calendar selectedDate = Calendar.getInstance();
        // Opens on the last chosen month, or on today before any choice has been made.
        selectedDate.setTime(DataTool.isNotEmpty(getDate) ? getDate : TimeUtils.getNowDate());
        pvTime.setDate(selectedDate);
        pvTime.show();
    }


    @Override
    public void onClick(View v) {
        // Only the month label is registered with this listener, through onForClickListener in
        // initView.
        if (v == getBinding().tvSearchTime) {
            showTimePickerViewNew();
        }
    }

    @Override
    public void accountDetail(int total, List<SecretCoinEntity> data) {
        // Page 1 replaces the whole list, which clears old rows after a refresh or filter change;
        // later pages are appended.
        if (pageIndex == 1) {
            adapter.submitList(data);
        } else {
            adapter.addAll(data);
        }

        // Loading is finished once the rows requested so far cover the total. For example, with
        // total 25 and pageSize 10, page 2 gives 25 <= 20, false, so load-more stays on; page 3
        // gives 25 <= 30, true, so the loader shows the end.
        boolean allLoadFinish = total <= (pageIndex * pageSize);
        helper.setTrailingLoadState(new LoadState.NotLoading(allLoadFinish));
    }

    @Override
    protected ActivitySecretCoinBinding createBinding() {
        return ActivitySecretCoinBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the activity is paused, so it is not left showing over
        // another screen.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> activityClass, Bundle bundle) {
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

    @Override
    public Activity getActivity() {
        return this;
    }
}
