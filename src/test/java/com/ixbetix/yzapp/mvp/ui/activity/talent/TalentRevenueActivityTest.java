package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J7: the butler centre's 收益数据 opens the revenue figures of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentRevenueActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void revenueOpensFromTheCentre() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13900000002");
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        until(() -> Ui.text("收益数据") != null);
        Ui.tap("收益数据");
        TalentRevenueActivity revenue = (TalentRevenueActivity) Ui.follow(centre);
        until(() -> revenue.getBinding().txtTalentCenterSecretcoinNum.length() > 0);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("预估密豆"));
        assertEquals("今日密豆：0", revenue.getBinding().txtTalentCenterSecretcoinNum.getText().toString());
    }

    /** Lets the app run until the condition holds, at most 10 s (the backend answers on other threads). */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) Ui.settle(200);
    }
}
