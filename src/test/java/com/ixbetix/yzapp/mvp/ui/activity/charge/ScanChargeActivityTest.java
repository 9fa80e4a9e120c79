package com.ixbetix.yzapp.mvp.ui.activity.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A scanned pile shows its station, billing set and rules, and refuses to start on an empty
 * account; the account is recharged through the payment screen (type 2), which counts only
 * once the order is paid; then charging starts on the set chosen and shows its progress; once
 * the pile ends it, the charge is in the records with its cost and the rest of the prepaid money is
 * back in the balance, and the recharge is in the records too.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanChargeActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void chargeOnceTheAccountIsRechargedThenWatchItAndFindItInTheRecords() throws Exception {
        Ui.loginAnew("13800001201");
        ScanActivity scan = Ui.open(ScanActivity.class);
        ScanChargeActivity charge = (ScanChargeActivity) Ui.open(ScanActivityTest.scanned(scan, "https://yz.example/charge?equipmentCode=EV-0001&port=1"));
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("桂园充电站", "已选择充满自停，预支付20.00元，充满后自动返还余额")));
        Ui.tap(R.id.txt_charge_rules);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("按功率计费", "0-200W", "0.50元")));
        Ui.tap(R.id.iv_back);
        Ui.tap(R.id.txt_charge_initiate);
        Ui.settle(1500);
        assertEquals("余额不足，请先充值", Ui.toast());

        // recharge 20 through the payment screen
        Ui.tap(R.id.txt_charge_recharge);
        ActivityController<ChargeRechargeActivity> recharge = Robolectric.buildActivity(ChargeRechargeActivity.class, Ui.next(charge)).setup();
        Ui.settle(1500);
        Ui.tap(R.id.txt_charge_recharge_submit);
        assertEquals("请选择充值金额", Ui.toast());
        Ui.tap("20元");
        Ui.tap(R.id.txt_charge_recharge_submit);
        ActivityController<UniversalPaymentActivity> payment = Robolectric.buildActivity(UniversalPaymentActivity.class, Ui.next(recharge.get())).setup();
        Ui.settle(1500);
        String orderNo = Ui.payWithAlipay(payment.get()).getStringExtra("wy_url").replaceAll(".*orderNo=([^&]*).*", "$1");
        StandInServer.get().setPaid(orderNo);
        payment.pause().stop().restart().resume();
        Ui.settle(1500);
        assertEquals(PaymentResultActivity.class.getName(), Ui.nextName(payment.get()));
        recharge.pause().resume();
        Ui.settle(1500);
        assertEquals("20.00", recharge.get().getBinding().txtChargeRechargeAmount.getText().toString());
        recharge.get().getOnBackPressedDispatcher().onBackPressed();
        back(charge, recharge.get());
        assertEquals("20.00", charge.getBinding().txtChargeAmount.getText().toString());

        Ui.tap("2小时");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("已选择2小时，预支付5.00元，充满后自动返还余额"));
        Ui.tap(R.id.txt_charge_initiate);
        Ui.settle(1500);
        assertEquals("充电已开启", Ui.toast());
        Intent started = Ui.next(charge);
        ActivityController<ChargingActivity> charging = Robolectric.buildActivity(ChargingActivity.class, started).setup();
        Ui.settle(500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("正在充电", "1号插座-桂园充电站", "5.00")));

        // the charge is listed as in progress and opens its progress
        ChargingListActivity list = Ui.open(ChargingListActivity.class);
        Ui.settle(1500);
        Ui.tap("桂园充电站");
        assertEquals(ChargingActivity.class.getName(), Ui.nextName(list));

        // the pile stops at the set's 2 hours (150 W, 0.50 an hour): the history shows the cost, the rest of the 5.00 is back
        assertTrue(StandInServer.get().endCharge(started.getStringExtra("outOrderNo"), 150, 180));
        ChargeRecordActivity history = Ui.open(ChargeRecordActivity.class, "type", 0);
        Ui.settle(1500);
        Ui.click(history.getBinding().recyclerView.getChildAt(0));
        Ui.follow(history);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("充电完成", "桂园充电站", "2小时", "150W", "2.0小时", "1.00元")));
        ChargeRechargeActivity account = Ui.open(ChargeRechargeActivity.class);
        Ui.settle(1500);
        assertEquals("19.00", account.getBinding().txtChargeRechargeAmount.getText().toString());
        Ui.open(ChargeRecordActivity.class, "type", 1);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("充值记录", "充电余额充值", "￥20.00")));
        // the elapsed time and the recharge countdown run on timers of their own until their screens are gone
        charging.pause().stop().destroy();
        recharge.pause().stop().destroy();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void back(Activity caller, Activity child) {
        Intent started = child.getIntent();
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Ui.settle(100);
    }
}
