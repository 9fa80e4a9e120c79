package com.ixbetix.yzapp.mvp.ui.activity.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargeActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivityTest;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Type 1 of the payment screen: property bills handed on by the bills page (an H5 page, a host)
 * are paid with the channels of the bill service; Alipay opens the pay page of the order. The
 * honey-bean deduction is offered only while the operators have it switched on; the order keeps it,
 * the beans are spent and come back when the order is cancelled. A charging top-up (type 2) asks
 * the deduction again when it is unticked, and then shows and pays the whole amount.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalPaymentActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void billsFromThePageArePaidOnTheirOrder() {
        Ui.loginAnew("13800002001");
        String json = "{\"allTotalMoney\":\"120.00\",\"payMoney\":\"120.00\",\"totalMoney\":\"120.00\",\"modeRequest\":\"body\",\"payMethod\":\"4\","
                + "\"umengEvent\":\"paysuccesful_page\",\"url\":\"" + MyApplication.getInstance().appUrl() + "msty-bill/bill-app/pay/unified-order\"}";
        UniversalPaymentActivity payment = (UniversalPaymentActivity) Ui.open(new Intent(RuntimeEnvironment.getApplication(), UniversalPaymentActivity.class)
                .putExtra("type", 1).putExtra("json", json));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 120.00"));
        assertFalse(Ui.texts().toString(), Ui.texts().contains("0密豆"));
        Intent alipay = Ui.payWithAlipay(payment);
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.WebActivity", alipay.getComponent().getClassName());
        assertTrue(alipay.getStringExtra("wy_url"), alipay.getStringExtra("wy_url").startsWith("orderNo=B"));
    }

    @Test
    public void theHoneyDeductionIsOfferedWhenSwitchedOnAndPaysPartAsShown() {
        StandInServer.get().setSwitch("honey_deduct_switch", "1");
        Ui.loginAnew("13800002002");
        OrderEvaluationActivityTest.used("g3");
        SecretCreateCoinActivity centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "0");
        Ui.settle(1000);
        assertEquals("5", centre.getBinding().txtHoneyNumber.getText().toString());
        Ui.open(MainActivity.class);
        Ui.settle(1500);
        String json = "{\"payMoney\":\"8.00\",\"payMethod\":\"5\",\"dataType\":\"5\",\"url\":\"" + MyApplication.getInstance().appUrl() + "msty-parking/common-pay/create-pay-record\"}";
        UniversalPaymentActivity payment = (UniversalPaymentActivity) Ui.open(new Intent(RuntimeEnvironment.getApplication(), UniversalPaymentActivity.class).putExtra("json", json));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("5密豆", "¥ 5.00", "¥ 3.00", "¥ 8.00")));
        assertTrue(((android.widget.CheckBox) Ui.view(R.id.cb_is_choose)).isChecked());
        assertTrue(Ui.payWithAlipay(payment).getStringExtra("wy_url").startsWith("orderNo=P"));

        // the parking order keeps the deduction, and the beans shown are spent
        Ui.open(OrderInquiryActivity.class);
        Ui.settle(1500);
        Ui.click((android.view.View) Ui.text("临停缴费").getParent());
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("订单金额：8.0", "密豆抵扣: 5.00  合计: ", "3.00")));
        centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "5");
        Ui.settle(1000);
        assertEquals("0", centre.getBinding().txtHoneyNumber.getText().toString());

        // cancelling the order gives them back
        Ui.open(OrderInquiryActivity.class);
        Ui.settle(1500);
        Ui.click((android.view.View) Ui.text("临停缴费").getParent());
        Ui.settle(1500);
        Ui.tap(R.id.txt_order_inquiry_cancel);
        Ui.settle(1500);
        centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "0");
        Ui.settle(1000);
        assertEquals("5", centre.getBinding().txtHoneyNumber.getText().toString());

        // a charging top-up (type 2) asks the check again when 密豆 is unticked: nothing is deducted, the whole 50 is shown and paid
        ChargeRechargeActivity recharge = Ui.open(ChargeRechargeActivity.class);
        Ui.settle(1500);
        Ui.tap("50元");
        Ui.tap(R.id.txt_charge_recharge_submit);
        payment = (UniversalPaymentActivity) Ui.follow(recharge);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("¥ 5.00", "¥ 45.00")));
        Ui.tap(R.id.cb_is_choose);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("¥ 0.00", "¥ 50.00")));
        assertTrue(Ui.payWithAlipay(payment).getStringExtra("wy_url").startsWith("orderNo=P"));
        centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "0");
        Ui.settle(1000);
        assertEquals("5", centre.getBinding().txtHoneyNumber.getText().toString());
    }
}
