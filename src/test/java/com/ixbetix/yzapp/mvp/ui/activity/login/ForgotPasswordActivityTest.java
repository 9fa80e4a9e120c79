/*
 * Runs the password screen reached from Settings as a logged-in user. It checks the prefilled
 * phone, the resend countdown, when the submit button turns on, and the answers to mismatched and
 * then matching passwords. AppInfo's login and user entities are cleared before and after each
 * test, so the test starts and ends with no login held there.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * In change mode (type 1, from Settings): the phone is the account's, submit turns on only with a
 * full phone and all fields, the resend countdown runs 60 s, and the server's answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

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
    public void changingThePasswordFromSettings() {
        String mobile = "13800000030";
        Ui.login(mobile);
        SettingsActivity settings = Ui.open(SettingsActivity.class, "isNotLogin", true);
        Ui.tap(R.id.lccv_user_pws);
        ForgotPasswordActivity change = (ForgotPasswordActivity) Ui.follow(settings);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("修改密码"));
        // The phone field arrives filled with the number that was just logged in.
        assertEquals(mobile, change.getBinding().edtLoginPhone.getText().toString());

        Ui.tap(R.id.txt_login_psw_forgot_password);
        Ui.settle(1500);
        // Right after the tap the countdown reads a number in the fifties (the regex accepts 50 to
        // 59), so it started near 60 and only a few seconds have passed.
        assertTrue(change.getBinding().txtLoginPswForgotPassword.getText().toString().matches("\\(5\\d\\) 秒后可重新发送"));
        // Moving the main looper's clock on by a full 60 s lets the countdown run out, and the
        // button label changes back to the resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取验证码", change.getBinding().txtLoginPswForgotPassword.getText().toString());

        // The code the server issued for this phone is typed, so any later refusal comes from the
        // passwords, not the code.
        Ui.type(R.id.edt_login_verification_code, StandInServer.get().smsCode(mobile));
        Ui.type(R.id.edt_login_new_psw, "abc12345");
        // The confirmation field is still empty, so submit stays off; enabled reads this from the
        // button's text colour.
        assertFalse(enabled(change));
        Ui.type(R.id.edt_login_psw, "abc1234");
        assertTrue(enabled(change));
        // Dropping the first digit leaves 10 digits and turns submit off again; putting back all
        // 11 turns it on.
        change.getBinding().edtLoginPhone.setText(mobile.substring(1));
        assertFalse(enabled(change));
        change.getBinding().edtLoginPhone.setText(mobile);
        assertTrue(enabled(change));

        Ui.tap(R.id.txt_login_login);
        Ui.settle(1500);
        // The first submit pairs abc12345 with abc1234, so this toast is the mismatch message;
        // once the confirmation matches, the success toast shows and the screen finishes.
        assertEquals("两次输入的密码不一致", Ui.toast());
        Ui.type(R.id.edt_login_psw, "abc12345");
        Ui.tap(R.id.txt_login_login);
        Ui.settle(1500);
        assertEquals("修改成功", Ui.toast());
        assertTrue(change.isFinishing());
    }

    /** The submit button shows white on the primary colour when it takes taps. */
    private static boolean enabled(ForgotPasswordActivity a) {
        // Compares with the resolved white colour int, so changing the enabled text colour would
        // break this check.
        return a.getBinding().txtLoginLogin.getCurrentTextColor() == ContextCompat.getColor(a, R.color.white);
    }
}
