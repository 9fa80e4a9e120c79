/*
 * The test follows one recharge from the amount buttons to the payment screen and back. Each
 * screen is built with an ActivityController so the test can move it through its lifecycle by
 * hand. Every screen after the first is built from the intent its predecessor started, which
 * Ui.next takes. The recharge screen is paused and resumed before each check of its pending-order
 * banner. Both screens are destroyed at the end so their countdown timers stop.
 */
package com.ixbetix.yzapp.mvp.ui.activity.charge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A recharge left unpaid shows as a pending order with its countdown; it opens its own pay
 * screen, where it can be cancelled after a confirmation, and then no longer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeRechargeActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void anUnpaidRechargeWaitsAsAnOrderThatCanBeCancelled() {
        Ui.loginAnew("13800001401");
        // A controller is used instead of Ui.open because this screen is paused, resumed and
        // destroyed later in the test.
        ActivityController<ChargeRechargeActivity> recharge = Robolectric.buildActivity(ChargeRechargeActivity.class).setup();
        Ui.settle(1500);
        Ui.tap("50元");
        Ui.tap(R.id.txt_charge_recharge_submit);
        // The payment screen gets exactly the intent the recharge screen started, carrying the
        // order just created.
        ActivityController<UniversalPaymentActivity> payment = Robolectric.buildActivity(UniversalPaymentActivity.class, Ui.next(recharge.get())).setup();
        Ui.settle(1500);
        Ui.tap(R.id.txt_include_pay_method_zfb);
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1500);
        // The stop, restart and resume cycle plays the user coming back from the payment app. No
        // order is marked paid, so it stays pending.
        payment.pause().stop().restart().resume();
        Ui.settle(1500);
        // The payment screen is finished by hand, and its result is never delivered, so the
        // recharge screen learns of the order only by reloading.
        payment.get().finish();

        recharge.pause().resume();
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("您有一个订单待支付，支付剩余14分钟~"));
        Ui.tap(R.id.txt_charging_top);
        ActivityController<ChargeRechargePayActivity> payScreen = Robolectric.buildActivity(ChargeRechargePayActivity.class, Ui.next(recharge.get())).setup();
        // The activity is kept in a local variable so its finishing can be checked after the
        // confirmation dialog closes.
        Activity pay = payScreen.get();
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("账户充值", "￥50.00", "支付剩余 14分钟，超时将关闭")));
        Ui.tap(R.id.txt_charge_recharge_pay_cancel);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认要取消您的订单吗？"));
        // Confirming the dialog cancels the order and finishes the pay screen.
        Ui.tap("确定");
        Ui.settle(1500);
        assertTrue(pay.isFinishing());

        recharge.pause().resume();
        Ui.settle(1500);
        // After the cancellation and one more pause and resume, the pending-order banner must no
        // longer be shown.
        assertFalse(Ui.texts().toString(), recharge.get().getBinding().txtChargingTop.isShown());
        // the countdowns run on timers of their own until their screens are gone
        payScreen.pause().stop().destroy();
        recharge.pause().stop().destroy();
    }
}
