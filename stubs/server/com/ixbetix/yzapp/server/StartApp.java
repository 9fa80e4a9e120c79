package com.ixbetix.yzapp.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host driver (not a test): starts the stand-in for the app's backend, sets
 * {@code yzapp.server}, launches the manifest's launcher activity under Robolectric with the app's
 * own Application, prints the visible texts of each screen, and follows the start path (agreement,
 * guide) until MainActivity shows. Run: see README, "Start the app".
 */
public class StartApp {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        StandInServer server = StandInServer.start();
        System.out.println("stand-in server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure f : result.getFailures()) {
            System.out.println("start failed: " + f.getMessage());
            System.out.println(f.getTrace());
        }
        StandInServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * For tests too: lets the main looper and the app's network threads (which talk to the stand-in
     * server for real) run for the given time on the app's clock.
     */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** For tests too: the texts the user sees now, in every window (activity and popups), in order. */
    public static List<String> visibleTexts() throws Exception {
        List<String> out = new ArrayList<>();
        for (View root : Run.roots()) {
            List<View> views = new ArrayList<>();
            Run.collect(root, views);
            for (View v : views) {
                if (!(v instanceof TextView) || !v.isShown()) continue;
                CharSequence text = ((TextView) v).getText();
                String line = text != null && text.length() > 0 ? text.toString()
                        : v instanceof EditText && ((EditText) v).getHint() != null ? "[" + ((EditText) v).getHint() + "]" : null;
                if (line != null && !line.trim().isEmpty() && (out.isEmpty() || !line.equals(out.get(out.size() - 1)))) out.add(line);
            }
        }
        return out;
    }

    /** Runs the app the way Android does, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        private static final int MAX_SCREENS = 4;

        @Test
        public void start() throws Exception {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            if (launch == null) throw new IllegalStateException("the manifest names no launcher activity");
            Activity activity = launch(launch);
            for (int screen = 0; screen < MAX_SCREENS; screen++) {
                settle(3000);
                print(activity);
                if (activity.getClass().getSimpleName().equals("MainActivity")) return;
                goOn(activity);
                settle(3500);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    System.out.println("(the start path stops on " + activity.getClass().getSimpleName() + ")");
                    return;
                }
                activity = launch(next);
            }
        }

        private static Activity launch(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        }

        /** Does what a first-time user does: agrees to the terms, or turns the guide to its last page and taps on. */
        private static void goOn(Activity activity) throws Exception {
            int consent = activity.getResources().getIdentifier("txt_consent", "id", activity.getPackageName());
            // the top window first: the activity's own layout has an unused txt_consent under the popup
            List<View> windows = roots();
            java.util.Collections.reverse(windows);
            for (View root : windows) {
                View agree = root.findViewById(consent);
                if (agree == null || !agree.isShown() || !agree.hasOnClickListeners()) agree = find(root, "同意");
                if (agree != null && agree.isShown() && agree.hasOnClickListeners()) {
                    System.out.println("> tap the agreement's \"同意\"");
                    agree.performClick();
                    return;
                }
            }
            View content = activity.getWindow().getDecorView();
            List<View> all = new ArrayList<>();
            collect(content, all);
            for (View v : all) {
                if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
                    ((ViewPager) v).setCurrentItem(((ViewPager) v).getAdapter().getCount() - 1, false);
                } else if (v instanceof ViewPager2 && ((ViewPager2) v).getAdapter() != null) {
                    ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getAdapter().getItemCount() - 1, false);
                }
            }
            settle(500);
            int go = activity.getResources().getIdentifier("txt_guide_goto", "id", activity.getPackageName());
            all.clear();
            collect(content, all);
            for (View v : all) {
                if (v.getId() == go && v.isShown()) {
                    System.out.println("> tap \"" + ((TextView) v).getText() + "\"");
                    v.performClick();
                    return;
                }
            }
        }

        private static void print(Activity activity) throws Exception {
            System.out.println("== " + activity.getClass().getSimpleName());
            for (String line : visibleTexts()) System.out.println("  " + line.replace('\n', ' '));
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
        }

        /** Every window's root view: the activity's and its popups'. */
        @SuppressWarnings("unchecked")
        public static List<View> roots() throws Exception {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        }

        private static View find(View root, String text) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View v : all) {
                if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
            }
            return null;
        }

        public static void collect(View v, List<View> into) {
            into.add(v);
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }
}
