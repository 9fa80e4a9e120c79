/*
 * Exercises PersonalVideoDetailsActivity as reached by clicking the author's name on post v1 in
 * ImageTextActivity. Following the author raises the fan count from 0 to 1 and relabels the
 * button, and the fan count opens a list titled 粉丝列表. PersonalListActivity with type 0 for the
 * logged-in user then lists the author and unfollows them. The user's own homepage takes a new
 * background photo, which community/user/getUserBaseData then reports. A second test checks that
 * viewing another member's signature leaves UserActivity's own personality field empty, and each
 * test logs in with a different number.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * From a post to its author's homepage, follow them, see them in one's follow list and
 * unfollow there; a new background photo on one's own homepage.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalVideoDetailsActivityTest {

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
    public void followAnAuthorFromTheirHomepageAndUnfollowInTheList() throws Exception {
        Ui.login("13800000401");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivity post = Ui.open(ImageTextActivity.class, "dynamicId", "v1");
        Ui.settle(800);
        Ui.click(post.getBinding().viewVideoName);
        PersonalVideoDetailsActivity home = (PersonalVideoDetailsActivity) Ui.follow(post);
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("桂花树下") && Ui.texts().contains("住在三栋的摄影爱好者"));
        // The 0 baseline makes the later 1 prove that this single click added exactly one fan.
        assertEquals("0", home.getBinding().txtVideoDetailsFanCount.getText().toString());

        Ui.click(home.getBinding().txtVideoConcern);
        Ui.settle(800);
        assertEquals("已关注", home.getBinding().txtVideoConcern.getText().toString());
        assertEquals("1", home.getBinding().txtVideoDetailsFanCount.getText().toString());

        Ui.click(home.getBinding().viewVideoDetailsFanCount);
        Activity fans = Ui.follow(home);
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("粉丝列表"));
        fans.finish();

        // Type 0 with the logged-in user's id opens the list of people this user follows, where
        // the newly followed author should now appear.
        Ui.open(PersonalListActivity.class, "type", 0, "memberId", com.ixbetix.yzapp.app.AppInfo.getInstance().getLoginEntity().getUserId());
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("桂花树下"));
        Ui.tap("已关注");
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("＋ 关注"));

        // one's own homepage takes a new background photo (a long press on its top) and keeps one's name
        PersonalVideoDetailsActivity own = Ui.open(PersonalVideoDetailsActivity.class, "memberId", AppInfo.getInstance().getLoginEntity().getUserId());
        Ui.settle(800);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        own.getBinding().viewVideoDetailsBlackTop.performLongClick();
        Ui.settle(300);
        Ui.pick(own, Ui.photo("sky.png"));
        Ui.settle(2000);
        assertEquals("用户0401", own.getBinding().txtVideoDetailsName.getText().toString());
        String me = ImageTextActivityTest.call("community/user/getUserBaseData", "{}");
        // (?s) lets .* cross line breaks, so the pattern finds a backgroundImg value starting with
        // http anywhere in the response; the nickname check shows the photo change left the name
        // as it was.
        assertTrue(me, me.contains("\"nickName\":\"用户0401\"") && me.matches("(?s).*\"backgroundImg\":\"http[^\"]+\".*"));
    }

    @Test
    public void anotherMembersHomepageLeavesOnesOwnSignature() {
        Ui.login("13800000402");
        Ui.open(MainActivity.class, "isLogin", true);
        // The test continues only once MainActivity's startup has filled in the user entity,
        // rather than after a fixed wait.
        Ui.until(() -> AppInfo.getInstance().getUserEntity() != null);
        ImageTextActivity post = Ui.open(ImageTextActivity.class, "dynamicId", "v1");
        Ui.settle(800);
        Ui.click(post.getBinding().viewVideoName);
        Ui.follow(post);
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("住在三栋的摄影爱好者"));

        UserActivity user = Ui.open(UserActivity.class);
        Ui.settle(500);
        // An empty content shows that the author's 住在三栋的摄影爱好者 signature, seen just above, did not
        // end up in the current user's own profile.
        assertEquals("", user.getBinding().lccvUserPersonality.getContent());
    }
}
