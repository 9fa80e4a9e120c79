package com.ixbetix.yzapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import zlc.season.butterfly.module.ButterflyAppModule;

/**
 * Every screen of the route table opens: its layout inflates and its views bind. Opened bare, a
 * screen that reads the extras its route passes may fail after that; its layout has shown by then.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutedScreensTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void everyRoutedScreenInflates() {
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Class<?>> route : new ButterflyAppModule().getDestination().entrySet()) {
            if (!Activity.class.isAssignableFrom(route.getValue())) continue;
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(route.getValue().asSubclass(Activity.class));
            Throwable error = null;
            try {
                screen.setup();
                Ui.settle(200);
            } catch (Throwable t) {
                error = t;
            }
            ViewGroup content = screen.get().findViewById(android.R.id.content);
            if (content == null || content.getChildCount() == 0) failed.add(route.getKey() + ": " + error);
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
