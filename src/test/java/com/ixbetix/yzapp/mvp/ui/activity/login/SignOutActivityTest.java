/*
 * Logs in, then opens account cancellation from Settings. It checks that cancellation is refused
 * until its agreement is ticked, and that a confirmation is asked for. After confirming, the
 * stored login must be gone from both the key-value store and AppInfo, the screen finishes, and
 * Main is started.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling the account asks for the agreement, confirms, and leaves the app logged out. */
@RunWith(RobolectricTestRunner.class)
public class SignOutActivityTest {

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
    public void cancellingTheAccountNeedsTheAgreementThenLogsOut() {
        Ui.login("13800000040");
        SettingsActivity settings = Ui.open(SettingsActivity.class, "isNotLogin", true);
        Ui.tap(R.id.lccv_user_up_out);
        SignOutActivity signOut = (SignOutActivity) Ui.follow(settings);
        Ui.tap("注销");
        // Without the agreement ticked, cancelling is refused with a toast and no dialog appears.
        assertEquals("请阅读并同意《注销协议》", Ui.toast());
        Ui.tap(R.id.cb_is_choose);
        Ui.tap("注销");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("确认要注销账号吗？"));
        Ui.tap("确定");
        Ui.settle(4000);
        // Both the persisted LoginEntity and the copy in AppInfo must be cleared; either one left
        // would keep the app logged in.
        assertNull(MyApplication.getMv().decodeString("LoginEntity"));
        assertNull(AppInfo.getInstance().getLoginEntity());
        assertTrue(signOut.isFinishing());
        assertEquals(MainActivity.class.getName(), Ui.nextName(signOut));
    }
}
