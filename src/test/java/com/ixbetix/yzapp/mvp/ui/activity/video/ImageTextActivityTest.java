/*
 * Covers the image-text post screen against the backend. One test creates a post with a poll
 * through the API, then votes, comments, replies, shares, pins and deletes it. The others check
 * that a photo comment keeps its photo, that a later comment carries no photo, that a comment
 * after a reply is not a reply, and that reporting someone else's post needs a reason. post and
 * call send JSON straight to the address in a system property with the logged-in user's token, so
 * each test logs in first. Answers are checked with regular expressions over the raw JSON.
 */
package com.ixbetix.yzapp.mvp.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

/**
 * An image-text post: read it and vote in its poll, comment, reply and comment with a
 * photo, share, report someone else's post, pin and delete one's own.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageTextActivityTest {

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

    /** Posts as the logged-in user straight to the backend, as the app would from another phone; the new id. */
    static String post(String path, String json) throws Exception {
        // Returns the first "id" string in the answer; if there is none, the whole body is
        // returned, so a failed post surfaces as an odd id in later steps.
        String body = call(path, json);
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"id\":\"([^\"]+)\"").matcher(body);
        return id.find() ? id.group(1) : body;
    }

    /** The backend's answer to a request the logged-in user sends. */
    static String call(String path, String json) throws Exception {
        // The path is appended to the base address read from the StandInServer.PROPERTY system
        // property.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StandInServer.PROPERTY) + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The token comes from the cached login entity, so this needs a login first.
        c.setRequestProperty("Blade-Auth", "bearer " + AppInfo.getInstance().getLoginEntity().getAccessToken());
        // try-with-resources closes the stream once the body is written.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // answer as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void readVoteCommentShareAndPinThenDeleteOwnPost() throws Exception {
        Ui.login("13800000301");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        String id = post("community/dynamic/add", "{\"title\":\"周末聚餐去哪\",\"content\":\"大家投个票\",\"draftStatus\":1,"
                + "\"voteBo\":{\"voteTitle\":\"聚餐地点\",\"voteOptionList\":[{\"view\":\"火锅\"},{\"view\":\"烧烤\"}]}}");
        ImageTextActivity a = Ui.open(ImageTextActivity.class, "dynamicId", id);
        Ui.settle(800);
        List<String> texts = Ui.texts();
        // The poll shows its title and the single-choice hint 最多选择一项.
        assertTrue(texts.toString(), texts.contains("周末聚餐去哪") && texts.contains("聚餐地点") && texts.contains("最多选择一项"));

        Ui.tap("烧烤");
        Ui.settle(500);
        assertNotNull(Ui.texts().toString(), Ui.text("已选择“烧烤”"));
        assertNotNull(Ui.text("1人参与"));

        a.getBinding().editVideo.setText("楼主好主意");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("楼主好主意"));
        assertNotNull(Ui.text("共1条评论"));
        Ui.tap("楼主好主意");
        // Tapping a comment makes the input a reply, prefixed with the author's name.
        assertEquals("回复用户0301:", a.getBinding().editVideo.getText().toString());
        a.getBinding().editVideo.append("我也同意");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(800);
        assertNotNull(Ui.text("共2条评论"));
        String thread = call("community/comment/list", "{\"relationId\":\"" + id + "\"}");
        // The thread must show nums of 1 for the reply under the first comment.
        assertTrue(thread, thread.contains("\"nums\":1") && thread.contains("\"comments\":\"我也同意\""));

        // The first share goes out through 更多; the second menu pins the post.
        Ui.click(a.getBinding().txtVideoShare);
        Ui.tap("更多");
        Ui.settle(500);
        Ui.click(a.getBinding().txtVideoShare);
        Ui.tap("置顶");
        Ui.settle(500);
        a.finish();
        a = Ui.open(ImageTextActivity.class, "dynamicId", id);
        Ui.settle(800);
        // After reopening, the share count of 1 and the poll choice both come back from the
        // server.
        assertEquals("1", a.getBinding().txtVideoShare.getText().toString());
        assertEquals("已选择“烧烤”", a.getBinding().layoutDynamicVote.txtDynamicVoteSelection.getText().toString());
        Ui.click(a.getBinding().txtVideoShare);
        // The menu of one's own pinned post offers 取消置顶, which shows the pin took effect.
        assertNotNull(Ui.text("取消置顶"));
        Ui.tap("删除");
        assertNotNull(Ui.text("是否确定删除该动态!"));
        Ui.tap("确定");
        Ui.settle(500);
        assertTrue(a.isFinishing());
        Ui.open(ImageTextActivity.class, "dynamicId", id);
        Ui.settle(500);
        // Opening a deleted post shows the 该动态未找到 toast.
        assertEquals("该动态未找到", Ui.toast());
    }

    @Test
    public void aCommentWithAPhotoKeepsThePhoto() throws Exception {
        Ui.login("13800000303");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivity a = Ui.open(ImageTextActivity.class, "dynamicId", "v2");
        Ui.settle(800);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        Ui.click(a.getBinding().ivVideoImg);
        Ui.settle(300);
        Ui.pick(a, Ui.photo("view.png"));
        Ui.settle(1500);
        a.getBinding().editVideo.setText("楼下的风景");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(1500);
        assertNotNull(Ui.texts().toString(), Ui.text("共1条评论"));
        String thread = call("community/comment/list", "{\"relationId\":\"v2\"}");
        // [^}]* keeps the match inside the comment's own object, whose resourcePath must lie under
        // /yzapp-oss/ and end in view.png.
        assertTrue(thread, java.util.regex.Pattern.compile("\"comments\":\"楼下的风景\"[^}]*\"resourcePath\":\"http[^\"]*/yzapp-oss/[^\"]*view\\.png\"").matcher(thread).find());
    }

    @Test
    public void aCommentAfterOneWithAPhotoHasNoPhoto() throws Exception {
        Ui.login("13800000304");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivity a = Ui.open(ImageTextActivity.class, "dynamicId", "v1");
        Ui.settle(800);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MyApplication.getInstance().getPermissionsStream().toArray(new String[0]));
        Ui.click(a.getBinding().ivVideoImg);
        Ui.settle(300);
        Ui.pick(a, Ui.photo("garden.png"));
        Ui.settle(1500);
        a.getBinding().editVideo.setText("花开了");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(1500);
        a.getBinding().editVideo.setText("真好看");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(1500);
        String thread = call("community/comment/list", "{\"relationId\":\"v1\"}");
        // [^{}]* confines the match to the one JSON object that holds the second comment.
        java.util.regex.Matcher second = java.util.regex.Pattern.compile("\\{[^{}]*\"comments\":\"真好看\"[^{}]*}").matcher(thread);
        assertTrue(thread, second.find());
        assertFalse(second.group(), second.group().contains("garden.png"));
    }

    @Test
    public void aCommentAfterAReplyIsNoReply() throws Exception {
        Ui.login("13800000305");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        String id = post("community/dynamic/add", "{\"title\":\"新邻居\",\"content\":\"大家好\",\"draftStatus\":1}");
        ImageTextActivity a = Ui.open(ImageTextActivity.class, "dynamicId", id);
        Ui.settle(800);
        a.getBinding().editVideo.setText("欢迎");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(800);
        Ui.tap("欢迎");
        a.getBinding().editVideo.append("谢谢");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(800);
        a.getBinding().editVideo.setText("住几楼");
        Ui.click(a.getBinding().txtImageEditPush);
        Ui.settle(800);
        String thread = call("community/comment/list", "{\"relationId\":\"" + id + "\"}");
        java.util.regex.Matcher third = java.util.regex.Pattern.compile("\\{[^{}]*\"comments\":\"住几楼\"[^{}]*}").matcher(thread);
        assertTrue(thread, third.find());
        // An empty ascriptionCommentId marks a top-level comment, so the earlier reply target did
        // not carry over.
        assertTrue(third.group(), third.group().contains("\"ascriptionCommentId\":\"\""));
    }

    @Test
    public void reportSomeoneElsesPostNeedsAReason() {
        Ui.login("13800000302");
        Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle(1500);
        ImageTextActivity a = Ui.open(ImageTextActivity.class, "dynamicId", "v2");
        Ui.settle(800);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("本周六上午停水通知"));
        Ui.click(a.getBinding().txtVideoShare);
        // The menu on someone else's post offers no 删除.
        assertFalse(Ui.texts().contains("删除"));
        Ui.tap("举报");
        Ui.tap("提交");
        // Submitting with no reason chosen is refused.
        assertEquals("请选择举报理由", Ui.toast());
        Ui.tap("垃圾广告");
        Ui.tap("提交");
        Ui.settle(500);
        // After a reason is chosen and submitted, the report dialog and its reasons are gone.
        assertNull(Ui.text("垃圾广告"));
    }
}
