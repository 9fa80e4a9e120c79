/*
 * Shows the account balance and house name, a three-column grid of recharge amounts, and a banner
 * that counts down an unpaid order. Each resume asks the presenter for user data, and
 * queryUserData(entity) renders it, replacing any running countdown. Tapping a grid item stores
 * its amount in payMoney. The submit button packs that amount with fixed payment endpoints into
 * JSON for the universal payment route. One Timer lives from initView to onDestroy, and each
 * refresh cancels the old TimerTask before scheduling a new one on it.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.jess.arms.utils.TimeUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.databinding.ActivityChargeRechargeBinding;
import com.ixbetix.yzapp.di.component.DaggerChargeRechargeComponent;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.ChargeRechargeEntity;
import com.ixbetix.yzapp.mvp.presenter.ChargeRechargePresenter;
import com.ixbetix.yzapp.mvp.ui.adapter.ChargeRechargeAdapter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

import zlc.season.butterfly.Butterfly;

public class ChargeRechargeActivity extends BaseActivity<ChargeRechargePresenter, ActivityChargeRechargeBinding> implements ChargeRechargeContract.View, View.OnClickListener {

    /**
     * Unpaid order from the last refresh, or empty when there is none; tapping the banner forwards
     * it to the pay screen.
     */
    private ChargeRechargeEntity.ChargeRecharge chargeRecharge;
    private Timer timer;
    private ChargeRechargeAdapter adapter;
    private TimerTask timerTask;
    /**
     * Seconds left on the unpaid order, decremented once per tick on the UI thread.
     */
    private long cnt = 0;
    /**
     * Amount of the selected grid item; it stays null until a tap, which is why the submit button
     * checks it.
     */
    private String payMoney;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment or record screens reloads the
        // balance and the pending order.
        mPresenter.queryUserData();
    }

    @Override
    public void initView() {
        setTopTitle("账户余额");
        setTopBtnRight("充值记录");
        // One Timer thread serves every countdown; it is cancelled only in onDestroy, after which
        // scheduling on it would throw IllegalStateException.
        timer = new Timer();
        getBinding().rvChargeRecharge.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new ChargeRechargeAdapter();
        getBinding().rvChargeRecharge.setAdapter(adapter);
        // Registers this activity for the submit button, the pending-order banner and the right
        // title button; onClick tells them apart by reference.
        onForClickListener(this, getBinding().txtChargeRechargeSubmit, getBinding().txtChargingTop, getBtnRight());
    }

    @Override
    public void initData() {
        initListener();
        // Back press goes through killMyself, so the previous screen receives the displayed
        // balance.
        OnBackPressedCallback(this::killMyself);
    }

    public void initListener() {
        // Keeps a single selection: every item is unchecked before the tapped one is checked, and
        // a full notify redraws all cells.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItems().get(i).setChecked(false);
            }
            payMoney = adapter.getItem(position).getAmount();
            adapter.getItem(position).setChecked(true);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == getBinding().txtChargingTop) {
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("chargeRecharge", chargeRecharge));
            // Hands the unpaid order to the pay screen, which reads it back as the
            // "chargeRecharge" serializable extra.
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargeRechargePayActivity", list);
        }
        if (v == getBinding().txtChargeRechargeSubmit) {
            if (DataTool.isEmpty(payMoney)) {
                showMessage("请选择充值金额");
                return;
            }
            // Parameters for the shared payment screen: three endpoints under the appVideoUrl
            // base, body-mode requests, scene "2", and the selected amount repeated under
            // payMoney, totalMoney and money.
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
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("type", 2));
            // The whole map travels as one JSON string next to type 2.
            list.add(new Pair<>("json", GsonUtils.toJson(baseMap)));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", list);
        }
        if (v == getBtnRight()) {
            List<Pair<String, Object>> list = new ArrayList<>();
            // The record list is opened with type 1.
            list.add(new Pair<>("type", 1));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ChargeRecordActivity", list);
        }
    }

    @Override
    public void queryUserData(ChargeRechargeEntity entity) {
        getBinding().txtChargeRechargeAmount.setText(entity.getAmount());
        getBinding().txtChargeRechargeHouse.setText(entity.getHomeName());
        // 每次刷新都会重新计时，先停掉上一次的倒计时
        if (timerTask != null) {
            timerTask.cancel();
        }
        // A non-empty account detail means an unpaid order exists, so the banner shows and a
        // countdown starts; otherwise the banner is hidden.
        chargeRecharge = entity.getUserAccountDetail();
        if (DataTool.isNotEmpty(chargeRecharge)) {
            getBinding().txtChargingTop.setVisibility(View.VISIBLE);
            long timesTime = chargeRecharge.getCreateTimeLong();//开始时间
            Long now = TimeUtils.string2Millis(TimeUtil.getNowString());
            // Remaining seconds are cancelTime minus whole seconds since creation; for example,
            // cancelTime 900 and an order created 120 s ago give cnt 780.
            cnt = chargeRecharge.getCancelTime() - (((now - timesTime) / 1000));
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so view updates are posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // The post-decrement formats the current value, and the check then
                            // sees the next one: a tick that formats 1 leaves cnt at 0 and hides
                            // the banner.
                            getBinding().txtChargingTop.setText("您有一个订单待支付，支付剩余" + getStringTime(cnt--) + "~");
                            if (cnt <= 0) {
                                getBinding().txtChargingTop.setVisibility(View.GONE);
                                timerTask.cancel();
                            }
                        }
                    });
                }
            };
            // The first tick runs immediately, then once every 1000 ms.
            timer.schedule(timerTask, 0, 1000);
        } else {
            getBinding().txtChargingTop.setVisibility(View.GONE);
        }

        adapter.submitList(entity.getRechargeList());
    }

    /**
     * Minutes are (cnt mod 3600) / 60: 780 gives 13 and shows "13分钟", while 300 gives " 5分钟"
     * padded to width 2. Below 60 seconds the result is 0, so the banner is hidden and the task
     * cancelled before cnt itself reaches zero.
     */
    private String getStringTime(long cnt) {
        int HH = (int) (cnt % 3600 / 60);
        if (HH == 0) {
            getBinding().txtChargingTop.setVisibility(View.GONE);
            timerTask.cancel();
        }
        return String.format(Locale.CHINA, "%2d分钟", HH);
    }

    /**
     * 将当前Activity绑定布局
     */
    @Override
    protected ActivityChargeRechargeBinding createBinding() {
        return ActivityChargeRechargeBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog so it does not stay up over other screens while this one is
        // paused.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and the Timer thread so no tick touches the binding after
        // destruction.
        if (DataTool.isNotEmpty(timerTask)) {
            timerTask.cancel();
        }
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
        // Returns to the previous page with the current balance text under the key "amount".
        Butterfly.INSTANCE.of(getActivity()).popBack(new Pair<>("amount", getBinding().txtChargeRechargeAmount.getText().toString()));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
