/*
 * Covers the topic screens in two tests. The first opens the main screen's fifth ctl_coupons tab
 * and taps the 晒晒我家的花园 topic. It checks that SquareTopicActivity shows the topic with a post and
 * collects it, then finds it in SquareTopicCollectionActivity, uncollects it there and reopens the
 * list to confirm it is gone. The second test posts to topic t1 and reads the first post on the 最新
 * and 最热 tabs through firstTitle. It then counts the visitor list, signs in as another user and
 * expects exactly one more visitor.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment;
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
 * The 话题 sub-tab lists the topics, a topic page shows its posts and collects the topic,
 * and the collected topics list shows it and uncollects it; its 最新 and 最热 tabs sort its posts,
 * and its last visitors show.
 */
@RunWith(RobolectricTestRunner.class)
public class SquareTopicActivityTest {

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
    public void browseATopicCollectItAndSeeItInTheCollection() {
        Ui.login("13800000601");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        ((TabLayout) Ui.view(R.id.ctl_coupons)).getTabAt(4).select();
        Ui.settle(1000);
        Ui.tap("晒晒我家的花园");
        Intent next = Ui.next(main);
        assertEquals(SquareTopicActivity.class.getName(), next.getComponent().getClassName());
        SquareTopicActivity topic = (SquareTopicActivity) Ui.open(next);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("晒晒我家的花园") && Ui.texts().contains("楼下的桂花开了"));

        Ui.click(topic.getBinding().mbuttonSquareTopic1);
        Ui.settle(500);
        // The second button becoming visible after a click on the first is the sign that the topic
        // is now collected.
        assertEquals(View.VISIBLE, topic.getBinding().mbuttonSquareTopic2.getVisibility());

        SquareTopicCollectionActivity mine = Ui.open(SquareTopicCollectionActivity.class);
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("晒晒我家的花园"));
        Ui.tap(R.id.txt_square_topic_collection_concern);
        Ui.settle(500);
        // The list is finished and opened again so the check reads a freshly loaded list rather
        // than the row just changed in place.
        mine.finish();
        mine = Ui.open(SquareTopicCollectionActivity.class);
        Ui.settle(800);
        List<View> rows = new ArrayList<>();
        StartApp.Run.collect(mine.getWindow().getDecorView(), rows);
        // Every view in the reopened window is checked, visible or not, so no text view anywhere
        // may still show the topic.
        for (View v : rows) assertFalse(v instanceof TextView && "晒晒我家的花园".contentEquals(((TextView) v).getText()));
    }

    @Test
    public void aTopicsTabsSortItsPostsAndItsLastVisitorsShow() throws Exception {
        Ui.login("13800000602");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivityTest.post("community/dynamic/add", "{\"title\":\"刚种的月季\",\"content\":\"求养护建议\",\"topicIds\":\"t1\",\"draftStatus\":1}");
        SquareTopicActivity topic = Ui.open(SquareTopicActivity.class, "topicId", "t1");
        Ui.settle(1000);
        // The post just added is the newest, so it heads sort 1; on sort 2 the older 楼下的桂花开了 stays
        // first, so the two sorts are shown to differ.
        assertEquals("刚种的月季", firstTitle(topic, "1"));
        topic.getBinding().ctlCoupons.getTabAt(1).select();
        Ui.settle(1000);
        assertEquals("楼下的桂花开了", firstTitle(topic, "2"));
        assertEquals(View.VISIBLE, topic.getBinding().rvSquareTopic.getVisibility());
        // The count is taken after the first user has viewed the topic, and reopening the topic as
        // 13800000603 must add exactly one to it.
        int visitors = topic.getBinding().rvSquareTopic.getAdapter().getItemCount();
        topic.finish();

        // the first account signs out, as from the settings, and another signs in
        PublicApi.Companion.getInstance().logout();
        Ui.login("13800000603");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        topic = Ui.open(SquareTopicActivity.class, "topicId", "t1");
        Ui.settle(1000);
        assertEquals(visitors + 1, topic.getBinding().rvSquareTopic.getAdapter().getItemCount());
    }

    /** The title of the first post on the topic's tab of that sort (1 最新, 2 最热). */
    private static String firstTitle(SquareTopicActivity topic, String sort) {
        for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
            // Fragments of other types or of the other sort are skipped; TYPE holds the sort as
            // the string "1" or "2".
            if (!(f instanceof VideoViewPagerFragment) || !sort.equals(f.requireArguments().getString("TYPE"))) continue;
            RecyclerView posts = f.requireView().findViewById(R.id.rv_video_viewpager);
            // findViewHolderForAdapterPosition returns null when position 0 is not laid out, which
            // assertNotNull turns into a test failure instead of a NullPointerException.
            RecyclerView.ViewHolder first = posts.findViewHolderForAdapterPosition(0);
            assertNotNull(first);
            return ((TextView) first.itemView.findViewById(R.id.tv_title)).getText().toString();
        }
        throw new AssertionError("no tab " + sort);
    }
}
