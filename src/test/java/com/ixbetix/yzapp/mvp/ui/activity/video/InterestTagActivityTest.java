/*
 * Drives a logged-in first-time user from MainActivity into InterestTagActivity and back. The test
 * checks four things: the tag screen is started, submitting with nothing chosen only shows a
 * toast, one chosen tag updates the submit label and lets the screen finish, and a fresh
 * MainActivity does not start the screen again. The JUnit hooks reset the server once per class
 * and clear AppInfo's login, user and property entities before each test.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new user on the 邻里圈 tab is asked for interest tags; submitting needs one, and once
 * chosen the question is not asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class InterestTagActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Starts logged out, as a fresh install does (the app's caches outlive a test). */
    @Before
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
        AppInfo.getInstance().setPropertysEntity(null);
    }

    @Test
    public void newUserPicksInterestTagsOnce() {
        Ui.login("13800000701");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        Intent next = Ui.next(main);
        assertEquals(InterestTagActivity.class.getName(), next.getComponent().getClassName());
        InterestTagActivity tags = (InterestTagActivity) Ui.open(next);
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("美食") && Ui.texts().contains("跳过"));
        Ui.click(tags.getBinding().txtInterestTagSubmit);
        // An empty selection must not finish the screen, and the toast text is the only sign of
        // that checked here.
        assertEquals("请选择感兴趣的内容", Ui.toast());
        Ui.tap("宠物");
        assertEquals("开启我的邻里圈（已选1个）", tags.getBinding().txtInterestTagSubmit.getText().toString());
        Ui.click(tags.getBinding().txtInterestTagSubmit);
        Ui.settle(800);
        assertTrue(tags.isFinishing());

        // Calls Ui.next until it returns null, so the final check looks only at what the second
        // MainActivity starts, not at intents left from the first.
        while (Ui.next(main) != null) {
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        assertNotEquals(InterestTagActivity.class.getName(), Ui.nextName(main));
    }
}
