package com.ixbetix.yzapp.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.ImageTextActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 邻里圈 tab of the main screen lists the posts, opens one, likes one, and sends a
 * logged-out user to login from the 关注 and 小区 sub-tabs; asks the neighbourhood-circle admin to post;
 * 推荐 lists again after the other tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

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
    public void feedListsOpensAndLikesPostsAndGatesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("楼下的桂花开了") && Ui.texts().contains("本周六上午停水通知"));
        TabLayout tabs = (TabLayout) Ui.view(R.id.ctl_coupons);
        while (Ui.next(main) != null) {
        }
        tabs.getTabAt(0).select();
        Ui.settle(300);
        assertEquals(LoginActivity.class.getName(), Ui.nextName(main));
        assertEquals(2, tabs.getSelectedTabPosition());

        Ui.tap("楼下的桂花开了");
        Intent next = Ui.next(main);
        assertEquals(ImageTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("v1", next.getStringExtra("dynamicId"));

        Ui.login("13800000101");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        TextView give = (TextView) Ui.view(R.id.txt_video_give);
        assertEquals("3", give.getText().toString());
        Ui.click(give);
        Ui.settle(500);
        assertEquals("4", ((TextView) Ui.view(R.id.txt_video_give)).getText().toString());
        assertNotNull(Ui.text("楼下的桂花开了"));

        // once the operators make the user the neighbourhood-circle admin, the feed asks them to post
        StandInServer.get().setFrameAdmin("13800000101");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        while (Ui.next(main) != null) {
        }
        assertNotNull(Ui.texts().toString(), Ui.view(R.id.txt_pop_app_up));
        Ui.tap(R.id.txt_pop_app_up);
        Ui.settle(800);
        assertEquals(DynamicPublishActivity.class.getName(), Ui.nextName(main));
    }

    /** A single message in the inbox shows its title in the notice bar, in place of the placeholder. */
    @Test
    public void aSingleMessageShowsInTheNoticeBar() {
        Ui.login("13800000103");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        View post = Ui.text("本周六上午停水通知");
        while (post.findViewById(R.id.txt_video_give) == null) post = (View) post.getParent();
        Ui.click(post.findViewById(R.id.txt_video_give)); // likes 小区管家老陈's post, which tells them so
        Ui.settle(500);

        // that user signs out, as from the settings, and the post's author signs in
        PublicApi.Companion.getInstance().logout();
        Ui.loginAnew("13900000002");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(2500);
        assertNotNull(Ui.texts().toString(), Ui.text("用户0103"));
    }

    /** A page the pager dropped while the user was on the others lists its posts again on return. */
    @Test
    public void recommendedListsAgainAfterEveryOtherTab() {
        Ui.login("13800000102");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        TabLayout tabs = (TabLayout) Ui.view(R.id.ctl_coupons);
        for (int tab : new int[]{0, 1, 3, 4, 2}) {
            tabs.getTabAt(tab).select();
            Ui.settle(1000);
        }
        assertNotNull(Ui.texts().toString(), Ui.text("楼下的桂花开了"));
    }
}
