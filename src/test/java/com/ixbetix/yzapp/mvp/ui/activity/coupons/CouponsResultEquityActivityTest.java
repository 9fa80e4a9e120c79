/*
 * The test buys an equity card and then reaches its details in two ways: right after payment and
 * from the wallet. The purchase goes from the goods details to a pay screen built from the started
 * intent. StandInServer then marks the order paid, using the number parsed from the payment URL.
 * The pay screen is cycled through its lifecycle so it moves on to the card screen. Expected dates
 * are computed from today with DAY.
 */
package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsEquityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity;
import com.ixbetix.yzapp.server.StandInServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * An equity card shows its goods and how long it lasts; bought and paid, its details show
 * its validity and the code of its first good, without location (a device stand-in) after the
 * screen's fallback wait; the wallet lists it under 权益卡 with its validity and opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsResultEquityActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void boughtEquityCardOpensFromTheWallet() {
        Ui.loginAnew("13911110007");
        // An empty json extra is enough here; the details screen loads the goods by id g5.
        ProductDetailsEquityActivity details = Ui.open(ProductDetailsEquityActivity.class, "id", "g5", "json", "{}");
        Ui.until(() -> Ui.texts().contains("权益商品(2)"));
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("权益商品(2)", "日常保洁 2小时", "精洗车", "自购买之后365天可用")));
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        ActivityController<ProductPayActivity> pay = Robolectric.buildActivity(ProductPayActivity.class, Ui.next(details)).setup();
        Ui.settle(1000);
        // Alipay is chosen by checking its radio view directly before the pay button is clicked.
        pay.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1500);
        String orderNo = Uri.parse("x://o/?" + Ui.next(pay.get()).getStringExtra("wy_url")).getQueryParameter("orderNo");
        StandInServer.get().setPaid(orderNo);
        // Location was allowed before, so the route's location interceptor lets the screen open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The restart and resume play the return from the payment app after the order was paid,
        // which is when the screen moves on to the card.
        pay.pause().stop().restart().start().resume();
        Ui.settle(1500);
        CouponsResultEquityActivity card = (CouponsResultEquityActivity) Ui.follow(pay.get());
        // The long settle outlasts the screen's wait for a location before until polls for the
        // refund button.
        Ui.settle(4500);
        Ui.until(() -> Ui.texts().contains("申请退款"));
        // The validity runs from today to today plus 365 days, in the same yyyy.MM.dd form the
        // screen shows.
        String validity = LocalDate.now().format(DAY) + "-" + LocalDate.now().plusDays(365).format(DAY);
        for (String text : List.of("权益说明", "申请退款", "99元生活权益卡", validity, "日常保洁 2小时")) assertNotNull(text + " in " + Ui.texts(), Ui.shown(card, text));
        // There are two rows, matching the two goods counted on the details screen.
        assertEquals(2, card.getBinding().rvCouponsResultEquity.getAdapter().getItemCount());
        // The code of the first good must be exactly twelve digits.
        assertTrue(card.getBinding().txtCouponsResultEquityCodeNum.getText().toString().matches("\\d{12}"));

        CouponsActivity wallet = Ui.open(CouponsActivity.class);
        Ui.settle(500);
        // The tab is selected by clicking the parent of its title, because the tab view holds the
        // listener.
        Ui.click((View) Ui.shown(wallet, "权益卡").getParent());
        Ui.until(() -> Ui.shown(wallet, "99元生活权益卡") != null);
        assertNotNull(Ui.texts().toString(), Ui.shown(wallet, validity));
        View row = Ui.shown(wallet, "99元生活权益卡");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Ui.click(row);
        assertEquals(CouponsResultEquityActivity.class, Ui.follow(wallet).getClass());
    }

    /**
     * DAY formats dates as year.month.day with a two-digit month and day.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
}
