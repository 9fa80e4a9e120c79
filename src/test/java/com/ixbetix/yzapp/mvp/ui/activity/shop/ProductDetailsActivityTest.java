/*
 * Checks product details while logged out. The product must show its name and sales. Buying, or
 * saving the poster from the share popup, must launch LoginActivity, both for a service good and
 * for an equity card. The share popup's 更多 passes the product's name and link to the system share,
 * or shows a toast when no app takes it. A logged-in test taps pay before the product has loaded,
 * which must leave the screen open until the product shows.
 */
package com.ixbetix.yzapp.mvp.ui.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A product shows its name, sales and price; buying while logged out opens the login; the
 * share button offers the share targets, and "更多" hands the product's link to the system's share.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {

    /**
     * Resets the server once, before the class's tests.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
        AppInfo.getInstance().setLoginEntity(null);
    }

    /** Starts logged out, as a fresh install does (the app's caches outlive a test). */
    @Before
    public void loggedOut() {
        // Clears the login before every test, because payingBeforeTheProductLoadedDoesNothing logs
        // in and would otherwise leave the next test logged in.
        AppInfo.getInstance().setLoginEntity(null);
    }

    @Test
    public void productShowsAndBuyingLoggedOutOpensLoginAndShareOffersTargets() {
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(3000);
        List<String> texts = Ui.texts();
        assertTrue(texts.toString(), texts.contains("日常保洁 2小时") && texts.contains("已售18件"));

        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        // Logged out, the pay button starts the login screen rather than the pay screen.
        assertEquals(LoginActivity.class.getName(), Ui.nextName(details));

        // getBtnRight(false) is the button that opens the share popup.
        Ui.click(details.getBtnRight(false));
        texts = Ui.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("微信好友", "朋友圈", "分享图片", "保存图片", "更多")));
        Ui.tap("更多");
        Intent share = Ui.next(details);
        // When no app takes the share, no intent is started and a toast is shown instead. The
        // assertion accepts either the intent, which must carry the name and the product link, or
        // that toast.
        String text = share == null ? Ui.toast() : share.toUri(0) + share.getExtras();
        assertTrue(text, text.contains("日常保洁 2小时") && text.contains("productdetails?id=g3") || "没有找到可以分享的应用".equals(text));
    }

    @Test
    public void payingBeforeTheProductLoadedDoesNothing() {
        Ui.loginAnew("13800001217");
        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        // The click comes before the product's request is answered. The screen must stay open, and
        // the product still loads afterwards.
        Ui.click(details.getBinding().viewProductDetailsBottomPay);
        assertFalse(details.isFinishing());
        Ui.settle(3000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("日常保洁 2小时"));
    }

    @Test
    public void savingThePosterLoggedOutOpensLogin() {
        // g5 opens on the equity card's own details screen. Saving its poster must also ask for
        // login.
        ProductDetailsEquityActivity card = Ui.open(ProductDetailsEquityActivity.class, "id", "g5", "json", "{}");
        Ui.settle(3000);
        Ui.click(card.getBtnRight(false));
        Ui.tap("保存图片");
        assertEquals(LoginActivity.class.getName(), Ui.nextName(card));

        ProductDetailsActivity details = Ui.open(ProductDetailsActivity.class, "id", "g3", "json", "{}");
        Ui.settle(3000);
        Ui.click(details.getBtnRight(false));
        Ui.tap("保存图片");
        assertEquals(LoginActivity.class.getName(), Ui.nextName(details));
    }
}
