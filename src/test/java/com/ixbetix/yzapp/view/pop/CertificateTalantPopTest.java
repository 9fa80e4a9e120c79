package com.ixbetix.yzapp.view.pop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentApplicationActivity;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's 管家中心 asks a non-butler for name, ID and invite code; a wrong code is refused.
 * Without a code the request waits for review, which the application screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateTalantPopTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void withoutACodeTheRequestWaitsForReview() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110004");
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap("管家中心");
        Ui.tap(R.id.btn_submit);
        assertEquals("请输入真实姓名", Ui.toast());
        Ui.type(R.id.et_name, "李四");
        Ui.tap(R.id.btn_submit);
        assertEquals("请输入身份证号", Ui.toast());
        Ui.type(R.id.et_id_number, "110101199001011234");
        Ui.type(R.id.et_invite_code, "NOPE");
        Ui.tap(R.id.btn_submit);
        Ui.settle(1000);
        assertEquals("邀请码无效", Ui.toast());
        Ui.type(R.id.et_invite_code, "");
        Ui.tap(R.id.btn_submit);
        Ui.settle(1000);
        TalentApplicationActivity apply = Ui.open(TalentApplicationActivity.class);
        Ui.settle(1000);
        assertEquals("审核中", apply.getBinding().buttonOrderRefundBelow.getText().toString());
    }
}
