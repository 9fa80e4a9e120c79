package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * The intro is edited on UserVideoActivity and shows on the profile; each profile field's
 * editor names what is missing when left empty; a new real name and nickname show once saved, and
 * the birthday set shows when the profile opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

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
    public void editingTheProfile() {
        String mobile = "13800000060";
        Ui.login(mobile);
        Ui.open(MainActivity.class, "isLogin", true);
        settleUntil(() -> AppInfo.getInstance().getUserEntity() != null, 10000);

        UserVideoActivity intro = Ui.open(UserVideoActivity.class, "description", "");
        Ui.type(R.id.txt_edit_order_evaluation, "喜欢散步");
        Ui.tap(R.id.button_bank_card);
        settleUntil(() -> "喜欢散步".equals(AppInfo.getInstance().getUserEntity().getDescription()), 15000);
        assertTrue(intro.isFinishing());

        UserActivity user = Ui.open(UserActivity.class);
        Ui.settle(1000);
        assertEquals(mobile, user.getBinding().lccvUserPhone.getContent());
        assertEquals("喜欢散步", user.getBinding().lccvUserPersonality.getContent());
        int[] rows = {R.id.lccv_user_name, R.id.lccv_user_personality, R.id.lccv_user_realname, R.id.edit_my_house_add_card};
        String[] empty = {"请输入用户名", "请输入个性签名", "请输入真实姓名", "请输入身份证"};
        for (int i = 0; i < rows.length; i++) {
            Ui.tap(rows[i]);
            Ui.type(R.id.txt_photo_album, "");
            Ui.tap("确定");
            assertEquals(empty[i], Ui.toast());
            Ui.tap("关闭");
        }

        Ui.tap(R.id.lccv_user_realname);
        Ui.type(R.id.txt_photo_album, "张三");
        Ui.tap("确定");
        Ui.settle(1500);
        assertEquals("张三", user.getBinding().lccvUserRealname.getContent());
        assertEquals("女", user.getBinding().lccvUserSex.getContent());
        Ui.tap(R.id.lccv_user_sex);
        Ui.tap("确定");
        assertEquals("男", user.getBinding().lccvUserSex.getContent());
        Ui.tap(R.id.lccv_user_time);
        Ui.tap("确定");
        String birthday = user.getBinding().lccvUserTime.getContent();
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        Ui.tap(R.id.lccv_user_name);
        Ui.type(R.id.txt_photo_album, "小张");
        Ui.tap("确定");
        settleUntil(() -> "小张".equals(user.getBinding().lccvUserName.getContent()), 15000);
        assertEquals("小张", user.getBinding().lccvUserName.getContent());
        assertEquals("男", user.getBinding().lccvUserSex.getContent());
        assertEquals(birthday, user.getBinding().lccvUserTime.getContent());

        // the profile opens again, in a new start, on the birthday as the backend keeps it
        AppInfo.getInstance().setUserEntity(null);
        Ui.open(MainActivity.class, "isLogin", true);
        settleUntil(() -> AppInfo.getInstance().getUserEntity() != null, 10000);
        UserActivity again = Ui.open(UserActivity.class);
        Ui.settle(500);
        assertEquals(birthday, again.getBinding().lccvUserTime.getContent());
    }

    /** Lets the app run until the condition holds (the profile reloads after a random delay), at most maxMillis. */
    private static void settleUntil(BooleanSupplier done, long maxMillis) {
        for (long t = 0; t < maxMillis && !done.getAsBoolean(); t += 500) Ui.settle(500);
    }
}
