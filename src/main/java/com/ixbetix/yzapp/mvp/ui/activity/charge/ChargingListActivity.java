/*
 * Shows the user's in-progress charging records in a pull-to-refresh list. initData sets up the
 * adapter, asks the presenter for the records using the shared base parameters, and reports a
 * page-view event. The presenter answers through queryUserChargeRecordsList, which replaces the
 * whole list. Tapping a row opens the charging detail route for that record's order number. The
 * presenter drives the loading dialog through showLoading and hideLoading.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityMessageBinding;
import com.ixbetix.yzapp.di.component.DaggerChargingComponent;
import com.ixbetix.yzapp.mvp.contract.ChargingContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargingPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargingListAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

/**
 * Description : 正在充电
 */
public class ChargingListActivity  extends BaseActivity<ChargingPresenter, ActivityMessageBinding> implements ChargingContract.View, View.OnClickListener {
    /**
     * Created in initData; initListener and queryUserChargeRecordsList both assume it is already
     * set.
     */
    private ChargingListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("正在充电");

    }

    @Override
    public void initData() {
        getBinding().rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargingListAdapter();
        getBinding().rvMessage.setAdapter(adapter);
        // With a null or empty list the adapter shows the empty-data layout instead of blank
        // space.
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyViewLayout(getActivity(), R.layout.empty_data_null);
        mPresenter.queryUserChargeRecordsList(BaseMap.getInstance().getBaseMap());
        // Must run after the adapter is created, because it registers the item click listener on
        // it.
        initListener();
        // The page-view event is sent on each initData call, keyed by the logged-in user's id.
        HashMap<String, Object> object = new HashMap<>();
        object.put("bizId", AppInfo.getInstance().getLoginEntity().getUserId());
        object.put("pageId", "appCharging");
        object.put("bizType", "app_page");
        object.put("behaviorType", "user_show");
        PublicApi.Companion.getInstance().databoardCollect(object);
    }


    @Override
    public void queryOrderChargingHistory(ChargeRecordEntity chargeRecordEntity) {

    }

    @Override
    public void onClick(View view) {

    }

    public void initListener() {
        // The spinner stops at once instead of when the reply arrives, and the whole list is then
        // requested again; this screen has no paging.
        getBinding().srlMessage.setOnRefreshListener(() -> {
            getBinding().srlMessage.setRefreshing(false);
            mPresenter.queryUserChargeRecordsList(BaseMap.getInstance().getBaseMap());
        });
        // The lambda parameter shadows the field; getItem(position) reads the tapped record, and
        // its outOrderNo is the only value passed to the detail route.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("outOrderNo", adapter.getItem(position).getOutOrderNo()));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargingActivity", list);

        });
    }


    @Override
    public void queryUserChargeRecordsList(List<ChargeRecordEntity> data) {
        // Replaces the current rows wholesale, so a refresh never leaves old rows behind or
        // appends duplicates.
        adapter.submitList(data);

    }

    @NotNull
    @Override
    protected ActivityMessageBinding createBinding() {
        return ActivityMessageBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog when the screen leaves the foreground, so it is not left
        // showing while a request is still pending.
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
