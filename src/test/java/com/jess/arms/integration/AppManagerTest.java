/*
 * Checks under Robolectric how AppManager's activity stack follows the lifecycles of real
 * activities: which activity counts as the top one, which ones killAll spares, and how
 * startActivity behaves once no activity is alive. Every test takes the manager from
 * AppManager.getAppManager() and first finishes whatever earlier tests left running.
 */
package com.jess.arms.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.TestArmsApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application keeps every live activity in AppManager's stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class AppManagerTest {
    public static class MainScreen extends Activity {
    }

    public static class OtherScreen extends Activity {
    }

    private final AppManager appManager = AppManager.getAppManager();

    @Before
    public void closeScreensOfEarlierTests() {
        // Finishes activities left over from earlier tests, so getTopActivity in each test sees
        // only the activities that test created.
        appManager.killAll();
    }

    @Test
    public void theTopActivityIsTheNewestOneNotFinishing() {
        Activity main = Robolectric.setupActivity(MainScreen.class);
        Activity other = Robolectric.setupActivity(OtherScreen.class);
        assertSame(other, appManager.getTopActivity());

        // finish() only marks the activity as finishing and does not destroy it. Because main is
        // still expected here, the stack has to skip finishing activities rather than wait for
        // their destruction.
        other.finish();
        assertSame(main, appManager.getTopActivity());
    }

    @Test
    public void killAllFinishesEveryActivityButThoseOfTheKeptClasses() {
        Activity main = Robolectric.setupActivity(MainScreen.class);
        Activity other = Robolectric.setupActivity(OtherScreen.class);
        // Two OtherScreen instances check that every instance of a class that is not kept gets
        // finished, not just the first one found.
        Activity another = Robolectric.setupActivity(OtherScreen.class);

        appManager.killAll(MainScreen.class);

        assertFalse(main.isFinishing());
        assertTrue(other.isFinishing());
        assertTrue(another.isFinishing());
        assertSame(main, appManager.getTopActivity());

        appManager.killAll();
        assertTrue(main.isFinishing());
        assertNull(appManager.getTopActivity());
    }

    @Test
    public void withNoActivityAliveAScreenStartsInANewTask() {
        // Creating and then destroying MainScreen leaves no live activity. Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
        // activity, and the last assertion checks for that flag.
        Robolectric.buildActivity(MainScreen.class).setup().destroy();
        assertNull(appManager.getTopActivity());

        appManager.startActivity(OtherScreen.class);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherScreen.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
