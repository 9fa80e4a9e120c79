/*
 * Live view of an order that is still charging, opened with an "outOrderNo" intent extra. initView
 * sends a type-1 order query, and initData reports a page-view event for the logged-in user. When
 * the order arrives, queryOrderChargingHistory fills in its details and starts a Timer that counts
 * the elapsed charging time upward once a second from the order's duration. onDestroy cancels both
 * the task and the timer.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityChargingBinding;
import com.ixbetix.yzapp.di.component.DaggerChargingComponent;
import com.ixbetix.yzapp.mvp.contract.ChargingContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRecordEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargingPresenter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ChargingActivity extends BaseActivity<ChargingPresenter, ActivityChargingBinding> implements ChargingContract.View, View.OnClickListener {
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Elapsed seconds shown on screen; seeded from the order's duration and increased by one on
     * each timer tick.
     */
    private int cnt = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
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
        String outOrderNo = getIntent().getStringExtra("outOrderNo");
        onForClickListener(this, getBinding().txtChargingTotalTime);
        HashMap<String, Object> pushMap = BaseMap.getInstance().getBaseMap();
        pushMap.put("outOrderNo", outOrderNo);
        pushMap.put("type", 1);
        mPresenter.queryOrderChargingHistory(pushMap, 1);
    }

    @Override
    public void initData() {
        // Page-view event for this screen, keyed by the logged-in user's id and sent through the
        // shared PublicApi instance.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("bizId", AppInfo.getInstance().getLoginEntity().getUserId());
        hashMap.put("pageId", "appCharging");
        hashMap.put("bizType", "app_page");
        hashMap.put("behaviorType", "user_show");
        PublicApi.Companion.getInstance().databoardCollect(hashMap);
        initListener();
    }

    /**
     * Formats seconds as zero-padded hours:minutes:seconds. For example, 3725 gives 1 hour, 2
     * minutes and 5 seconds, shown as "01:02:05"; hours do not wrap at 24, so 90000 gives
     * "25:00:00".
     */
    private String getStringTime(long cnt) {
        int hour = (int) (cnt / 3600);
        int min = (int) (cnt % 3600 / 60);
        int second = (int) (cnt % 60);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    public void initListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void queryOrderChargingHistory(ChargeRecordEntity orderNumber) {
        timer = new Timer();
        cnt = orderNumber.getDuration();
        getBinding().txtChargingTotalTime.setText(getStringTime(cnt));
        getBinding().txtChargingOrderNumber.setText(MessageFormat.format("订单编号：{0}", orderNumber.getOrderId()));

        // With no money value the whole amount row is hidden rather than showing an empty field.
        if (DataTool.isEmpty(orderNumber.getMoney())) {
            getBinding().viewChargingAmount.setVisibility(View.GONE);
        } else {
            getBinding().txtChargingAmount.setText(orderNumber.getMoney());
        }


        getBinding().txtChargingTime.setText(orderNumber.getStartTime());
        // The card banner shows only when the order carries a card number; otherwise it is removed
        // from view.
        if (DataTool.isNotEmpty(orderNumber.getCardNo())) {
            getBinding().txtChargingTop.setText(MessageFormat.format("您的电卡{0}权益生效中~", orderNumber.getCardNo()));
        } else {
            getBinding().txtChargingTop.setVisibility(View.GONE);
        }
        // Socket line reads "{port}号插座-{station}", with the station name passed through
        // DataTool.isNotStringEmpty.
        getBinding().txtChargingHome.setText(MessageFormat.format("{0}号插座-{1}", orderNumber.getPort(), DataTool.isNotStringEmpty(orderNumber.getStationName())));
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the text update is
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The post-increment shows the current count and then adds one, so the
                        // first tick repeats the seeded duration and each later tick shows one
                        // more second.
                        getBinding().txtChargingTotalTime.setText(getStringTime(cnt++));
                    }
                });
            }
        };
        // First run happens immediately, then every 1000 ms until onDestroy cancels it.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    public void queryUserChargeRecordsList(List<ChargeRecordEntity> recordEntities) {

    }

    @Override
    protected ActivityChargingBinding createBinding() {
        return ActivityChargingBinding.inflate(LayoutInflater.from(this));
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
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DataTool.isNotEmpty(timerTask)) {
            timerTask.cancel();
        }
        // Stop the timer thread as well, not just the task
        if (timer != null) {
            timer.cancel();
        }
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
