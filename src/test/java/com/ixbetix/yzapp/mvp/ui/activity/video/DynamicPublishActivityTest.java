/*
 * Exercises the post screen reached from the home "+". The tests cover refusing an empty post,
 * setting visibility, a poll and a topic, keeping a draft on back, adding a second photo pick to
 * the first, taking a video alone, adding a new topic and finding one by hash mark. A final test
 * uploads a photo and downloads the stored file. Each test logs in as its own account after
 * loggedOut clears the cached entities. openFromHome builds a new MainActivity on every call. The
 * topic chooser is opened from the intent the post screen started, and its result is handed back
 * through Robolectric's shadow.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.ixbetix.yzapp.server.StartApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Publish a post from the 邻里圈 "+" with a visibility, a poll and a topic chosen on the topic
 * screen; an empty post is refused; leaving with text keeps a draft that the next "+" reopens; a
 * second pick adds to the first, a picked video comes in alone; a topic typed that is not there yet
 * is added, and one's own topics head the topic screen; a photo from the picker goes up to storage
 * with the post.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicPublishActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /** Starts logged out, as a fresh install does (the app's caches outlive a test). */
    @Before
    public void loggedOut() {
        // The AppInfo singleton keeps these entities across tests, so all three are cleared before
        // each one.
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
        AppInfo.getInstance().setPropertysEntity(null);
    }

    private static DynamicPublishActivity openFromHome() {
        // Builds a new home screen on every call, so each call starts a fresh post screen, which
        // can then show a kept draft.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.settle(1500);
        Ui.click(main.findViewById(R.id.iv_home_add_video));
        Ui.settle(800);
        DynamicPublishActivity publish = (DynamicPublishActivity) Ui.follow(main);
        Ui.settle(500);
        return publish;
    }

    @Test
    public void publishWithScopePollAndTopicThenKeepADraft() {
        Ui.login("13800000501");
        DynamicPublishActivity p = openFromHome();
        Ui.click(p.getBinding().txtParkingCardAddSubmit);
        // A post is accepted only with at least one of title, content, image or video.
        assertEquals("请提交标题，内容，图片，视频其中任意一项", Ui.toast());

        p.getBinding().editDynamicPublishTitle.setText("新来的邻居");
        p.getBinding().editDynamicPublishContent.setText("大家好");
        Ui.click(p.getBinding().layoutPublic.getRoot());
        Ui.tap("同城可见");
        assertEquals("同城可见", p.getBinding().layoutPublic.txtContent.getText().toString());

        Ui.click(p.getBinding().layoutVote.getRoot());
        ((EditText) Ui.view(R.id.edit_dynamic_publish_vote_edit)).setText("周末活动");
        RecyclerView options = (RecyclerView) Ui.view(R.id.rv_dynamic_publish_vote);
        ((EditText) options.getChildAt(0).findViewById(R.id.edit_dynamic_publish_vote)).setText("爬山");
        // With only the first of the two options filled, saving is refused; once the second is
        // filled, it is accepted and the poll title shows in the form.
        Ui.tap(R.id.button_order_details_two);
        assertEquals("请填写全部观点", Ui.toast());
        ((EditText) options.getChildAt(1).findViewById(R.id.edit_dynamic_publish_vote)).setText("野餐");
        Ui.tap(R.id.button_order_details_two);
        assertEquals("周末活动", p.getBinding().layoutVote.txtVoteContent.getText().toString());

        // Passing null picks the topic from the first list, without searching.
        chooseGardenTopic(p, null);

        Ui.click(p.getBinding().txtParkingCardAddSubmit);
        Ui.settle(800);
        assertTrue(p.isFinishing());
        // The post must appear on topic t1's page, the topic chosen above.
        SquareTopicActivity topic = Ui.open(SquareTopicActivity.class, "topicId", "t1");
        Ui.settle(1000);
        assertNotNull(Ui.texts().toString(), Ui.text("新来的邻居"));
        topic.finish();

        p = openFromHome();
        p.getBinding().editDynamicPublishTitle.setText("还没写完");
        // Going back with unsaved text asks whether to keep the edit.
        p.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(Ui.text("将此次编辑保留?"));
        Ui.tap("保留");
        Ui.settle(800);
        assertTrue(p.isFinishing());
        // The next "+" reopens the kept draft with its title.
        p = openFromHome();
        assertEquals("还没写完", p.getBinding().editDynamicPublishTitle.getText().toString());
    }

    /** Picks a file in the system's picker the "+" of the photo row opened. */
    private static void pick(DynamicPublishActivity p, File file) {
        RecyclerView photos = p.getBinding().rvDynamicPublishPhotos;
        // The last child of the photo row is the add tile, and its fiv view opens the picker.
        Ui.click(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.fiv));
        Ui.settle(300);
        Ui.pick(p, file);
        Ui.settle(1500);
    }

    @Test
    public void aSecondPickAddsToTheFirstAndAVideoIsTakenAlone() throws Exception {
        Ui.login("13800000503");
        // Grants every permission the app lists, so picking media is not held up by permission
        // requests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        DynamicPublishActivity p = openFromHome();
        pick(p, Ui.photo("garden.png"));
        pick(p, Ui.photo("gate.png"));
        // The second pick joins the first, giving two items.
        assertEquals(2, p.getImageAdapter().getList().size());
        // With two photos, the third child is the add tile; its drawable must come from a
        // different resource than the home "+" icon.
        ImageView add = p.getBinding().rvDynamicPublishPhotos.getChildAt(2).findViewById(R.id.fiv);
        ImageView home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.iv_home_add_video);
        assertNotEquals(shadowOf(home.getDrawable()).getCreatedFromResId(), shadowOf(add.getDrawable()).getCreatedFromResId());

        p = openFromHome();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        // Writes the first 8 bytes of an MP4 header (a box length of 24, then "ftyp"), so the
        // picked file is typed as video/mp4.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pick(p, video);
        // After a video is picked, the list holds only that one item.
        assertEquals(1, p.getImageAdapter().getList().size());
        assertEquals("video/mp4", p.getImageAdapter().getList().get(0).getMimeType());
    }

    @Test
    public void aTopicThatIsNotThereYetIsAddedAndOnesOwnTopicsComeFirst() {
        Ui.login("13800000503");
        DynamicPublishActivity p = openFromHome();
        p.getBinding().editDynamicPublishTitle.setText("楼道里的绿植");
        Ui.click(p.getBinding().layoutTopic.getRoot());
        Ui.settle(300);
        Intent go = Ui.next(p);
        ChooseTopicActivity choose = (ChooseTopicActivity) Ui.open(go);
        Ui.settle(800);
        // This account has no topics of its own before it adds one, so the top list is empty.
        assertEquals(0, choose.getBinding().rvChooseTopicTop.getAdapter().getItemCount());
        choose.getBinding().searchContent.setText("楼道绿植");
        // onEditorAction with IME_ACTION_SEARCH runs the search the way the keyboard's search key
        // does.
        choose.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.settle(800);
        Ui.tap("添加新话题");
        assertNotNull(Ui.text("是否确认添加新话题"));
        Ui.tap("确定");
        Ui.settle(800);
        // A newly added topic has 0讨论; tapping it chooses the topic and finishes the chooser.
        Ui.tap("0讨论");
        assertTrue(choose.isFinishing());
        // The chooser was opened from the captured intent, so its result is handed to the post
        // screen by hand, and the main looper is idled so the screen handles it.
        shadowOf(p).receiveResult(go, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.getBinding().editDynamicPublishContent.getText().toString(),
                p.getBinding().editDynamicPublishContent.getText().toString().contains("楼道绿植"));
        Ui.click(p.getBinding().txtParkingCardAddSubmit);
        Ui.settle(800);
        assertTrue(p.isFinishing());

        // the topic screen lists the user's own topics above the hot ones
        p = openFromHome();
        Ui.click(p.getBinding().layoutTopic.getRoot());
        Ui.settle(300);
        choose = (ChooseTopicActivity) Ui.open(Ui.next(p));
        Ui.settle(800);
        RecyclerView mine = choose.getBinding().rvChooseTopicTop;
        // After the post is published, the account's one topic is listed on top.
        assertEquals(1, mine.getAdapter().getItemCount());
        List<View> row = new ArrayList<>();
        // The topic name sits in a child of the row, so every view in the first row is collected
        // and searched.
        StartApp.Run.collect(mine.getChildAt(0), row);
        assertTrue(row.stream().anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("楼道绿植")));
    }

    @Test
    public void aTopicSearchedWithItsHashMarkIsFoundAndChosen() {
        Ui.login("13800000504");
        DynamicPublishActivity p = openFromHome();
        // topics show as #name#, and the search finds them by the name alone
        chooseGardenTopic(p, "#花园");
    }

    @Test
    public void aPhotoPostIsUploadedToStorage() throws Exception {
        Ui.login("13800000502");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        DynamicPublishActivity p = openFromHome();
        Ui.click(p.getBinding().rvDynamicPublishPhotos.getChildAt(0).findViewById(R.id.fiv));
        Ui.settle(300);
        File photo = Ui.photo("garden.png");
        // The photo row opens the system picker with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, Ui.pick(p, photo).getAction());
        Ui.settle(1500);
        // One photo plus the add tile gives two items.
        assertEquals(2, p.getBinding().rvDynamicPublishPhotos.getAdapter().getItemCount());

        Ui.click(p.getBinding().txtParkingCardAddSubmit);
        Ui.settle(3000);
        assertTrue(p.isFinishing());
        // Reads the user's posts from the backend with the logged-in token.
        String mine = ImageTextActivityTest.call("community/user/dynamicByUser", "{}");
        // Takes the first resourceUrl in the raw JSON answer.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("\"resourceUrl\":\"([^\"]+)\"").matcher(mine);
        assertTrue(mine, url.find());
        HttpURLConnection get = (HttpURLConnection) new URL(url.group(1)).openConnection();
        assertEquals(200, get.getResponseCode());
        // The downloaded size must equal the local file's size, so the whole photo was stored.
        assertEquals(photo.length(), get.getInputStream().readAllBytes().length);
    }

    /** Picks #晒晒我家的花园# in the topic chooser, after searching for {@code search} if given, and sees it in the post. */
    private static void chooseGardenTopic(DynamicPublishActivity p, String search) {
        Ui.click(p.getBinding().layoutTopic.getRoot());
        Ui.settle(300);
        Intent go = Ui.next(p);
        ChooseTopicActivity choose = (ChooseTopicActivity) Ui.open(go);
        Ui.settle(800);
        if (search != null) {
            choose.getBinding().searchContent.setText(search);
            choose.getBinding().searchContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Ui.settle(800);
        }
        Ui.tap("#晒晒我家的花园#");
        assertTrue(choose.isFinishing());
        // The chooser was opened from the captured intent, so its result is delivered by hand and
        // the looper is idled before the content is checked.
        shadowOf(p).receiveResult(go, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(p.getBinding().editDynamicPublishContent.getText().toString(),
                p.getBinding().editDynamicPublishContent.getText().toString().contains("晒晒我家的花园"));
    }
}
