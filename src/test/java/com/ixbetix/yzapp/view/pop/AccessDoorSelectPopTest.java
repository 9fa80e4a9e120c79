package com.ixbetix.yzapp.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.ixbetix.yzapp.mvp.ui.fragment.ServicesFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.UserFragment;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.device.DeviceGuardActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Opening a door from "我的" and from "服务" → "一键开门": the sheet lists the doors of the
 * current community, a tap opens one and the sheet turns into its success notice; the opens
 * show in "开门记录" for this month, each in the way it was opened (a scanned door code too), and not
 * for an earlier month.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessDoorSelectPopTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void openDoorsFromUserAndServicesThenFindThemInTheRecords() throws Exception {
        FragmentActivity main = (FragmentActivity) HouseCertificationActivityTest.certify("13800000906");
        Ui.tap("我的");
        Ui.settle(500);
        tapIn(main, UserFragment.class, "一键开门");
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(List.of("请选择要开启的门禁", "东门", "1栋单元门", "在线")));
        Ui.tap("东门");
        Ui.settle(1000);
        List<String> texts = Ui.texts();
        assertEquals(texts.toString(), List.of("东门", "开门成功"), texts.subList(texts.size() - 2, texts.size()));

        tapIn(main, ServicesFragment.class, "一键开门");
        Ui.settle(1000);
        Ui.tap("1栋单元门");
        Ui.settle(1000);
        texts = Ui.texts();
        assertEquals(texts.toString(), List.of("1栋单元门", "开门成功"), texts.subList(texts.size() - 2, texts.size()));

        // a scanned door code opens the door as a scan
        ScanActivityTest.scanned(Ui.open(ScanActivity.class), "https://qr.portal.example/d?deviceNumber=GY-E-01");

        tapIn(main, UserFragment.class, "开门记录");
        DeviceGuardActivity records = (DeviceGuardActivity) Ui.follow(main);
        Ui.settle(1000);
        assertTrue(texts(records).toString(), texts(records).containsAll(List.of("开门记录", "东门", "1栋单元门", "APP开门", "扫码开门")));
        Ui.click(records.getBinding().tvSearchTime);
        Ui.settle(200);
        lastMonth();
        Ui.tap("确定");
        Ui.settle(1000);
        assertFalse(texts(records).toString(), texts(records).contains("东门"));
    }

    /**
     * A real-name community (银杏苑) asks guard-sign whether the user may open its doors: a certified
     * owner opens an online door but not an offline one; one who joined it without a room is refused.
     */
    @Test
    public void aRealNameCommunityOpensItsDoorsToCertifiedRoomsOnly() throws Exception {
        MessageActivityTest.login("13900000003");
        FragmentActivity main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        tapIn(main, ServicesFragment.class, "开门");
        Ui.settle(1000);
        List<String> texts = Ui.texts();
        assertEquals(List.of("请选择要开启的门禁", "西门", "在线", "大门口外", "1幢单元门", "离线", "单元门外"), texts.subList(texts.size() - 7, texts.size()));
        Ui.tap("1幢单元门");
        assertEquals("设备不在线", Ui.toast());
        Ui.tap("西门");
        Ui.settle(1000);
        texts = Ui.texts();
        assertEquals(texts.toString(), List.of("西门", "开门成功"), texts.subList(texts.size() - 2, texts.size()));

        // one who joined it without a room (the joining asks where the phone is)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MessageActivityTest.login("13800000907");
        main = Ui.open(MainActivity.class);
        Ui.settle(2000);
        Ui.tap(R.id.txt_main_project);
        Ui.tap(R.id.txt_pop_projech);
        HouseCertificationActivity pick = (HouseCertificationActivity) Ui.follow(main);
        Ui.settle(3500);
        pick.getBinding().searchContent.setText("银杏");
        pick.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1500);
        Ui.tap("银杏苑(拱墅区)");
        Ui.settle(1500);
        tapIn(main, ServicesFragment.class, "开门");
        Ui.settle(1000);
        // the app shows each door offline to one who may not open it
        texts = Ui.texts();
        assertEquals(List.of("请选择要开启的门禁", "西门", "离线", "大门口外", "1幢单元门", "离线", "单元门外"), texts.subList(texts.size() - 7, texts.size()));
        ShadowToast.reset();
        Ui.tap("西门");
        assertEquals("设备不在线", Ui.toast());
    }

    /** Taps the entry with this text on the page of the main screen that the fragment shows. */
    private static void tapIn(FragmentActivity main, Class<? extends Fragment> page, String text) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!page.isInstance(f)) continue;
            List<android.view.View> all = new java.util.ArrayList<>();
            com.ixbetix.yzapp.server.StartApp.Run.collect(f.requireView(), all);
            for (android.view.View v : all) {
                if (!(v instanceof android.widget.TextView) || !text.contentEquals(((android.widget.TextView) v).getText())) continue;
                while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
                Ui.click(v);
                return;
            }
        }
        throw new AssertionError(page.getSimpleName() + " shows no " + text);
    }

    /** The texts a screen's own window shows. */
    private static List<String> texts(android.app.Activity activity) {
        List<android.view.View> all = new java.util.ArrayList<>();
        com.ixbetix.yzapp.server.StartApp.Run.collect(activity.getWindow().getDecorView(), all);
        List<String> out = new java.util.ArrayList<>();
        for (android.view.View v : all) {
            if (v.isShown() && v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        }
        return out;
    }

    /** Turns the picker's month wheel one month back (the year too in January). */
    private static void lastMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        List<android.view.View> all = new java.util.ArrayList<>();
        try {
            List<android.view.View> roots = com.ixbetix.yzapp.server.StartApp.Run.roots();
            com.ixbetix.yzapp.server.StartApp.Run.collect(roots.get(roots.size() - 1), all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        for (android.view.View v : all) if (v instanceof android.widget.NumberPicker) wheels.add((android.widget.NumberPicker) v);
        wheels.get(0).setValue(c.get(java.util.Calendar.YEAR));
        wheels.get(1).setValue(c.get(java.util.Calendar.MONTH) + 1);
    }
}
