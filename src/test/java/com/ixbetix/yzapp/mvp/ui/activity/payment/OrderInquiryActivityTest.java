/*
 * Checks the payment order inquiry reached from the 我的 tab. Orders are created with
 * MessageActivityTest.act on the bill and parking paths instead of through the payment screens.
 * The parking order is marked paid between two timestamps, which gives bounds for the 支付时间 it
 * shows. The unpaid 120.00 bill shows an empty paid time, and once cancelled it reads 已关闭 and has
 * no cancel button. A second test switches on the honey-bean deduction, gets the user beans, and
 * checks that a parking order shows its 5.00 deduction and what remains.
 */
package com.ixbetix.yzapp.mvp.ui.activity.payment;

import static com.ixbetix.yzapp.Ui.settle;
import static com.ixbetix.yzapp.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivityTest;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * "我的" opens the payment order inquiry; the property fee tab lists the user's unpaid bill,
 * cancelling it moves it to "已关闭", and the parking tab lists the parking fee; 支付时间 is the time
 * a record was paid (empty while unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInquiryActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** 我的 → 缴费订单查询. */
    private static void openFromUserTab() {
        MainActivity main = Ui.open(MainActivity.class);
        settle(2000);
        tap("我的");
        settle(1000);
        tap(R.id.lccv_user_up_psw);
        Ui.follow(main);
        settle(1500);
    }

    private static String status() {
        return ((TextView) Ui.view(R.id.txt_order_inquiry_type)).getText().toString();
    }

    @Test
    public void listsAndCancelsPaymentOrders() throws Exception {
        MessageActivityTest.login("13800000141");
        MessageActivityTest.act("msty-bill/bill-app/pay/unified-order", "payMoney=120.00&payMethod=4");
        // Keeps the orderNo field of the JSON reply; for example, {"orderNo":"P9"} gives P9.
        String parking = MessageActivityTest.act("msty-parking/common-pay/create-pay-record", "payMoney=6.00&payMethod=7&dataType=5")
                .replaceAll(".*\"orderNo\":\"([^\"]*)\".*", "$1");
        // The yyyy-MM-dd HH:mm:ss form makes string order match time order, so plain compareTo can
        // bound the paid time.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StandInServer.get().setPaid(parking);
        String after = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        openFromUserTab();
        List<String> texts = Ui.texts();
        // The list shows the bill amount as 120.0 rather than 120.00, so the check uses that form.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("缴费订单查询", "生活缴费", "订单金额：120.0")));
        assertEquals("待缴费", status());
        // The label stands alone, with no time after it, because the bill is unpaid.
        assertTrue(texts.toString(), texts.contains("支付时间："));

        tap(R.id.txt_order_inquiry_cancel);
        settle(1500);
        assertEquals("已关闭", status());
        // A closed order has no cancel button, so looking up its view gives null.
        assertNull(Ui.view(R.id.txt_order_inquiry_cancel));

        Ui.click((android.view.View) Ui.text("临停缴费").getParent());
        settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("订单金额：6.0"));
        // The paid parking order must be listed exactly once.
        assertEquals(1, Collections.frequency(Ui.texts(), "订单金额：6.0"));
        TextView time = ((android.view.View) Ui.text("订单金额：6.0").getParent()).findViewById(R.id.txt_order_inquiry_time);
        String paidAt = time.getText().toString().replace("支付时间：", "");
        // Times are compared at second precision, so a paid time equal to either bound passes;
        // this is why >= and <= are used.
        assertTrue(paidAt, paidAt.compareTo(before) >= 0 && paidAt.compareTo(after) <= 0);
    }

    @Test
    public void anOrderPaidPartlyWithHoneyBeansShowsItsAmount() throws Exception {
        // The switch is set before login so that the deduction is on for the whole test.
        StandInServer.get().setSwitch("honey_deduct_switch", "1");
        MessageActivityTest.login("13800000142");
        // OrderEvaluationActivityTest.used("g3") is called so that the user has beans to deduct.
        OrderEvaluationActivityTest.used("g3");
        MessageActivityTest.act("msty-parking/common-pay/create-pay-record", "payMoney=6.06&honeyDeductMoney=5.00&payMethod=7&dataType=5");
        openFromUserTab();
        Ui.click((android.view.View) Ui.text("临停缴费").getParent());
        settle(1500);
        // 6.06 minus the 5.00 deduction leaves 1.06, which is shown apart from the 合计 label.
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.Arrays.asList("订单金额：6.06", "密豆抵扣: 5.00  合计: ", "1.06")));
    }
}
