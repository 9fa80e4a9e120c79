/*
 * Opens SearchVideoActivity from MainActivity's search icon without logging in and searches three
 * times. The first search taps the 桂花 hot word, the second types 停水 and sends the IME search
 * action, and the third types 周末 and switches to the second tab. The shows helper checks only this
 * screen's visible text views, so results left on MainActivity underneath do not count. Last, the
 * test reads the SearchVideoHistory string set from MyApplication's store and expects each of the
 * three words as a JSON name entry.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * From the main screen's search, a hot word and a typed keyword list the matching posts,
 * the 话题 tab the matching topics, and the words stay in the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchVideoActivityTest {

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
    public void searchPostsAndTopicsKeepsHistory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1000);
        Ui.click(main.findViewById(R.id.iv_main_search));
        Ui.settle(300);
        SearchVideoActivity search = (SearchVideoActivity) Ui.follow(main);
        Ui.settle(800);
        Ui.tap("桂花");
        Ui.settle(1000);
        assertTrue(shows(search, "楼下的桂花开了"));

        search.getBinding().searchContent.setText("停水");
        search.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(1000);
        assertTrue(shows(search, "本周六上午停水通知"));
        // The 桂花 result must be gone, which proves the new keyword replaced the list rather than
        // adding to it.
        assertFalse(shows(search, "楼下的桂花开了"));

        search.getBinding().searchContent.setText("周末");
        search.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The tab is selected right after the search action and before settling, so the 话题 tab
        // must show results for the keyword just sent.
        search.getBinding().ctlCoupons.getTabAt(1).select();
        Ui.settle(1000);
        assertTrue(shows(search, "周末去哪儿"));

        String history = MyApplication.getMv().decodeStringSet("SearchVideoHistory", new java.util.TreeSet<>()).toString();
        assertTrue(history, history.contains("\"name\":\"桂花\"") && history.contains("\"name\":\"停水\"") && history.contains("\"name\":\"周末\""));
    }

    /** Whether this screen itself (not one under it) shows the text. */
    private static boolean shows(Activity screen, String text) {
        List<View> all = new ArrayList<>();
        StartApp.Run.collect(screen.getWindow().getDecorView(), all);
        // isShown is false when the view or any ancestor is not visible, which rules out text on
        // hidden tabs, and contentEquals compares the CharSequence without converting it to a
        // String first.
        for (View v : all) if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        return false;
    }
}
