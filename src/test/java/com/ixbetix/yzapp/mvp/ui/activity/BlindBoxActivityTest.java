package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity;
import com.ixbetix.yzapp.server.StandInServer;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A purchase opens no blind box while the switch is off; with it on, the box shows the
 * honey beans won, and the honey-bean centre then shows them in the balance and the history; or it
 * shows the coupon won, whose details open from it (its picture a QR code of its code, its 门店列表 the
 * stores of its goods), and the card wallet then lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxActivityTest {
    private int boxes;

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void purchaseOpensTheBlindBoxOnlyWhenSwitchedOnAndTheBeansReachTheHoneyCentre() throws Exception {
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
        Activity box = boxUntil("恭喜您\\d+密豆到手啦");
        String won = null;
        for (String t : Ui.texts()) {
            Matcher m = Pattern.compile("恭喜您(\\d+)密豆到手啦").matcher(t);
            if (m.matches()) won = m.group(1);
        }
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

        box = boxUntil("恭喜获得1张无门槛优惠券");
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("盲盒无门槛3元券", "无门槛使用")));
        Ui.tap("查看详情");
        Activity details = Ui.follow(box);
        assertEquals(CouponsResultActivity.class, details.getClass());
        Ui.until(() -> Ui.shown(details, "盲盒无门槛3元券") != null);
        assertTrue(Ui.texts().toString(), Ui.shown(details, "无门槛使用") != null);
        // the code under the picture is what the picture's QR code reads, enlarged on a tap for the store to scan
        String code = ((CouponsResultActivity) details).getBinding().txtCouponsResultCode.getText().toString();
        Ui.tap(R.id.iv_coupons_result_code);
        Activity image = Ui.follow(details);
        Ui.settle(500);
        assertEquals(code, Ui.qrCode(image));
        // 门店列表 lists the stores of the goods the coupon is for; a store's one number is dialled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsLocation().toArray(new String[0]));
        Ui.click(((CouponsResultActivity) details).getBinding().txtCouponsResultJump);
        Activity stores = Ui.follow(details);
        assertTrue(Ui.texts().toString(), Ui.shown(stores, "桂园便民店") != null && Ui.shown(stores, "桂园二店") != null && Ui.shown(stores, "桂园路9号") != null);
        Ui.tap("电话");
        assertEquals("tel:020-81234567", Ui.next(stores).getDataString());
        Activity wallet = Ui.open(CouponsActivity.class);
        Ui.until(() -> Ui.shown(wallet, "盲盒无门槛3元券") != null);
        assertTrue(Ui.texts().toString(), Ui.shown(wallet, "盲盒无门槛3元券") != null && Ui.shown(wallet, "新人满30减5元") != null);
    }

    /**
     * Opens the blind box a purchase brings, closing each until one's pop shows this text (a box holds
     * beans or a coupon at random; a user opens 3 a day, so every 3 boxes a new buyer comes); answers its screen.
     */
    private Activity boxUntil(String prize) throws Exception {
        for (; boxes < 30; boxes++) {
            if (boxes > 0 && boxes % 3 == 0) {
                MessageActivityTest.login(String.valueOf(13911120000L + boxes));
                Ui.open(MainActivity.class); // reads the switches again
                Ui.settle(2000);
            }
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            ProductPaySuccessActivity bought = Ui.open(ProductPaySuccessActivity.class, "orderNo", "none");
            Ui.until(() -> shadowOf(bought).peekNextStartedActivity() != null);
            Activity box = Ui.follow(bought);
            assertEquals(BlindBoxActivity.class, box.getClass());
            Ui.settle(1600);
            if (Ui.texts().stream().anyMatch(t -> t.matches(prize))) {
                boxes++;
                return box;
            }
            Ui.tap(R.id.iv_guanbi);
        }
        throw new AssertionError("no blind box held " + prize);
    }
}
