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
 * The application screen lists the requirements; applying asks for the agreement first, then
 * refuses while a requirement is unmet.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentApplicationActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void applyingNeedsTheAgreementAndEveryRequirement() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110005");
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        TalentApplicationActivity apply = Ui.open(TalentApplicationActivity.class);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("完成房屋认证"));
        assertTrue(Ui.texts().contains("未完成"));
        Ui.click(apply.getBinding().buttonOrderRefundBelow);
        assertEquals("勾选阅读并同意", Ui.toast());
        apply.getBinding().cbIsChoose.setChecked(true);
        Ui.click(apply.getBinding().buttonOrderRefundBelow);
        Ui.settle(500);
        assertEquals("请全部达标后再申请加入管家！", Ui.toast());
    }
}
