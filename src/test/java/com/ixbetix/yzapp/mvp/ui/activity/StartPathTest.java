package com.ixbetix.yzapp.mvp.ui.activity;

import com.ixbetix.yzapp.Ui;
import static com.ixbetix.yzapp.server.StartApp.settle;
import static com.ixbetix.yzapp.server.StartApp.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The start path as a user meets it: the first launch asks for the agreement and stores the
 * consent and the push service's device token (with no toast about the push and share SDKs'
 * versions), the guide's last page stores that it was seen, the main screen shows its tabs logged
 * out, and the next launch registers push again and asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void firstLaunchAgreesAndGuidesThenNextLaunchAsksNothing() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(3000);
        click(findClickable(R.id.txt_consent));
        assertTrue(MyApplication.getMv().decodeBool("isFirstGo", false));
        // the push service's device token is kept for the logins to send
        assertFalse(TextUtils.isEmpty(MyApplication.getMv().decodeString("umToken")));
        settle(3500);
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        assertEquals(GuideActivity.class.getName(), nextStarted(start));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.getBinding().vpGuide.setCurrentItem(2, false);
        settle(500);
        click(findClickable(R.id.txt_guide_goto));
        assertTrue(SPUtils.getInstance().getBoolean("isGuideGo", false));
        settle(500);
        assertEquals(MainActivity.class.getName(), nextStarted(guide));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        List<String> texts = visibleTexts();
        assertTrue(texts.toString(), texts.contains("邻里圈") && texts.contains("服务") && texts.contains("我的"));
        main.pause().stop().destroy();

        // a later launch starts the app anew: the agreement accepted earlier, it registers push
        MyApplication.getMv().remove("umToken");
        MyApplication.getInstance().onTerminate();
        MyApplication.getInstance().onCreate();
        assertFalse(TextUtils.isEmpty(MyApplication.getMv().decodeString("umToken")));
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle(3000);
        assertNull(findClickable(R.id.txt_consent));
        settle(3500);
        assertEquals(MainActivity.class.getName(), nextStarted(again));
    }

    /** The class of the screen the activity (or the app for it) started last. */
    private static String nextStarted(android.app.Activity activity) {
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(activity.getApplication()).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown, clickable view with this id in any window (the agreement is a popup). */
    @SuppressWarnings("unchecked")
    private static View findClickable(int id) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (View root : new ArrayList<>((List<View>) views.get(instance))) {
            View found = findClickable(root, id);
            if (found != null) return found;
        }
        return null;
    }

    private static View findClickable(View v, int id) {
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
