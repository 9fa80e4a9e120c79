package com.ixbetix.yzapp.view.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.server.StandInServer;
import com.king.app.updater.service.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main checks for a newer version on start; a forced update can't be closed, an optional one can. */
@RunWith(RobolectricTestRunner.class)
public class AppUpPopTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * Runs both before and after each case, so MainActivity opens with no login or user entity,
     * whatever an earlier class or case left in the AppInfo singleton.
     */
    @Before
    @After
    public void loggedOut() {
        AppInfo.getInstance().setLoginEntity(null);
        AppInfo.getInstance().setUserEntity(null);
    }

    @Test
    public void aPublishedUpdateIsOfferedAndDownloads() {
        // The last argument is true for a forced update; the assertion below checks this by the
        // absence of the close cross iv_cross.
        StandInServer.get().publishVersion("9.9.9", 99999, StandInServer.get().baseUrl() + "files/app.apk", true);
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("新版本9.9.9") && Ui.texts().contains("V9.9.9"));
        assertNull(Ui.view(R.id.iv_cross));
        // Android binds the updater's download service; Robolectric needs to be handed it
        Application app = RuntimeEnvironment.getApplication();
        // The binder must be registered for the DownloadService component before the tap;
        // otherwise the bind that the update button starts gets no service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.buildService(DownloadService.class).create().get().onBind(new Intent()));
        Ui.tap("立即更新");
        // The button turning into the progress label shows that the download has started.
        assertEquals("正在下载", Ui.text("正在下载").getText().toString());

        // an optional update can be closed, and starting it closes the offer
        StandInServer.get().publishVersion("10.0.0", 100000, StandInServer.get().baseUrl() + "files/app.apk", false);
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        // The optional offer differs from the forced one only by the close cross, which must be
        // present here.
        assertTrue(Ui.texts().toString(), Ui.texts().contains("新版本10.0.0") && Ui.view(R.id.iv_cross) != null);
        Ui.tap("立即更新");
        Ui.settle(500);
        // Starting an optional update dismisses the offer, so its title is gone from the screen.
        assertFalse(Ui.texts().toString(), Ui.texts().contains("新版本10.0.0"));
    }

    @Test
    public void aFailedForcedDownloadCanBeStartedAgain() {
        Ui.fresh(); // no newer version published by the other case
        StandInServer.get().publishVersion("9.9.9", 99999, StandInServer.get().baseUrl() + "files/none.apk", true);
        Ui.open(MainActivity.class);
        Ui.settle(2000);
        Application app = RuntimeEnvironment.getApplication();
        // This is registered again because the reset above gives the case a fresh setup.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                Robolectric.buildService(DownloadService.class).create().get().onBind(new Intent()));
        Ui.tap("立即更新");
        // Polls until the progress label disappears, which marks the end of the failed download
        // attempt; only then can the button text come back.
        Ui.until(() -> Ui.text("正在下载") == null);
        // the download fails (no such file): the button offers it again
        assertNotNull(Ui.texts().toString(), Ui.text("立即更新"));
    }
}
