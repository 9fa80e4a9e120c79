package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

/**
 * An unpaid order's details offer to cancel or pay; paying goes on through the pay-method
 * popup, which asks for what the order costs, to the Alipay page, and back from it the order shows
 * as waiting to be used only once it was paid, with its code (its picture a QR code of it), the day
 * to use it by and the honey beans it brings; once the store has used the code, the order shows as
 * done with the code used.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void unpaidOrderIsPaidFromItsDetails() throws Exception {
        Ui.login("13800001206");
        String orderNo = MyOrderActivityTest.order("g3");
        ActivityController<OrderDetailsActivity> details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderNo", orderNo)).setup();
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("待付款", "日常保洁 2小时", "取消订单", "继续支付")));

        Ui.tap("继续支付");
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 83.00"));
        ((RadioButton) Ui.view(R.id.txt_include_pay_method_zfb)).setChecked(true);
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.WebActivity", Ui.nextName(details.get()));
        details.pause().stop().restart().start().resume();
        Ui.settle(1000);
        assertEquals("支付失败", Ui.toast());
        assertTrue(Ui.texts().contains("待付款"));

        Ui.tap("继续支付");
        Ui.settle(1000);
        ((RadioButton) Ui.view(R.id.txt_include_pay_method_zfb)).setChecked(true);
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        StandInServer.get().setPaid(orderNo);
        details.pause().stop().restart().start().resume();
        Ui.settle(1500);
        // paid, the same screen neither counts down nor offers to cancel any more
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("待使用", "申请退款", "请在" + LocalDate.now().plusDays(30) + "(含)前到店使用"))
                && !Ui.texts().contains("取消订单"));
        OrderDetailsActivity paid = Ui.open(OrderDetailsActivity.class, "orderNo", orderNo);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("券码信息（1张可用）", "消费成功后5.00密豆将发放至您的密豆账户",
                "请在" + LocalDate.now().plusDays(30) + "(含)前到店使用")));
        String code = paid.getBinding().layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon.getText().toString();
        assertTrue(code, code.matches("\\d{2} \\d{10}"));
        Ui.click(paid.getBinding().layoutShopOrderShopQrcode.ivShopOrderShopQrcodeNum);
        Activity image = Ui.follow(paid);
        Ui.settle(500);
        assertEquals(code.replace(" ", ""), Ui.qrCode(image));

        assertTrue(StandInServer.get().useCode(code.replace(" ", "")));
        Ui.open(OrderDetailsActivity.class, "orderNo", orderNo);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("已完成", "你已完成此次消费，点击查看使用记录", "券码信息（1张）", code, "已使用")));
    }
}
