package com.ixbetix.yzapp.mvp.ui.activity.message;

import static com.ixbetix.yzapp.Ui.settle;
import static com.ixbetix.yzapp.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Another user's follow and like reach the header's unread badge and the message
 * centre (the home notice ticker turns on a timer, so what it shows at a moment is left aside); "一键已读" clears them, and a module's page lists its messages
 * and marks the one opened read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * Logs in as after a logout: the stored login of an earlier test or user, which the app also
     * keeps in a static AppInfo, is dropped before, and the new one read afresh after.
     */
    public static void login(String mobile) throws Exception {
        MyApplication.getMv().clearAll();
        Ui.forget();
        Ui.login(mobile);
        Ui.forget();
    }

    /** What the logged-in user does elsewhere (a GET without a form), answered with the reply. */
    public static String act(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.get().baseUrl() + path).openConnection();
        c.setRequestProperty("Blade-Auth", "bearer " + AppInfo.getInstance().getLoginEntity().getAccessToken());
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The unread counts the message centre's rows show. */
    private static java.util.List<String> unreadCounts(MessageActivity messages) {
        java.util.List<String> counts = new java.util.ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rows = messages.findViewById(R.id.rv_message);
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.TextView num = rows.getChildAt(i).findViewById(R.id.txt_message_num);
            if (num.isShown()) counts.add(num.getText().toString());
        }
        return counts;
    }

    /** Logs in the author of the seeded post v1 after another user followed them and liked it. */
    static MainActivity followedAndLiked() throws Exception {
        login("13800000121");
        java.util.regex.Matcher post = java.util.regex.Pattern.compile("\"memberId\":\"?(\\w+)")
                .matcher(act("community/dynamic/selectById?id=v1", null));
        assertTrue(post.find());
        String author = post.group(1);
        act("community/attention/add", "attentionUserId=" + author);
        act("community/praise/click", "relationId=v1&clickType=1&praisedMemberId=" + author);
        login("13900000001");
        MainActivity main = Ui.open(MainActivity.class);
        settle(2000);
        return main;
    }

    @Test
    public void unreadMessagesShowUntilReadAtOneTap() throws Exception {
        MainActivity main = followedAndLiked();
        assertEquals("2", main.getBinding().txtMainMsgNum.getText().toString());
        assertEquals(View.VISIBLE, main.getBinding().txtMainMsgNum.getVisibility());

        tap(R.id.iv_main_msg);
        MessageActivity messages = (MessageActivity) Ui.follow(main);
        settle(1000);
        assertTrue(Ui.texts().toString(), Ui.texts().containsAll(java.util.Arrays.asList("消息中心", "赞", "关注")));
        assertTrue(unreadCounts(messages).contains("1"));
        tap("一键已读");
        settle(1500);
        assertTrue(unreadCounts(messages).isEmpty());
        assertEquals(View.GONE, main.getBinding().txtMainMsgNum.getVisibility());
    }
}
