/*
 * Feeds UMpushTransmitActivity three push-click messages through its "body" extra and checks where
 * each leads: a body naming an activity, a body naming a url, and an empty body. click() opens the
 * trampoline, lets 300 ms pass, asserts it has already finished, and returns the intent it
 * started. Each message's routing and the copying of its extra keys are then asserted on that
 * intent.
 */
package com.ixbetix.yzapp.helper.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageImageTextActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push notification click as the push SDK delivers it (the message JSON in the extra "body"):
 * the message's page, web page or, with neither, the main screen opens with the message's extra
 * as its parameters, and the trampoline closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UMpushTransmitActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void aPushClickOpensWhatTheMessageNames() {
        HouseCertificationActivityTest.login("13800000907");
        // body.activity "notice_detail" routes to MessageImageTextActivity, and each key of the
        // message's extra becomes a string extra of the same name.
        Intent next = click("{\"body\":{\"activity\":\"notice_detail\"},\"extra\":{\"title\":\"停水通知\",\"content\":\"明日停水\"}}");
        assertEquals(MessageImageTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("停水通知", next.getStringExtra("title"));
        assertEquals("明日停水", next.getStringExtra("content"));

        // A url in the body routes to WebActivity, carried as "wy_url", while the extra's "id" is
        // still copied alongside.
        next = click("{\"body\":{\"url\":\"https://apph5.app.example/pages/notice\"},\"extra\":{\"id\":\"7\"}}");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://apph5.app.example/pages/notice", next.getStringExtra("wy_url"));
        assertEquals("7", next.getStringExtra("id"));

        // An empty body names neither an activity nor a url, so the main screen opens.
        next = click("{\"body\":{}}");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static Intent click(String message) {
        Activity push = Ui.open(new Intent(RuntimeEnvironment.getApplication(), UMpushTransmitActivity.class).putExtra("body", message));
        Ui.settle(300);
        // The finish is checked before the started intent is read, so the trampoline must close
        // within the 300 ms settle.
        assertTrue(push.isFinishing());
        return Ui.next(push);
    }
}
