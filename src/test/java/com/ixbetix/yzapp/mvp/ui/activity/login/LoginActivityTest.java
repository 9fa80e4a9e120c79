/*
 * Exercises the login screens against StandInServer. It covers SMS login and where the login is
 * persisted, and the phone-format, agreement and wrong-code refusals. It also covers a password
 * set through the forgot-password screen, then used for password login, then the WeChat bind step.
 * Last comes the login gate in front of Main and gated routes. Each test uses its own phone
 * number, and AppInfo's entities are cleared before and after each one.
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

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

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
    public void smsLoginStoresTheLoginAndGoesOnToWeChatBinding() {
        LoginActivity login = Ui.login("13800000001");
        // A successful login is persisted under the LoginEntity key, and the next screen started
        // is the WeChat binding screen.
        assertNotNull(MyApplication.getMv().decodeString("LoginEntity"));
        assertEquals(WXbindActivity.class.getName(), Ui.nextName(login));
    }

    @Test
    public void theAgreementIsAskedForAndAWrongCodeGetsTheServersMessage() {
        Ui.open(LoginActivity.class);
        // Ten digits, one short of the 11 used elsewhere, so the code request is refused with a
        // toast before any countdown.
        Ui.type(R.id.edt_login_phone, "1380000000");
        Ui.tap("获取验证码");
        assertEquals("请输入正确的手机号", Ui.toast());
        Ui.type(R.id.edt_login_phone, "13800000002");
        Ui.tap("获取验证码");
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().toString().matches(".*\\(5\\d\\) 秒后可重新发送.*"));
        String sent = StandInServer.get().smsCode("13800000002");
        // Types a six-digit code certain to differ from the one sent: 654321 if the server sent
        // 123456, otherwise 123456.
        Ui.type(R.id.edt_login_verification_code, sent.equals("123456") ? "654321" : "123456");
        Ui.tap("登录");
        // The agreement box is still unticked, so login is refused before the code is checked;
        // after ticking it, the wrong code gets the server's error.
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", Ui.toast());
        Ui.tap(R.id.cb_is_choose);
        Ui.tap("登录");
        Ui.settle(1500);
        assertEquals("验证码错误", Ui.toast());
        // A refused login leaves nothing stored under LoginEntity.
        assertNull(MyApplication.getMv().decodeString("LoginEntity"));
    }

    /** Login by a password set through 忘记密码 (type 0); WeChat can't bind here, and skip goes on to Main. */
    @Test
    public void passwordLoginWithAPasswordSetThroughForgotPasswordThenSkipWeChat() {
        String mobile = "13800000003";
        Ui.login(mobile);
        // Clearing the store drops the login just made, so the screens below start logged out.
        MyApplication.getMv().clearAll();
        LoginActivity login = Ui.open(LoginActivity.class);
        Ui.tap(R.id.iv_login_psw);
        LoginPswActivity psw = (LoginPswActivity) Ui.follow(login);
        Ui.tap("忘记密码");
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Ui.follow(psw);
        Ui.type(R.id.edt_login_phone, mobile);
        Ui.tap(R.id.txt_login_psw_forgot_password);
        Ui.settle(1500);
        Ui.type(R.id.edt_login_verification_code, StandInServer.get().smsCode(mobile));
        Ui.type(R.id.edt_login_new_psw, "abc12345");
        Ui.type(R.id.edt_login_psw, "abc12345");
        Ui.tap(R.id.txt_login_login);
        Ui.settle(1500);
        assertEquals("设置成功", Ui.toast());
        assertTrue(forgot.isFinishing());

        // Back on the password screen once the forgot screen finishes, the fields are set
        // directly: the password goes into the field bound as edtLoginVerificationCode.
        psw.getBinding().edtLoginPhone.setText(mobile);
        psw.getBinding().edtLoginVerificationCode.setText("abc1234");
        psw.getBinding().cbIsChoose.setChecked(true);
        Ui.click(psw.getBinding().txtLoginLogin);
        Ui.settle(1500);
        // abc1234 is one character short of the new password and is refused; the full abc12345
        // then stores a login.
        assertEquals("账号或密码错误", Ui.toast());
        psw.getBinding().edtLoginVerificationCode.setText("abc12345");
        Ui.click(psw.getBinding().txtLoginLogin);
        Ui.settle(3000);
        assertNotNull(MyApplication.getMv().decodeString("LoginEntity"));

        WXbindActivity bind = (WXbindActivity) Ui.follow(psw);
        Ui.tap(R.id.view_wx_bind);
        // WeChat is not installed in this environment, so authorization fails with a toast.
        assertEquals("授权失败  WEIXIN is not installed", Ui.toast());
        Ui.tap("跳过");
        // Skipping WeChat leads to Main with isLogin set to true.
        Intent main = Ui.next(bind);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("isLogin", false));
    }

    /** The login gate: logged out, Main's own check and a gated route both open the login screen. */
    @Test
    public void loggedOutTheMainScreenAndAGatedRouteOpenLogin() {
        MainActivity main = Ui.open(MainActivity.class);
        Ui.settle(1000);
        // Logged out, Main's own check starts the login screen soon after it opens.
        assertEquals(LoginActivity.class.getName(), Ui.nextName(main));
        while (Ui.next(main) != null) ;
        // Once the earlier started intents are drained, tapping the message icon must start the
        // login screen again.
        Ui.tap(R.id.iv_main_msg);
        Ui.settle(500);
        assertEquals(LoginActivity.class.getName(), Ui.nextName(main));
        // Switching to the 我的 tab and tapping the receiving-address row is the gated route, and it
        // too must start login.
        Ui.tap("我的");
        Ui.tap(R.id.lccv_user_receiving_address);
        Ui.settle(500);
        assertEquals(LoginActivity.class.getName(), Ui.nextName(main));
    }
}
