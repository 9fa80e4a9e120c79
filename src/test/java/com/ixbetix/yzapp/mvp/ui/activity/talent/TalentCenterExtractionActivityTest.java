/*
 * Drives one end-to-end scenario across two accounts. The butler account promotes a cleaning
 * service from its centre. A second account reaches that service through the ranking and the
 * butler's showcase, buys two and pays. The test then checks the buyer's beans, the ranking's
 * sales, the butler's settled revenue and a full withdrawal. The server state seeded once by
 * Ui.fresh carries each step into the next, so the steps only work in this order. The helpers tab,
 * tap and code search one activity's own window and turn what it shows into clicks or typed codes.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.model.api.service.ShopService;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.RankingListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.server.StartApp;
import com.jess.arms.utils.ArmsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A butler promotes a service good from the butler centre; a
 * neighbour finds it in the butler's showcase (the ranking, then the butler's page), buys two and
 * pays; the store uses both codes. The neighbour's honey-bean centre then shows the beans the
 * purchase promised, the ranking the butler's sales, and the butler's centre (创作收益) and revenue
 * the settled share, which the butler withdraws to a bank card and finds in the withdrawal records.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentCenterExtractionActivityTest {
    /**
     * The butler account logs in twice, first to promote the goods and later to withdraw, and both
     * logins rely on the same server state.
     */
    private static final String BUTLER = "13900000002";

    /**
     * Runs once for the class, so the order, codes and revenue made early in the single test are
     * still there for its later checks.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void beansOfASaleThroughAButlerAreSettledAndWithdrawn() {
        Ui.loginAnew(BUTLER);
        MainActivity main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap("管家中心");
        // Ui.follow returns the activity the given screen started; the cast fails the test if the
        // tap opened some other screen.
        TalentCenterActivity centre = (TalentCenterActivity) Ui.follow(main);
        // The tab row appears only after the centre loads its data, so the test waits for the
        // label before selecting it.
        Ui.until(() -> Ui.shown(centre, "家政") != null);
        tab(centre, "家政");
        Ui.until(() -> Ui.shown(centre, "日常保洁 2小时") != null);
        tap(centre, "日常保洁 2小时");
        ProductDetailsActivity promote = (ProductDetailsActivity) Ui.follow(centre);
        Ui.until(() -> Ui.shown(promote, "立即带货推广") != null);
        // On a goods page opened from the centre, this bottom button promotes the goods; the label
        // turning to 取消带货 confirms the goods joined the showcase.
        Ui.click(promote.getBinding().viewProductDetailsBottomPay);
        Ui.until(() -> Ui.shown(promote, "取消带货") != null);
        assertNotNull(Ui.shown(promote, "取消带货"));

        // Logs out through settings so that the buyer's login starts without the butler's session.
        logOut();
        Ui.loginAnew("13800001230");
        main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap("团购");
        Ui.settle(1500);
        Ui.tap(R.id.txt_shop_goto);
        RankingListActivity ranking = (RankingListActivity) Ui.follow(main);
        Ui.until(() -> Ui.shown(ranking, "小区管家老陈") != null);
        tap(ranking, "小区管家老陈");
        PersonalVideoDetailsActivity butler = (PersonalVideoDetailsActivity) Ui.follow(ranking);
        Ui.until(() -> Ui.shown(butler, "带货橱窗") != null);
        tab(butler, "带货橱窗");
        Ui.until(() -> Ui.shown(butler, "日常保洁 2小时") != null);
        tap(butler, "日常保洁 2小时");
        ProductDetailsActivity details = (ProductDetailsActivity) Ui.follow(butler);
        Ui.settle(1500);
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        Ui.settle(800);
        // The pay screen is built from the intent the details page started, and the controller is
        // kept so the test can drive its lifecycle later.
        ActivityController<ProductPayActivity> pay = Robolectric.buildActivity(ProductPayActivity.class, Ui.next(details)).setup();
        Ui.settle(1000);
        // Setting the count to 2 makes the screen recompute the total, which the next assertion
        // expects to be 171.00元 for two units.
        pay.get().getBinding().editProductPayCount.setText("2");
        Ui.settle(1500);
        assertNotNull(Ui.texts().toString(), Ui.shown(pay.get(), "171.00元"));
        pay.get().getBinding().txtIncludePayMethodZfb.setChecked(true);
        Ui.click(pay.get().getBinding().viewProductDetailsBottomPay);
        Ui.settle(1500);
        // The wy_url extra carries a bare query string; prefixing a scheme, host and "?" lets Uri
        // parse it, and orderNo is read from it.
        String orderNo = Uri.parse("x://o/?" + Ui.next(pay.get()).getStringExtra("wy_url")).getQueryParameter("orderNo");
        // The order is marked paid on the server first, so that when the pay screen resumes after
        // the pause, stop and restart cycle it moves on to the success screen.
        StandInServer.get().setPaid(orderNo);
        pay.pause().stop().restart().start().resume();
        Ui.settle(1500);
        ProductPaySuccessActivity paid = (ProductPaySuccessActivity) Ui.follow(pay.get());
        Ui.settle(1500);
        // The trailing space is part of the text on screen, and Ui.shown must match it exactly.
        assertNotNull(Ui.texts().toString(), Ui.shown(paid, "消费成功后10.00密豆将发放至您的密豆账户 "));
        // The first code shown on the success screen is used at the store; useCode must return
        // true for it to count.
        assertTrue(StandInServer.get().useCode(code(paid.getBinding().layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon)));
        // The second code is read from the order details, which at this point report one usable
        // code left.
        OrderDetailsActivity order = Ui.open(OrderDetailsActivity.class, "orderNo", orderNo);
        Ui.settle(1500);
        assertNotNull(Ui.texts().toString(), Ui.shown(order, "券码信息（1张可用）"));
        assertTrue(StandInServer.get().useCode(code(order.getBinding().layoutShopOrderShopQrcode.txtShopOrderShopQrcodeCoupon)));

        main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap("我的");
        Ui.settle(1000);
        Ui.tap(R.id.txt_uesr_detail);
        SecretCreateCoinActivity beans = (SecretCreateCoinActivity) Ui.follow(main);
        Ui.settle(1000);
        // The buyer's balance is checked only after both codes are used, and it must equal the 10
        // beans the success screen promised.
        assertEquals("10", beans.getBinding().txtHoneyNumber.getText().toString());
        Ui.click(beans.getBinding().txtHoneyGoto);
        SecretCoinActivity history = (SecretCoinActivity) Ui.follow(beans);
        Ui.settle(1000);
        assertNotNull(Ui.texts().toString(), Ui.shown(history, "消费返密豆"));
        assertNotNull(Ui.shown(history, "+10"));
        // The ranking is opened on its own so it reloads and shows the butler's sales: 171.00元
        // across 2件.
        RankingListActivity sold = Ui.open(RankingListActivity.class, "isNotLogin", true);
        Ui.until(() -> Ui.shown(sold, "171.00元") != null);
        assertNotNull(Ui.texts().toString(), Ui.shown(sold, "171.00元"));
        assertNotNull(Ui.shown(sold, "2件"));

        logOut();
        Ui.loginAnew(BUTLER);
        // The bank card is added through the app's own Retrofit service rather than its screens;
        // blockingFirst waits for the answer, so the withdrawal below finds a card.
        Map<String, Object> card = new HashMap<>(Map.of("cardholderName", "老陈", "idCard", "110101198001011234", "bankOpening", "工商银行天河支行",
                "cardNo", "6222020012345678", "phone", "13900000002", "idCardFront", "front.png", "idCardBack", "back.png"));
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager()
                .obtainRetrofitService(ShopService.class).addAccountBank(card).blockingFirst();
        main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap("管家中心");
        TalentCenterActivity mine = (TalentCenterActivity) Ui.follow(main);
        // The centre counts one payment, because both units were bought in a single order.
        Ui.until(() -> Ui.shown(mine, "支付笔数：1") != null);
        // The butler's settled share of the sale is 12 beans; the same figure appears as today's
        // and total revenue.
        assertEquals("12", mine.getBinding().txtTalentCenterRevenue.getText().toString());
        tap(mine, "收益数据");
        TalentRevenueActivity revenue = (TalentRevenueActivity) Ui.follow(mine);
        Ui.until(() -> revenue.getBinding().txtTalentCenterSecretcoinNum.length() > 0);
        assertEquals("今日密豆：12", revenue.getBinding().txtTalentCenterSecretcoinNum.getText().toString());
        assertEquals("12", revenue.getBinding().txtTalentRevenueTotal.getText().toString());
        // The settled number sits beside the 已结算密豆 label, so the search starts from the label's
        // parent.
        View settled = (View) Ui.shown(revenue, "已结算密豆").getParent();
        assertNotNull(Ui.texts().toString(), Ui.shown(settled, "12"));

        Ui.click(mine.getBinding().butMyOrderOne);
        TalentCenterExtractionActivity withdraw = (TalentCenterExtractionActivity) Ui.follow(mine);
        Ui.settle(1000);
        assertEquals("12", withdraw.getBinding().txtTalentCenterNum.getText().toString());
        // typing an amount and pausing shows what arrives, the fee and the rate
        Ui.type(R.id.txt_talent_center_extraction_num, "12");
        Ui.settle(1500);
        // At 12 beans with a fee of ¥0 and a rate of 0%, the amount that arrives is 12 − 0 = ¥12.
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("到账金额", "¥12", "手续费", "¥0", "费率", "0%")));
        // 全部 fills in the whole balance before submitting, so afterwards the balance reads 0.00.
        Ui.click(withdraw.getBinding().txtTalentCenterExtractionAll);
        Ui.click(withdraw.getBinding().buttonOrderDetailsTwo);
        Ui.settle(1000);
        assertEquals("0.00", withdraw.getBinding().txtTalentCenterNum.getText().toString());
        Ui.click(withdraw.getBinding().butMyOrderOne);
        TalentCenterExtractionRecordActivity records = (TalentCenterExtractionRecordActivity) Ui.follow(withdraw);
        Ui.settle(1500);
        // The record lists the amount withdrawn, ¥12, with the status 提交审核.
        assertNotNull(Ui.texts().toString(), Ui.shown(records, "¥12"));
        assertNotNull(Ui.shown(records, "提交审核"));
    }

    /** Logs out from the settings, as a user hands the phone on. */
    private static void logOut() {
        // Settings is opened directly, the view with this id is tapped, and 确定 confirms the
        // logout.
        Ui.open(SettingsActivity.class, "isNotLogin", true);
        Ui.tap(R.id.txt_house_certification_details_face);
        Ui.tap("确定");
        Ui.settle(1000);
    }

    /** The code a screen shows, as the store types it in. */
    private static String code(TextView shown) {
        // Removes every space, so a code shown in groups becomes one string, the way it is typed
        // at the store.
        return shown.getText().toString().replace(" ", "");
    }

    /** Selects the screen's tabs of this title (a tab's own view selects it). */
    private static void tab(Activity screen, String title) {
        // Collects every view under the decor view, so only this activity's window is searched.
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(screen.getWindow().getDecorView(), all);
        // Each shown TextView whose text equals the title has its parent clicked, because the tab
        // view that holds the label handles the click; if several views match, all of them are
        // clicked.
        for (View v : all) if (v.isShown() && v instanceof TextView && title.contentEquals(((TextView) v).getText())) Ui.click((View) v.getParent());
    }

    /** Taps what the screen itself (not one under it) shows with this text. */
    private static void tap(Activity screen, String text) {
        // Fails with the list of texts on screen when the text is missing.
        View v = Ui.shown(screen, text);
        assertNotNull(text + " not in " + Ui.texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Ui.click(v);
    }
}
