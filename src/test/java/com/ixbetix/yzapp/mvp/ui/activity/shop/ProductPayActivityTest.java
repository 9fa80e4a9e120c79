/*
 * Walks a purchase end to end. A new user's coupon, 5.00 off from 30, is applied on the pay
 * screen. The purchase notes survive recreating the screen, the quantity is capped at 10, and a
 * pay method is required: WeChat is refused as not installed, Alipay is accepted. Once
 * StandInServer marks the order paid, returning to the pay screen starts the success screen. The
 * same test then covers address checks and the spec price on a posted good. Separate tests check a
 * second pay attempt and paying part of an equity card with honey beans.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.model.entity.MyOrderEntity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Buying a service good: the product offers the new user's coupon with its threshold, the pay
 * screen applies it (also offered in its coupon popup), shows the purchase notes, keeps the quantity
 * within the limit, asks for a pay method (WeChat is not installed), places the order and opens the
 * Alipay page; back from it once it is paid, the success screen shows its code, the day to use it
 * by and the honey beans it will bring. A good sent by post asks for an address first; a good with
 * specs asks for one and is charged at its price for the count bought, which paying on from the
 * order's details asks for, and the success screen and the order's details show with the spec bought. A screen turned
 * with the purchase notes open shows the pay screen again. Honey beans pay part of an equity card, as much as
 * the pay screen showed, and leave the balance. A second attempt on the same pay screen orders to the
 * address as the first did.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPayActivityTest {

    /**
     * Resets the server once. The login is cleared before each test instead.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Starts logged out, as a fresh install does (the app's caches outlive a test). */
    @Before
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void orderIsPlacedPaidThroughAlipayAndShownWaitingForUse() {
        // A new user, so the new user's coupon is offered.
        Ui.loginAnew("13800001201");
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("满30减5"));
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        Intent next = Ui.next(details);
        assertEquals(ProductPayActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ProductPayActivity> pay = Robolectric.buildActivity(ProductPayActivity.class, next).setup();
        Ui.settle(1500);
        List<String> texts = Ui.texts();
        // With the 5.00 coupon taken off, the total shown is 83.00元.
        assertTrue(texts.toString(), texts.contains("日常保洁 2小时") && texts.contains("-¥5.00") && texts.contains("83.00元"));

        Ui.tap("自购买次日起30天，全天可用");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("购买30天内有效"));
        // a screen turned with the notes open shows the pay screen again
        pay.recreate();
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("日常保洁 2小时"));
        Ui.click(pay.get().getBinding().lccwvProductPayCoupons);
        // The popup lists the one coupon. Picking it closes the popup and keeps the 5.00 off.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("可用优惠券(1)") && Ui.texts().contains("新人满30减5元"));
        Ui.tap("新人满30减5元");
        Ui.settle(500);
        assertTrue(Ui.texts().contains("-¥5.00") && !Ui.texts().contains("可用优惠券(1)"));
        pay.get().getBinding().editProductPayCount.setText("11");
        // 11 is over the limit, so typing it is refused at once with a toast.
        assertEquals("请输入小于等于10的数字", Ui.toast());
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        assertEquals("请选择支付方式", Ui.toast());
        pay.get().getBinding().txtIncludePayMethodWx.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        // No WeChat is installed in the test device, so paying with it is refused. It is then
        // unchecked, so that only Alipay is chosen.
        assertEquals("请安装微信后重试!", Ui.toast());
        pay.get().getBinding().txtIncludePayMethodWx.setChecked(false);
        pay.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1500);
        Intent web = Ui.next(pay.get());
        assertEquals("com.ixbetix.yzapp.mvp.ui.activity.WebActivity", web.getComponent().getClassName());
        // The order number is read out of the web page's wy_url.
        String orderNo = Uri.parse("x://o/?" + web.getStringExtra("wy_url")).getQueryParameter("orderNo");

        StandInServer.get().setPaid(orderNo);
        // Marked paid before the screen comes back, so the return starts the success screen and
        // not a failure.
        pay.pause().stop().restart().start().resume();
        Ui.settle(1500);
        next = Ui.next(pay.get());
        assertEquals(ProductPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        ProductPaySuccessActivity success = (ProductPaySuccessActivity) Ui.open(next);
        Ui.settle(1500);
        texts = Ui.texts();
        // The honey bean text must match exactly, including its trailing space.
        assertTrue(texts.toString(), texts.contains("待到店扫码使用") && texts.contains("券码信息（1张可用）") && texts.contains("消费成功后5.00密豆将发放至您的密豆账户 "));
        // The code is shown as two digits, a space and ten digits.
        assertTrue(success.getBinding().layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon.getText().toString().matches("\\d{2} \\d{10}"));
        // The use-by day is 30 days from today on the device's clock.
        assertEquals("请在" + LocalDate.now().plusDays(30) + "(含)前到店使用", success.getBinding().txtProductPaySuccessContent.getText().toString());

        details = Ui.open(ProductDetailsActivity.class, "id", "g1", "json", "{}");
        Ui.settle(1500);
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        Ui.tap("500g装");
        Ui.tap(R.id.view_product_details_bottom_pay);
        ProductPayActivity post = (ProductPayActivity) Ui.follow(details);
        Ui.settle(1000);
        post.getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(post.getBinding().viewProductDetailsBottomPay);
        // No address exists for this user yet, so the posted good's order is refused.
        assertEquals("请选择收货地址", Ui.toast());

        Map<String, Object> address = new HashMap<>(Map.of("receiveName", "张三", "receivePhone", "13800001201", "provinceCode", "44",
                "cityCode", "4401", "countyCode", "440106", "receiveAddress", "桂园三栋101"));
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).myAddressAdd(address).blockingFirst();

        details = Ui.open(ProductDetailsActivity.class, "id", "g2", "json", "{}");
        Ui.settle(1500);
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("30枚装") && Ui.texts().contains("60枚装"));
        Ui.tap(R.id.view_product_details_bottom_pay);
        // A good with specs cannot go on until one is chosen. Choosing 60枚装 shows its price, and
        // the intent then carries that spec's id, sp2.
        assertEquals("请选择商品规格", Ui.toast());
        Ui.tap("60枚装");
        assertTrue(Ui.texts().contains("￥75.00"));
        Ui.tap(R.id.view_product_details_bottom_pay);
        next = Ui.next(details);
        assertEquals("sp2", next.getStringExtra("spcId"));
        ActivityController<ProductPayActivity> eggs = Robolectric.buildActivity(ProductPayActivity.class, next).setup();
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("60枚装") && Ui.texts().contains("75.00元"));
        eggs.get().getBinding().editProductPayCount.setText("3");
        Ui.settle(1500);
        // Three at 75.00 each makes 75.00 × 3 = 225.00, and that total is shown.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("225.00元"));
        eggs.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(eggs.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1500);
        orderNo = Uri.parse("x://o/?" + Ui.next(eggs.get()).getStringExtra("wy_url")).getQueryParameter("orderNo");
        Ui.open(OrderDetailsLogisticsActivity.class, "orderNo", orderNo);
        Ui.settle(1500);
        Ui.tap("立即付款");
        Ui.settle(1000);
        // Paying on from the order's details asks for the same 225.00.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 225.00"));
        StandInServer.get().setPaid(orderNo);
        eggs.pause().stop().restart().start().resume();
        Ui.settle(1500);
        // The screen the pay screen starts after payment must show the posted order waiting for
        // shipment, with the spec and its unit price.
        Activity sent = Ui.open(Ui.next(eggs.get()));
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.shown(sent, "待发货") != null && Ui.shown(sent, "60枚装") != null && Ui.shown(sent, "￥75.00") != null);
        Activity orders = Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 2));
        Ui.settle(1500);
        // The list shows the total 225.00 and the count x3. Tapping the count opens the order's
        // details with the spec.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥225.00") && Ui.texts().contains("x3"));
        Ui.tap("x3");
        Activity order = Ui.follow(orders);
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.shown(order, "60枚装") != null && Ui.shown(order, "￥75.00") != null);
    }

    @Test
    public void aSecondAttemptOrdersToTheAddressJoinedOnce() {
        Ui.login("13800001202");
        ShopService shop = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class);
        // The address carries province, city and county names as well as codes, so the order's
        // address is built by joining them.
        shop.myAddressAdd(new HashMap<>(Map.of("receiveName", "张三", "receivePhone", "13800001202", "provinceCode", "44",
                "provinceName", "广东省", "cityCode", "4403", "cityName", "深圳市", "countyCode", "440305", "countyName", "南山区",
                "receiveAddress", "桂园三栋101"))).blockingFirst();
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g1", "json", "{}");
        Ui.settle(1500);
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        Ui.tap("500g装");
        Ui.tap(R.id.view_product_details_bottom_pay);
        ProductPayActivity pay = (ProductPayActivity) Ui.follow(details);
        Ui.settle(1000);
        pay.getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.getBinding().viewProductDetailsBottomPay);
        Ui.settle(1000);
        // A second click on the same pay screen places a second order.
        Ui.click(pay.getBinding().viewProductDetailsBottomPay);
        Ui.settle(1000);
        // An empty query lists every order of the logged-in user. The two attempts give two
        // orders.
        List<MyOrderEntity> orders = shop.orderList(new HashMap<>()).blockingFirst().getRows();
        assertEquals(2, orders.size());
        // The address must hold the names joined once, not joined again by the second attempt.
        assertEquals("广东省深圳市南山区桂园三栋101", orders.get(0).getReceiveAddress());
    }

    @Test
    public void honeyBeansPayPartOfAnEquityCardAsShown() {
        Ui.loginAnew("13800001213");
        // A used order of g3 brings 5 honey beans.
        OrderEvaluationActivityTest.used("g3");
        // The extra says 0 while the screen shows 5, so the count shown comes from the server and
        // not from the extra.
        SecretCreateCoinActivity centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "0");
        Ui.settle(1000);
        assertEquals("5", centre.getBinding().txtHoneyNumber.getText().toString());

        ProductDetailsEquityActivity card = Ui.open(ProductDetailsEquityActivity.class, "id", "g5", "json", "{}");
        Ui.settle(1500);
        Ui.click(card.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        ActivityController<ProductPayActivity> pay = Robolectric.buildActivity(ProductPayActivity.class, Ui.next(card)).setup();
        Ui.settle(1000);
        // The 5 beans take 5.00 off, leaving 94.00 to pay (94.00 + 5.00 = 99.00).
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("5密豆", "-￥ 5.00", "94.00元")));
        pay.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1500);
        String orderNo = Uri.parse("x://o/?" + Ui.next(pay.get()).getStringExtra("wy_url")).getQueryParameter("orderNo");
        StandInServer.get().setPaid(orderNo);
        Ui.open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("pos", 0));
        Ui.settle(1500);
        // The all tab, pos 0, shows the order charged the 94.00 the pay screen showed.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥94.00"));
        centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "5");
        Ui.settle(1000);
        // All 5 beans were spent, so the balance shown is 0, whatever the extra says.
        assertEquals("0", centre.getBinding().txtHoneyNumber.getText().toString());
    }

}
