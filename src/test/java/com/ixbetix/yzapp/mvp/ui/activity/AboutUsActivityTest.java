/*
 * Opens AboutUsActivity with isNotLogin set and checks the version label's form. It then taps the
 * agreement and privacy links and reads the wy_url of each WebActivity intent they start.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.model.api.Api;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About us shows the app's version and opens the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreements() {
        AboutUsActivity about = Ui.open(AboutUsActivity.class, "isNotLogin", true);
        // The pattern needs a V and at least one ".digits" group, so "V1.2.3" matches while "V1"
        // or "1.2" fail.
        assertTrue(about.getBinding().txtAboutUsVersion.getText().toString().matches("V\\d+(\\.\\d+)+"));
        Ui.tap(R.id.txt_about_us_xieyi);
        Intent web = Ui.next(about);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement link must carry exactly the address in Api.h5.user.
        assertEquals(Api.h5.user, web.getStringExtra("wy_url"));
        Ui.tap(R.id.txt_about_us_yinsi);
        assertEquals(Api.h5.privacy, Ui.next(about).getStringExtra("wy_url"));
    }
}
