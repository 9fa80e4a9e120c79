/*
 * Drives GotoActivity through deep-link intents under Robolectric. One test resolves a mstyopen
 * link through the package manager to show the manifest routes it to GotoActivity, then checks the
 * page it starts, the parameter taken from the JSON extra, and that it finishes only after two
 * seconds. The other test shows that a link naming no page falls back to MainActivity. The class
 * calls Ui.fresh() before its tests and HouseCertificationActivityTest.forget() after them.
 */
package com.ixbetix.yzapp.helper.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivityTest;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A link into the app (scheme mstyopen, the page in "biaoshi", its parameters as JSON in "extra"):
 * Android hands it to GotoActivity, which opens the page with those parameters and closes after
 * two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class GotoActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @AfterClass
    public static void forget() {
        // Runs once after both tests and reuses the certification test's forget() instead of a
        // cleanup of its own.
        HouseCertificationActivityTest.forget();
    }

    @Test
    public void aLinkOpensThePageItNames() {
        // Each test logs in its own number (…908 here, …909 below) before the link is opened.
        HouseCertificationActivityTest.login("13800000908");
        // The JSON is URL-encoded so its braces and quotes stay one query value. The BROWSABLE
        // category is added because Android matches such an intent only to filters that declare
        // that category.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mstyopen://app?biaoshi=MessageActivity&extra="
                + Uri.encode("{\"type\":\"2\"}"))).addCategory(Intent.CATEGORY_BROWSABLE);
        // With flags 0 this asks the manifest which activity takes the link. If no filter matched,
        // handler would be null and the next line would throw.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(GotoActivity.class.getName(), handler.activityInfo.name);

        // Pins the resolved class so Ui.open launches exactly the activity that resolution picked.
        Activity gotoActivity = Ui.open(link.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name));
        Ui.settle(300);
        Intent next = Ui.next(gotoActivity);
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        // "2" comes from the JSON {"type":"2"}, copied as a string extra under its own key.
        assertEquals("2", next.getStringExtra("type"));
        assertFalse(gotoActivity.isFinishing());
        // After 300 ms the trampoline is still open. Another 2000 ms (2300 in all) passes its
        // two-second close.
        Ui.settle(2000);
        assertTrue(gotoActivity.isFinishing());
    }

    @Test
    public void aLinkWithoutAPageOpensHome() {
        HouseCertificationActivityTest.login("13800000909");
        // The link has no biaoshi or extra, and it targets GotoActivity directly, skipping the
        // resolution the first test already covers.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mstyopen://app"))
                .setClassName(RuntimeEnvironment.getApplication(), GotoActivity.class.getName());
        Activity gotoActivity = Ui.open(link);
        Ui.settle(300);
        assertEquals(MainActivity.class.getName(), Ui.nextName(gotoActivity));
    }
}
