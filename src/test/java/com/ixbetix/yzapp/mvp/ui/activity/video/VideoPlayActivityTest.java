/*
 * Tests VideoPlayActivity with videos created through community/dynamic/add, each pointing at
 * files/night.mp4 under the URL held in the StandInServer.PROPERTY system property. The first test
 * posts a neighbour's video as one user, signs in as another and follows the author of post v1. It
 * then checks the player's text and the comment sheet, where an @mention becomes a single
 * clickable span that opens PersonalVideoDetailsActivity. It also checks that the follow button on
 * the neighbour's video stays hidden once the author is followed. The second test adds twelve
 * videos, swipes to the seventh page and expects more than ten distinct ids loaded.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.model.entity.VideoViewpagerEntity;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A video post opens in the swipe player with its author and counts; its comment
 * sheet posts a comment that @mentions someone the user follows, and the mention leads to their
 * homepage; a neighbour's video offers to follow its author until followed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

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
    public void watchAVideoAndCommentWithAMention() throws Exception {
        String video = System.getProperty(StandInServer.PROPERTY) + "files/night.mp4";
        // ShadowMediaPlayer needs info registered for a data source before a player uses it; 5000
        // is the duration in milliseconds and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Ui.login("13800000902");
        String neighbours = ImageTextActivityTest.post("community/dynamic/add", "{\"title\":\"楼下的猫\",\"content\":\"晒太阳\",\"type\":1,\"draftStatus\":1,"
                + "\"resourceUrl\":\"" + video + "\"}");
        // the first account signs out, as from the settings, and another signs in
        PublicApi.Companion.getInstance().logout();
        Ui.login("13800000901");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivity post = Ui.open(ImageTextActivity.class, "dynamicId", "v1");
        Ui.settle(800);
        // Following v1's author here is what puts 桂花树下 among the followed users that the @ list
        // offers later in this test.
        Ui.click(post.getBinding().btnRight);
        Ui.settle(500);
        // The right button disappears once the author is followed, so GONE confirms the follow
        // took effect.
        assertEquals(android.view.View.GONE, post.getBinding().btnRight.getVisibility());
        post.finish();

        String id = ImageTextActivityTest.post("community/dynamic/add", "{\"title\":\"小区夜景\",\"content\":\"夜色很美\",\"type\":1,\"draftStatus\":1,"
                + "\"resourceUrl\":\"" + video + "\"}");
        VideoPlayActivity player = Ui.open(VideoPlayActivity.class, "dynamicId", id);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("夜色很美") && Ui.texts().contains("用户0901"));

        Ui.tap(R.id.txt_video_msg);
        Ui.settle(300);
        Intent go = Ui.next(player);
        assertEquals(VideoPlayPopActivity.class.getName(), go.getComponent().getClassName());
        VideoPlayPopActivity sheet = (VideoPlayPopActivity) Ui.open(go);
        Ui.settle(800);
        Ui.click(sheet.getBinding().ivVideoAte);
        Ui.settle(800);
        Ui.tap("桂花树下");
        // startsWith leaves room for what the sheet adds after the name, such as the space that
        // the later lookup of "@桂花树下 快来看" expects.
        assertTrue(sheet.getBinding().txtPopEdit.getText().toString(), sheet.getBinding().txtPopEdit.getText().toString().startsWith("@桂花树下"));
        sheet.getBinding().txtPopEdit.append("快来看");
        Ui.click(sheet.getBinding().txtPopEditPush);
        Ui.settle(800);
        assertNotNull(Ui.texts().toString(), Ui.text("共1条评论"));
        assertTrue(Ui.texts().toString(), Ui.texts().stream().anyMatch(t -> t.contains("快来看")));
        // the mention in the comment leads to the homepage of the one mentioned
        TextView comment = Ui.text("@桂花树下 快来看");
        assertNotNull(Ui.texts().toString(), comment);
        ClickableSpan[] mention = ((Spanned) comment.getText()).getSpans(0, comment.length(), ClickableSpan.class);
        // Exactly one span means only the mention is clickable, not the rest of the comment.
        assertEquals(1, mention.length);
        mention[0].onClick(comment);
        go = Ui.next(sheet);
        assertEquals(PersonalVideoDetailsActivity.class.getName(), go.getComponent().getClassName());
        sheet.finish();
        player.finish();

        // on a neighbour's video the follow button shows until the author is followed
        VideoPlayActivity other = Ui.open(VideoPlayActivity.class, "dynamicId", neighbours);
        Ui.settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("晒太阳"));
        assertEquals(View.VISIBLE, other.findViewById(R.id.txt_video_concern).getVisibility());
        Ui.click(other.findViewById(R.id.txt_video_concern));
        Ui.settle(800);
        // Once the author is followed, the button becomes INVISIBLE rather than GONE. Reopening
        // the video below checks that this state holds in a fresh activity and not only on this
        // screen.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.txt_video_concern).getVisibility());
        other.finish();
        other = Ui.open(VideoPlayActivity.class, "dynamicId", neighbours);
        Ui.settle(1000);
        assertEquals(View.INVISIBLE, other.findViewById(R.id.txt_video_concern).getVisibility());
    }

    @Test
    public void swipingOnLoadsTheNextVideosOnce() throws Exception {
        String video = System.getProperty(StandInServer.PROPERTY) + "files/night.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Ui.login("13800000910");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        String first = null;
        // Twelve posts by the same user are added, and first keeps the id of the earliest one,
        // where the player starts.
        for (int i = 1; i <= 12; i++) {
            String id = ImageTextActivityTest.post("community/dynamic/add", "{\"title\":\"散步" + i + "\",\"content\":\"第" + i + "段\",\"type\":1,\"draftStatus\":1,"
                    + "\"resourceUrl\":\"" + video + "\"}");
            if (first == null) first = id;
        }
        VideoPlayActivity player = Ui.open(VideoPlayActivity.class, "dynamicId", first);
        Ui.settle(1000);
        // the user swipes up to the seventh video, and the next videos load behind it
        for (int page = 1; page <= 6; page++) {
            // Each page is visited in turn rather than jumping straight to page 6, so every page
            // change the adapter reacts to happens once.
            player.getBinding().vpViderPlay.setCurrentItem(page, false);
            Ui.settle(300);
        }
        Ui.settle(1000);
        List<String> ids = new ArrayList<>();
        for (VideoViewpagerEntity v : player.adapter.getmVideoBeans()) ids.add(v.getId());
        // More than ten ids shows the list grew beyond what was first loaded, and equal set and
        // list sizes show that no video was added twice.
        assertTrue(ids.toString(), ids.size() > 10);
        assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
    }
}
