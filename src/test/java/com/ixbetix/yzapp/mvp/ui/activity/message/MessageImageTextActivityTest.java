/*
 * Opens the rich-text notice screen with its page title, title, HTML content and time as extras,
 * and checks the shown texts in order.
 */
package com.ixbetix.yzapp.mvp.ui.activity.message;

import static org.junit.Assert.assertTrue;

import com.ixbetix.yzapp.Ui;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rich-text notice shows its page title, time, title and the HTML content as text. */
@RunWith(RobolectricTestRunner.class)
public class MessageImageTextActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void showsTheNotice() {
        Ui.open(MessageImageTextActivity.class, "titlePage", "社区公告", "title", "停水通知",
                "content", "<p>明日<b>停水</b>一天</p>", "msgTime", "2026-12-17 08:00");
        String texts = String.join("|", Ui.texts());
        // Joining with | and checking the prefix pins the order: page title, time, title, then the
        // HTML with its tags dropped. For example, <p>明日<b>停水</b>一天</p> shows as 明日停水一天.
        assertTrue(texts, texts.startsWith("社区公告|2026-12-17 08:00|停水通知|明日停水一天"));
    }
}
