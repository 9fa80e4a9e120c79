/*
 * Covers WeChat sign-in on the login screen, which needs the agreement ticked and then fails
 * because WeChat is absent. It also opens the mobile binding screen directly with a WeChat open id
 * and name. The binding run checks phone format, a missing code, a wrong code and finally the
 * issued code. That code stores a login and leads to Main with isLogin set.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * WeChat sign-in stops at WeChat (not installed here); the mobile binding that follows a first
 * WeChat sign-in logs in with the SMS code and goes to Main.
 */
@RunWith(RobolectricTestRunner.class)
public class MobileBindActivityTest {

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
    public void weChatSignInStopsAtWeChatAndBindingAMobileLogsIn() {
        LoginActivity login = Ui.open(LoginActivity.class);
        Ui.tap(R.id.iv_login_wx);
        // With the agreement unticked, the WeChat button is refused before any authorization is
        // tried.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", Ui.toast());
        Ui.tap(R.id.cb_is_choose);
        Ui.tap(R.id.iv_login_wx);
        assertEquals("授权失败  WEIXIN is not installed", Ui.toast());
        // The failed authorization starts no other screen.
        assertNull(Ui.next(login));

        // what LoginActivity.wxLoginCheck opens for a WeChat account with no mobile yet
        MobileBindActivity bind = Ui.open(MobileBindActivity.class, "wxOpenId", "wx-open-1", "wxName", "微信用户");
        // A ten-digit phone is refused before a code is requested.
        Ui.type(R.id.edt_login_phone, "1380000002");
        Ui.tap("获取验证码");
        assertEquals("请输入正确的手机号", Ui.toast());
        Ui.type(R.id.edt_login_phone, "13800000020");
        Ui.tap("获取验证码");
        Ui.settle(1500);
        Ui.tap("绑定");
        // Binding with no code typed is refused locally.
        assertEquals("请输入验证码", Ui.toast());
        String sent = StandInServer.get().smsCode("13800000020");
        // Same trick as in the login test: the typed code is guaranteed to differ from the one
        // sent.
        Ui.type(R.id.edt_login_verification_code, sent.equals("123456") ? "654321" : "123456");
        Ui.tap("绑定");
        Ui.settle(1500);
        assertEquals("验证码错误", Ui.toast());
        // With the real code the binding logs in, persists LoginEntity and starts Main.
        Ui.type(R.id.edt_login_verification_code, sent);
        Ui.tap("绑定");
        Ui.settle(3000);
        assertNotNull(MyApplication.getMv().decodeString("LoginEntity"));
        Intent main = Ui.next(bind);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isLogin", false));
    }
}
