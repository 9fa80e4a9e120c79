package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity;
import com.ixbetix.yzapp.server.StandInServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * G5 and G4: a purchase opens no blind box while the switch is off; with it on, the box shows the
 * honey beans won, and the honey-bean centre then shows them in the balance and the history.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void purchaseOpensTheBlindBoxOnlyWhenSwitchedOnAndTheBeansReachTheHoneyCentre() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110002");
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity paid = Ui.open(ProductPaySuccessActivity.class, "orderNo", "none");
        Ui.settle(1500);
        for (String next = Ui.nextName(paid); next != null; next = Ui.nextName(paid)) assertNotEquals(BlindBoxActivity.class.getName(), next);

        StandInServer.get().setSwitch("blind_box_switch", "1");
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ProductPaySuccessActivity bought = Ui.open(ProductPaySuccessActivity.class, "orderNo", "none");
        Ui.until(() -> shadowOf(bought).peekNextStartedActivity() != null);
        Activity box = Ui.follow(bought);
        assertEquals(BlindBoxActivity.class, box.getClass());
        Ui.settle(1600);
        String won = null;
        for (String t : Ui.texts()) {
            Matcher m = Pattern.compile("恭喜您(\\d+)密豆到手啦").matcher(t);
            if (m.matches()) won = m.group(1);
        }
        assertTrue(Ui.texts().toString(), won != null);
        Ui.tap(R.id.iv_blind_box_pick);
        assertTrue(box.isFinishing());

        SecretCreateCoinActivity centre = Ui.open(SecretCreateCoinActivity.class, "honeyNumber", "0");
        Ui.settle(1000);
        assertEquals(won, centre.getBinding().txtHoneyNumber.getText().toString());
        Ui.click(centre.getBinding().txtHoneyGoto);
        Activity history = Ui.follow(centre);
        assertEquals(SecretCoinActivity.class, history.getClass());
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("盲盒奖励"));
        assertTrue(Ui.texts().contains("+" + won));
    }
}
