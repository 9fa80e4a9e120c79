/*
 * Shows one unpaid recharge order passed in as the "chargeRecharge" extra, counts down its payment
 * window and closes itself when that window runs out. initView reads the order, fills a detail
 * list and creates the Timer. initData then starts the countdown, so the Timer must already exist.
 * The confirm button sends the order id and amount to the shared payment route and finishes when
 * that route reports a refresh, and the cancel button asks for confirmation before the presenter
 * cancels the order.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivityChargeRechargePayBinding;
import com.ixbetix.yzapp.di.component.DaggerChargeRechargePayComponent;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;
import com.ixbetix.yzapp.mvp.model.entity.StripeEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePayPresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargeRecordDetailsAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

public class ChargeRechargePayActivity extends BaseActivity<ChargeRechargePayPresenter, ActivityChargeRechargePayBinding> implements ChargeRechargePayContract.View, View.OnClickListener {

    /**
     * Order read from the intent extra; initView dereferences it without a check, so this screen
     * requires the extra.
     */
    ChargeRechargeEntity.ChargeRecharge chargeRecharge;
    private Timer timer;
    private ChargeRecordDetailsAdapter adapter;
    /**
     * Order amount, reused for display and for every amount field of the payment request.
     */
    private String payMoney;
    private TimerTask timerTask;
    private long cnt = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeRechargePayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("账户充值");
        chargeRecharge = (ChargeRechargeEntity.ChargeRecharge) getIntent().getSerializableExtra("chargeRecharge");
        getBinding().rvChargeRechargePay.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChargeRecordDetailsAdapter();
        getBinding().rvChargeRechargePay.setAdapter(adapter);
        payMoney = chargeRecharge.getAmount();
        // The amount is shown with a yuan sign, and the same string is passed to setRedStr.
        String str = "￥" + payMoney;
        // Four label and value rows: product name, order id, creation time and amount.
        List<StripeEntity> list = new ArrayList<>();
        list.add(new StripeEntity("商品名称：", "账户充值"));
        list.add(new StripeEntity("订单编号：", chargeRecharge.getId()));
        list.add(new StripeEntity("下单时间：", chargeRecharge.getCreateTime()));
        list.add(new StripeEntity("账户充值：", str));
        adapter.setRedStr(str);
        adapter.submitList(list);

        onForClickListener(this, getBinding().txtChargeRechargePayCancel, getBinding().txtChargeRechargePayVerify);
        // Created here so that initData, which schedules the countdown, finds a Timer to use.
        timer = new Timer();
    }

    @Override
    public void initData() {
        initListener();
    }

    public void initListener() {
        if (DataTool.isNotEmpty(chargeRecharge)) {
            long timesTime = chargeRecharge.getCreateTimeLong();//开始时间
            Long now = TimeUtils.string2Millis(TimeUtil.getNowString());
            // Remaining seconds are cancelTime minus whole seconds since creation; for example,
            // 900 - 300 = 600, which is shown as "10分钟".
            cnt = chargeRecharge.getCancelTime() - (((now - timesTime) / 1000));
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Ticks run on the Timer thread, so both view updates and finish are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The label shows cnt before the decrement; once the decremented value
                            // reaches 0, the page shows a message and finishes.
                            getBinding().txtChargeRechargePayTime.setText(MessageFormat.format("支付剩余 {0}，超时将关闭", getStringTime(cnt--)));
                            if (cnt <= 0) {
                                killMyself("倒计时结束 关闭页面");
                                timerTask.cancel();
                            }
                        }
                    });
                }
            };
            // The first tick runs immediately and then one runs every second, until the task is
            // cancelled at expiry or in onDestroy.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * Minutes are (cnt mod 3600) / 60; when fewer than 60 seconds remain that is 0, so the page
     * closes with a message as soon as less than a full minute is left.
     */
    private String getStringTime(long cnt) {
        int HH = (int) (cnt % 3600 / 60);
        if (HH == 0) {
            killMyself("倒计时结束 关闭页面");
            timerTask.cancel();
        }
        return String.format(Locale.CHINA, "%2d分钟", HH);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == getBinding().txtChargeRechargePayCancel) {
            // This message appears as soon as the button is tapped, before the user confirms.
            showMessage("取消支付");
            new TextPop(this, "", "确认要取消您的订单吗？", true, new TextPop.OnTextListener() {
                @Override
                public void onTextSuccessListener() {
                    // Only on confirmation is the order id sent to the presenter for cancellation;
                    // the decline callback does nothing, so the order stays open.
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("orderId", chargeRecharge.getId());
                    mPresenter.cancelOrder(baseMap);
                }

                @Override
                public void onTextCamcleListener() {
                }
            }).setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
        if (v == getBinding().txtChargeRechargePayVerify) {
            // Same payment parameters as a new recharge, plus orderId so the payment targets this
            // existing order.
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("url", MyApplication.getInstance().appVideoUrl() + "/openplat/userAccount/unified");
            baseMap.put("queryPayUrl", MyApplication.getInstance().appVideoUrl() + "/openplat/userAccount/payParam");
            baseMap.put("midouUrl", MyApplication.getInstance().appVideoUrl() + "/openplat/userAccount/honeyDeduction");
            baseMap.put("modeRequest", "body");
            baseMap.put("payScence", "2");
            baseMap.put("umengEvent", "paysuccesful_page");
            baseMap.put("payMoney", payMoney);
            baseMap.put("totalMoney", payMoney);
            baseMap.put("money", payMoney);
            baseMap.put("orderId", chargeRecharge.getId());
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("type", 2));
            list.add(new Pair<>("json", GsonUtils.toJson(baseMap)));
            // The route's result bundle decides the outcome: isRefresh true finishes this page,
            // and a missing or false flag leaves it open with the countdown still running.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", list, bundle -> {
                if (bundle.getBoolean("isRefresh", false)) {
                    killMyself();
                }

            });
        }
    }

    /**
     * 将当前Activity绑定布局
     */
    @Override
    protected ActivityChargeRechargePayBinding createBinding() {
        return ActivityChargeRechargePayBinding.inflate(LayoutInflater.from(this));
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarTextFinish(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the Timer thread, so no tick updates views or calls finish after
        // destruction.
        if (DataTool.isNotEmpty(timerTask)) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Used when the countdown expires: shows the reason, then finishes the page.
     */
    public void killMyself(String msg) {
        showMessage(msg);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
