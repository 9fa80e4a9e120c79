package com.ixbetix.yzapp.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.view.LineControllerCenterView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A property's butler invitation shows when the app starts; accepting asks for the agreement,
 * then for the real name and an ID of 12 characters or more, and the acceptance is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTalentPopTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void acceptingAnInvitationNeedsAgreementNameAndId() {
        AppInfo.getInstance().setLoginEntity(null); // a new app process holds no login an earlier test class left
        LoginActivity login = Ui.login("13911110006");
        // Waits until login starts its next screen, so the login has finished before the
        // invitation is created and main opens.
        Ui.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The invitation has to exist before MainActivity opens, because the dialog is looked up
        // on start.
        StandInServer.get().inviteButler("13911110006", "桂园小区");
        Ui.open(MainActivity.class);
        // The assertion repeats the wait's condition, so a timeout fails with the texts the screen
        // held.
        Ui.until(() -> Ui.texts().contains("管家邀请"));
        assertTrue(Ui.texts().toString(), Ui.texts().contains("管家邀请"));
        Ui.tap("申请加入管家");
        assertEquals("请勾选阅读并同意", Ui.toast());
        ((CheckBox) Ui.view(R.id.cb_is_choose)).setChecked(true);
        Ui.tap("申请加入管家");
        assertTrue(Ui.texts().toString(), Ui.texts().contains("请完善您的个人信息"));
        Ui.tap("提交申请");
        assertEquals("请输入真实姓名", Ui.toast());
        ((LineControllerCenterView) Ui.view(R.id.lccv_invite_talent_name)).getContentText().setText("王五");
        ((LineControllerCenterView) Ui.view(R.id.lccv_invite_talent_card_id)).getContentText().setText("1234");
        Ui.tap("提交申请");
        assertEquals("请输入身份证号", Ui.toast());
        ((LineControllerCenterView) Ui.view(R.id.lccv_invite_talent_card_id)).getContentText().setText("110101199001011234");
        Ui.tap("提交申请");
        // The success toast comes only after the server replies, so the test polls for it instead
        // of reading it at once.
        Ui.until(() -> "操作成功".equals(Ui.toast()));
        assertEquals("操作成功", Ui.toast());
        // The information step is closed once the acceptance succeeds.
        assertTrue(Ui.texts().toString(), !Ui.texts().contains("请完善您的个人信息"));
    }
}
