/*
 * Exercises MainActivity's community header against StandInServer. A new user with no community
 * joins two through the header's pop and the certification picker (join()), switches back to the
 * first, then swipes to delete the second, and a reload shows only one remains. The current
 * community's id is read after each step from MyApplication.getMv() under "ProjectId". A second
 * test turns shopmall_switch off to get the three-tab bar and restores it in finally, so later
 * tests see the shop again.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static com.ixbetix.yzapp.Ui.settle;
import static com.ixbetix.yzapp.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.BarUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.ixbetix.yzapp.server.StandInServer;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's header: with no community the header leads to joining one
 * without a room; with communities it switches the current one, and deletes a joined one that
 * is not current.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Joins the named community from the certification screen the header's pop opened. */
    private static void join(Activity from, String community) {
        Intent next = Ui.next(from);
        // The pop must open HouseCertificationActivity in its join mode, flagged by
        // isAuthentication true.
        assertEquals(HouseCertificationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAuthentication", false));
        Activity pick = Ui.open(next);
        // 3500 ms lets the picker's community list load before the name is tapped.
        settle(3500);
        tap(community);
        settle(1500);
        // Picking a community closes the picker without further taps.
        assertTrue(pick.isFinishing());
    }

    @Test
    public void joinSwitchAndDeleteCommunities() throws Exception {
        // Location permissions are granted before anything opens, so permission checks pass
        // throughout the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MessageActivityTest.login("13800000081");
        MainActivity main = Ui.open(MainActivity.class);
        settle(2000);
        // A user with no community sees "尚未认证社区" in the header.
        assertEquals("尚未认证社区", main.getBinding().txtMainProject.getText().toString());
        // the header sits whole below the status bar's coloured strip
        int[] header = new int[2];
        main.getBinding().top.getLocationInWindow(header);
        // The header's y position in the window must be at least the status bar's height.
        assertTrue(header[1] >= BarUtils.getStatusBarHeight());

        tap(R.id.txt_main_project);
        // With no community the pop offers txt_pop_projech, which leads to joining one.
        tap(R.id.txt_pop_projech);
        join(main, "桂园小区(天河区)");
        settle(1500);
        assertEquals("桂园小区", main.getBinding().txtMainProject.getText().toString());
        // The community shown as 桂园小区 is stored as "p1".
        assertEquals("p1", MyApplication.getMv().decodeString("ProjectId"));

        tap(R.id.txt_main_project);
        // Once a community is joined, the pop offers txt_home_select to add another, which is
        // stored as "p2".
        tap(R.id.txt_home_select);
        join(main, "松林苑(西湖区)");
        settle(1500);
        assertEquals("p2", MyApplication.getMv().decodeString("ProjectId"));

        tap(R.id.txt_main_project);
        // Tapping a joined name in the list switches to it, so both the header text and
        // "ProjectId" return to 桂园小区 and "p1".
        tap("桂园小区");
        settle(1000);
        assertEquals("桂园小区", main.getBinding().txtMainProject.getText().toString());
        assertEquals("p1", MyApplication.getMv().decodeString("ProjectId"));

        tap(R.id.txt_main_project);
        // Exactly one row is marked "当前", and it is the row of 桂园小区. The single "删除" belongs to
        // the other row.
        assertEquals(1, java.util.Collections.frequency(Ui.texts(), "当前"));
        assertNotNull(Ui.shown((android.view.View) Ui.text("当前").getParent(), "桂园小区"));
        assertEquals(1, java.util.Collections.frequency(Ui.texts(), "删除"));
        ((SwipeRecyclerView) Ui.view(R.id.rv_home_select)).smoothOpenRightMenu(1);
        settle(500);
        tap("删除");
        settle(1500);
        assertFalse(Ui.texts().contains("松林苑"));

        // only the swiped community went: the current one is still joined when the app loads them again
        main = Ui.open(MainActivity.class);
        settle(2000);
        assertEquals("桂园小区", main.getBinding().txtMainProject.getText().toString());
        // Only one community is left in the reloaded list.
        assertEquals(1, AppInfo.getInstance().getPropertysListEntity().size());
    }

    @Test
    public void aLoggedOutUserOnTheUserTabTapsServices() {
        // the three-tab bar (邻里圈, 服务, 我的) the app has with the shop switched off
        StandInServer.get().setSwitch("shopmall_switch", "0");
        try {
            // Starts the test logged out.
            Ui.forget();
            MainActivity main = Ui.open(MainActivity.class);
            settle(2000);
            tap("我的");
            tap("服务");
            settle(500);
            assertEquals(LoginActivity.class.getName(), Ui.nextName(main));
            // Tab 2 is 我的 in the order 邻里圈 (0), 服务 (1), 我的 (2). Tapping 服务 while logged out opens
            // login and leaves the bar on 我的.
            assertEquals(2, main.getBinding().ctlHomeTab.getCurrentTab());
        } finally {
            // Restores the switch even when an assertion above fails.
            StandInServer.get().setSwitch("shopmall_switch", "1");
        }
    }
}
