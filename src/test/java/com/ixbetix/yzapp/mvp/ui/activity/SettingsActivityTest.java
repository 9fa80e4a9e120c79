/*
 * Covers SettingsActivity's account actions and the app-wide expired-login path. The first test
 * makes a user by binding a WeChat id to a phone through MobileBindActivity, with the SMS code
 * read from StandInServer. It then unbinds WeChat, turns the personalisation switch off and logs
 * out, checking what MyApplication.getMv() keeps. The second test expires all tokens and opens an
 * address list to see a 401 log the user out. loggedOut() clears the in-memory login before and
 * after each test, so neither test's login carries into the other.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.MobileBindActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Settings: unbinding WeChat, the recommendation switch and logging out, also when
 * the server says the login has expired.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Before
    @After
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
    }

    @Test
    public void unbindWeChatTurnOffRecommendationsAndLogOut() {
        String mobile = "13800000050";
        Ui.open(MobileBindActivity.class, "wxOpenId", "wx-open-50", "wxName", "微信五十");
        Ui.type(R.id.edt_login_phone, mobile);
        Ui.tap("获取验证码");
        Ui.settle(1500);
        // The SMS code the server issued for this mobile is read back and typed in.
        Ui.type(R.id.edt_login_verification_code, StandInServer.get().smsCode(mobile));
        Ui.tap("绑定");
        Ui.settle(3000);
        Ui.open(MainActivity.class, "isLogin", true);
        // Waits up to 10 s for the profile to load before Settings reads it.
        settleUntil(() -> AppInfo.getInstance().getUserEntity() != null, 10000);

        SettingsActivity settings = Ui.open(SettingsActivity.class, "isNotLogin", true);
        // The WeChat name given at binding shows on the settings row.
        assertEquals("微信五十", settings.getBinding().lccvUserWx.getContent());
        Ui.tap(R.id.lccv_user_wx);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认解绑"));
        Ui.tap("确定");
        // Unbinding clears the row, waiting up to 15 s for the reloaded profile.
        settleUntil(() -> settings.getBinding().lccvUserWx.getContent().isEmpty(), 15000);
        assertEquals("", settings.getBinding().lccvUserWx.getContent());

        Ui.tap(R.id.switch_isOpen_gexinghua);
        // The default of true means a missing key would also fail. The tap must store false
        // straight away.
        assertFalse(MyApplication.getMv().decodeBool("isGeXingHua", true));
        Ui.settle(2500);

        // This id is the logout button on this screen.
        Ui.tap(R.id.txt_house_certification_details_face);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认要退出账号吗？"));
        Ui.tap("确定");
        Ui.settle(4000);
        assertNull(MyApplication.getMv().decodeString("LoginEntity"));
        // Logging out sets "isFirstGo" true as well as removing "LoginEntity".
        assertTrue(MyApplication.getMv().decodeBool("isFirstGo", false));
        assertTrue(settings.isFinishing());
        assertEquals(MainActivity.class.getName(), Ui.nextName(settings));

        Ui.open(SettingsActivity.class, "isNotLogin", true);
        Ui.tap(R.id.txt_house_certification_details_face);
        // With no login, the logout button only shows this toast.
        assertEquals("您还没有登录账号，请先登录", Ui.toast());
    }

    /** Any screen's request that the server refuses with 401 logs out the same way. */
    @Test
    public void anExpiredLoginLogsOut() {
        Ui.login("13800000051");
        String userId = AppInfo.getInstance().getLoginEntity().getUserId();
        // After this, requests with the old tokens get 401.
        StandInServer.get().expireTokens();
        MyAddressListActivity addresses = Ui.open(MyAddressListActivity.class, "userId", userId);
        Ui.settle(4000);
        assertNull(MyApplication.getMv().decodeString("LoginEntity"));
        assertTrue(addresses.isFinishing());
        assertEquals(MainActivity.class.getName(), Ui.nextName(addresses));
    }

    /** Lets the app run until the condition holds (the profile reloads after a random delay), at most maxMillis. */
    private static void settleUntil(BooleanSupplier done, long maxMillis) {
        // Checks the condition before each 500 ms step, so 10000 allows at most 20 steps. It
        // returns without failing when time runs out, leaving the caller's assertions to decide.
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 500) Ui.settle(500);
    }
}
