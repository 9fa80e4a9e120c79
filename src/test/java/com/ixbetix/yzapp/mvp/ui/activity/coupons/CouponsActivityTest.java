package com.ixbetix.yzapp.mvp.ui.activity.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The card wallet lists the new user's coupon under 全部 and 未使用, not under 已使用;
 * tapping it opens the coupon's details, whose rules sheet shows its remarks (a turned screen
 * brings the details back).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void walletListsTheCouponByStateAndOpensIt() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110001");
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        CouponsActivity wallet = Ui.open(CouponsActivity.class);
        Ui.until(() -> Ui.texts().contains("新人满30减5元"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("新人满30减5元"));
        assertTrue(Ui.texts().contains("去使用"));
        tab("已使用");
        Ui.until(() -> !Ui.texts().contains("新人满30减5元"));
        assertFalse(Ui.texts().toString(), Ui.texts().contains("新人满30减5元"));
        tab("未使用");
        Ui.until(() -> Ui.texts().contains("新人满30减5元"));
        Ui.tap("新人满30减5元");
        Ui.settle(300);
        Intent go = Ui.next(wallet);
        assertEquals(CouponsResultActivity.class.getName(), go.getComponent().getClassName());
        ActivityController<CouponsResultActivity> result = Robolectric.buildActivity(CouponsResultActivity.class, go).setup();
        Ui.until(() -> Ui.shown(result.get(), "满30元可用") != null);
        assertTrue(Ui.texts().toString(), Ui.shown(result.get(), "满30元可用") != null);
        // the rules sheet, open on a turned screen, leaves the details shown
        Ui.tap("使用规则");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("新用户专享"));
        result.recreate();
        Ui.until(() -> Ui.shown(result.get(), "满30元可用") != null);
        assertTrue(Ui.texts().toString(), Ui.shown(result.get(), "满30元可用") != null);
    }

    @Test
    public void aTapOnTheStoreListBeforeTheCouponHasLoadedDoesNothing() {
        Ui.loginAnew("13911110002");
        CouponsActivity wallet = Ui.open(CouponsActivity.class);
        Ui.until(() -> Ui.texts().contains("新人满30减5元"));
        Ui.tap("新人满30减5元");
        Ui.settle(300);
        Ui.follow(wallet);
        // the coupon's details are still on their way
        Ui.tap(R.id.txt_coupons_result_jump);
        Ui.until(() -> Ui.texts().contains("满30元可用"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("满30元可用"));
    }

    /** Taps a tab by its title (the tab's own view selects it). */
    private static void tab(String title) {
        Ui.click((android.view.View) Ui.text(title).getParent());
    }
}
