/*
 * Opens WebNoTitleActivity on a URL that already has a query and reads the loaded URL from the
 * shadow of the wrapped platform WebView. It then calls the screen's web client as link taps would
 * and checks the intent each one starts.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The title-less web screen loads its page with the login appended, and opens its site's links on the
 * web screen and other sites' in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class WebNoTitleActivityTest {

    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    @Test
    public void loadsWithTheLoginAndOpensLinksOnTheWebScreen() throws Exception {
        MessageActivityTest.login("13800000151");
        // The query is already present, so one "&" is added before parameters that each bring
        // their own "&"; hence the "?x=1&&" asserted next.
        WebNoTitleActivity web = Ui.open(WebNoTitleActivity.class, "wy_url", "https://h5.portal.example/pages/a?x=1");
        String url = shadowOf((android.webkit.WebView) web.mWebView.getView()).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.portal.example/pages/a?x=1&&appVersionName="));
        assertTrue(url, url.contains("&mobile=13800000151&"));
        // A same-site link is not loaded here; it opens WebActivity with the link in WY_URL.
        web.mWebView.getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "https://h5.portal.example/pages/b");
        android.content.Intent next = Ui.next(web);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.portal.example/pages/b", next.getStringExtra(WebActivity.WY_URL));
        web.mWebView.getWebViewClient().shouldOverrideUrlLoading(web.mWebView, "https://news.example/today");
        next = Ui.next(web);
        assertEquals(android.content.Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://news.example/today", next.getDataString());
    }
}
