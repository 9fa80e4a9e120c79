/*
 * Covers the order list's tabs, chosen by the pos extra: 0 all, 1 unpaid, 2 waiting for shipment,
 * 3 shipped, 4 to evaluate. The first test cancels one of two unpaid orders and pays the other
 * through the pay-method popup. Returning from the web page reads as failed until StandInServer
 * marks the order paid. The second test follows a posted good through shipping, logistics and
 * receipt. order is shared with other test classes. It buys a good through the product and pay
 * screens and leaves the order unpaid.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.RadioButton;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.server.StandInServer;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The unpaid tab lists the orders waiting for payment; one is cancelled and moves to the
 * closed tab; the other is paid from the list through the pay-method popup, which asks for a
 * method, and leaves the unpaid tab only once the payment went through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyOrderActivityTest {

    /**
     * Resets the server and clears the cached login once, before the class's tests.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void unpaidOrdersAreCancelledOrPaidFromTheList() {
        Ui.loginAnew("13800001205");
        // Places two unpaid orders of the same good and keeps the first one's number. The second
        // is the one that gets cancelled.
        String orderNo = order("g3");
        order("g3");
        // The screen is built with a controller rather than Ui.open, so the test can later pause
        // and resume it, as coming back from the payment page does. pos 1 opens the unpaid tab.
        ActivityController<MyOrderActivity> orders = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 1)).setup();
        Ui.settle(2000);
        // 立即付款 appears once per unpaid order, so two orders give two.
        assertEquals(Ui.texts().toString(), 2, Collections.frequency(Ui.texts(), "立即付款"));

        Ui.tap("取消订单");
        assertTrue(Ui.texts().contains("确定要取消订单!"));
        Ui.tap("确定");
        Ui.settle(1500);
        // After the cancel, one order is left to pay.
        assertEquals(1, Collections.frequency(Ui.texts(), "立即付款"));

        Ui.tap("立即付款");
        Ui.settle(1000);
        // The popup shows the order's amount, ¥ 83.00 for this good.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 83.00"));
        Ui.tap(R.id.txt_my_house_add_submit);
        // Submitting before a method is chosen is refused with a toast.
        assertEquals("请选择支付方式", Ui.toast());
        ((RadioButton) Ui.view(R.id.txt_include_pay_method_zfb)).setChecked(true);
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        Intent web = Ui.next(orders.get());
        // The prefix gives Uri something to parse, so that orderNo can be read out of whatever
        // wy_url holds. The order paid must be the first one placed, the same one that is still
        // unpaid.
        assertEquals(orderNo, Uri.parse("x://o/?" + web.getStringExtra("wy_url")).getQueryParameter("orderNo"));
        // Pausing and resuming stands for coming back from the web page. The order is not paid
        // yet, so the result shown is 支付失败.
        orders.pause().resume();
        Ui.settle(1000);
        assertEquals("支付失败", Ui.toast());

        Ui.tap("立即付款");
        Ui.settle(1000);
        ((RadioButton) Ui.view(R.id.txt_include_pay_method_zfb)).setChecked(true);
        Ui.tap(R.id.txt_my_house_add_submit);
        Ui.settle(1000);
        // This time the order is marked paid before the screen comes back, so it leaves the unpaid
        // tab and no 立即付款 is left.
        StandInServer.get().setPaid(orderNo);
        orders.pause().resume();
        Ui.settle(1500);
        assertFalse(Ui.texts().toString(), Ui.texts().contains("立即付款"));

        DetailsCommentListActivityTest.tab("已关闭");
        Ui.settle(1500);
        // The tab's own title is one of the two 已关闭 texts. The other is the cancelled order.
        assertEquals(Ui.texts().toString(), 2, Collections.frequency(Ui.texts(), "已关闭"));
    }

    /**
     * After payment: a good sent by post waits to be shipped; once the merchant has shipped it, its
     * logistics show the courier, and confirming receipt makes it done and ready to be evaluated.
     */
    @Test
    public void shippedOrderShowsItsLogisticsAndIsReceived() {
        Ui.loginAnew("13800001215");
        // A posted good can only be ordered once an address exists.
        Map<String, Object> address = new HashMap<>(Map.of("receiveName", "李四", "receivePhone", "13800001215", "provinceCode", "44",
                "cityCode", "4401", "countyCode", "440106", "receiveAddress", "桂园五栋502"));
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).myAddressAdd(address).blockingFirst();
        String orderNo = order("g2", "30枚装");
        // Paying the order directly puts it on the waiting-for-shipment tab, pos 2, where no
        // receipt can be confirmed yet.
        StandInServer.get().setPaid(orderNo);
        Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 2));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("待发货") && Ui.texts().contains("30枚装"));
        assertFalse(Ui.texts().contains("确认收货"));

        // ship must accept the order and its courier before the shipped tab, pos 3, can offer
        // logistics and receipt.
        assertTrue(StandInServer.get().ship(orderNo, "顺丰速运", "SF1001"));
        MyOrderActivity orders = (MyOrderActivity) Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 3));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("已发货", "查看物流", "确认收货")));
        Ui.tap("查看物流");
        Ui.follow(orders);
        // The logistics screen is given a longer wait before the courier and the tracking number
        // are read.
        Ui.settle(6000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("顺丰速运", "运货单号:SF1001")));

        // A fresh list is opened, because the logistics screen was left on top.
        orders = (MyOrderActivity) Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 3));
        Ui.settle(1500);
        Ui.tap("确认收货");
        Ui.settle(1000);
        // After receipt the order shows on the evaluation tab, pos 4.
        Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 4));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("待评价") && Ui.texts().contains("立即评价"));
    }

    /** Buys one of a good (of the spec named, if any) through its details and the pay screen (Alipay), unpaid; its order number. */
    static String order(String goodsId, String... spec) {
        ActivityController<ProductDetailsActivity> details = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("id", goodsId).putExtra("json", "{}")).setup();
        Ui.settle(1500);
        Ui.click(details.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        if (spec.length > 0) {
            Ui.tap(spec[0]);
            Ui.tap(R.id.view_product_details_bottom_pay);
        }
        // The pay screen is built from the intent the details screen started, so it carries the
        // good and any spec chosen.
        ActivityController<ProductPayActivity> pay = Robolectric.buildActivity(ProductPayActivity.class, Ui.next(details.get())).setup();
        Ui.settle(1000);
        pay.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1000);
        // The order number is read from the web page's wy_url, the same way the tests read it.
        String orderNo = Uri.parse("x://o/?" + Ui.next(pay.get()).getStringExtra("wy_url")).getQueryParameter("orderNo");
        // Both controllers are destroyed, so these screens are not left behind the caller's next
        // one.
        pay.pause().stop().destroy();
        details.pause().stop().destroy();
        return orderNo;
    }
}
