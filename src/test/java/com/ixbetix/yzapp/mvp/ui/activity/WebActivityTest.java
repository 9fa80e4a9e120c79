/*
 * Drives WebActivity without a real page. Each check reads what Robolectric's shadow of the
 * platform WebView inside the Tencent wrapper recorded, either the last URL loaded or an interface
 * registered under a name. The tests call the bridge and the web client's URL hook directly, as
 * the page would. Screens the web screen starts are read back as intents, and the payment one is
 * opened in turn so the flow continues across screens.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import static com.ixbetix.yzapp.Ui.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.Ui;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivityTest;
import com.tencent.smtt.sdk.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web screen loads its page with the user's login appended, answers the page's
 * msty2023 bridge (the fee page's pay call opens the unified payment of type 1, which asks for a
 * pay method and then opens the Alipay page of the unpaid bill), and hands
 * weixin://, alipays:// and tel: links to the apps that open them; links of its own site and
 * Alipay's pay pages load in place, other sites open in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /**
     * Runs once for the class, so both tests share the state Ui.fresh prepares.
     */
    @BeforeClass
    public static void server() {
        Ui.fresh();
    }

    /**
     * getView hands back the platform WebView the Tencent one wraps; the cast reaches it so the
     * shadow can report loaded URLs, the chrome client and JavaScript interfaces.
     */
    private static ShadowWebView system(WebView web) {
        return shadowOf((android.webkit.WebView) web.getView());
    }

    @Test
    public void feePageLoadsWithTheLoginAndPaysThroughTheBridge() throws Exception {
        MessageActivityTest.login("13800000101");
        WebActivity web = Ui.open(WebActivity.class, WebActivity.WY_URL, "http://testh5.portal.example/pages/inquirePay/inquirePay");
        settle(300);
        String url = system(web.mWebView).getLastLoadedUrl();
        // The page URL has no query, so "?" follows it and each parameter brings its own leading
        // "&". The mobile, user id and token come in the middle and version=1&typeForH5=Android
        // last; pieces are checked rather than the whole string, since the app version name value
        // is not pinned here.
        assertTrue(url, url.startsWith("http://testh5.portal.example/pages/inquirePay/inquirePay?&appVersionName="));
        assertTrue(url, url.contains("&mobile=13800000101&appUserId=" + AppInfo.getInstance().getLoginEntity().getUserId()));
        assertTrue(url, url.contains("&token=" + PublicApi.Companion.getInstance().getAccessToken() + "&"));
        assertTrue(url, url.endsWith("&version=1&typeForH5=Android"));

        // The object registered as msty2023 is fetched from the shadow and called in place of page
        // script.
        WebActivity.JSHook bridge = (WebActivity.JSHook) system(web.mWebView).getJavascriptInterface("msty2023");
        // allTotalMoney 120.00 is expected back as payMoney in the json extra and as "¥ 120.00" on
        // the payment screen.
        bridge.goToPay("{\"allTotalMoney\":\"120.00\",\"billIds\":\"b1\"}");
        settle(300);
        // The screen the bridge call started is read as an intent first, so its extras can be
        // checked before it is opened.
        Intent pay = Ui.next(web);
        assertEquals(UniversalPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("type", 0));
        String json = pay.getStringExtra("json");
        assertTrue(json, json.contains("msty-bill/bill-app/pay/unified-order"));
        assertTrue(json, json.contains("\"payMoney\":\"120.00\""));
        android.app.Activity payment = Ui.open(pay);
        settle(1500);
        assertTrue(Ui.texts().toString(), Ui.texts().contains("¥ 120.00"));
        // Submitting before a pay method is picked only shows a toast.
        Ui.tap(R.id.txt_my_house_add_submit);
        assertEquals("请选择支付方式", Ui.toast());
        // The Alipay step leads back to WebActivity, whose WY_URL carries an order string
        // beginning orderNo=B, not a web address.
        Intent alipay = Ui.payWithAlipay(payment);
        assertEquals(WebActivity.class.getName(), alipay.getComponent().getClassName());
        assertTrue(alipay.getStringExtra(WebActivity.WY_URL).startsWith("orderNo=B"));

        // the page's title puts up the top bar, as a loaded page does
        system(web.mWebView).getWebChromeClient().onReceivedTitle((android.webkit.WebView) web.mWebView.getView(), "缴费");
        // The right-jump call adds a top-bar entry named by pathName; tapping it loads pathUrl in
        // the same web view.
        bridge.navigationRightJump("{\"pathName\":\"我的报修\",\"pathUrl\":\"http://testh5.portal.example/pages/mine\"}");
        settle(300);
        Ui.tap("我的报修");
        assertEquals("http://testh5.portal.example/pages/mine", system(web.mWebView).getLastLoadedUrl());
    }

    @Test
    public void appLinksLeaveThePage() {
        // With WY_URL_PUBLIC false the first load is the URL exactly as given, with no login
        // appended.
        WebActivity web = Ui.open(WebActivity.class, WebActivity.WY_URL, "http://testh5.portal.example/pages/a",
                WebActivity.WY_URL_PUBLIC, false);
        assertEquals("http://testh5.portal.example/pages/a", system(web.mWebView).getLastLoadedUrl());
        // Each shouldOverrideUrlLoading call below stands in for the page following a link.
        com.tencent.smtt.sdk.WebViewClient client = web.mWebView.getWebViewClient();
        client.shouldOverrideUrlLoading(web.mWebView, "weixin://wap/pay?prepayid=1");
        assertEquals("weixin://wap/pay?prepayid=1", Ui.next(web).getDataString());
        client.shouldOverrideUrlLoading(web.mWebView, "tel:10086");
        assertEquals("tel:10086", Ui.next(web).getDataString());
        // A link on the page's own host loads in place.
        client.shouldOverrideUrlLoading(web.mWebView, "http://testh5.portal.example/pages/b");
        assertEquals("http://testh5.portal.example/pages/b", system(web.mWebView).getLastLoadedUrl());
        // A link to another host goes out as an ACTION_VIEW intent, for the browser.
        client.shouldOverrideUrlLoading(web.mWebView, "https://news.example/today");
        Intent browser = Ui.next(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.example/today", browser.getDataString());

        client.shouldOverrideUrlLoading(web.mWebView, "alipays://platformapi/startapp?appId=1");
        assertEquals("alipays://platformapi/startapp?appId=1", Ui.next(web).getDataString());
        client.shouldOverrideUrlLoading(web.mWebView, "https://mclient.alipay.com/cashier/mobilepay.htm");
        assertEquals("https://mclient.alipay.com/cashier/mobilepay.htm", system(web.mWebView).getLastLoadedUrl());
    }
}
