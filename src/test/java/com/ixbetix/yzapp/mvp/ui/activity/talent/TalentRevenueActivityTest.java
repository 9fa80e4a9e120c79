/*
 * Checks that 收益数据 in the butler centre opens the revenue screen. On a freshly seeded server that
 * screen shows the 预估密豆 label and today's beans of 0.
 */
package com.ixbetix.yzapp.mvp.ui.activity.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The butler centre's 收益数据 opens the revenue figures of the day.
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
        // The login is taken as complete once the login screen has started its next activity.
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        TalentCenterActivity centre = Ui.open(TalentCenterActivity.class);
        // The centre's entry appears only after its data loads.
        Ui.until(() -> Ui.text("收益数据") != null);
        Ui.tap("收益数据");
        TalentRevenueActivity revenue = (TalentRevenueActivity) Ui.follow(centre);
        // This field stays empty until the figures arrive, so the test waits for any text in it
        // before comparing.
        Ui.until(() -> revenue.getBinding().txtTalentCenterSecretcoinNum.length() > 0);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("预估密豆"));
        assertEquals("今日密豆：0", revenue.getBinding().txtTalentCenterSecretcoinNum.getText().toString());
    }
}
