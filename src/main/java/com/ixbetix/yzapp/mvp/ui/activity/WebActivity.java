/*
 * Hosts a web page in an X5 WebView and bridges it to native screens. initWebView applies the
 * settings and both clients before it builds the start URL from the WY_URL extra, which may carry
 * login and property data. Links are then sorted in shouldOverrideUrlLoading: payment and phone
 * schemes go to outside apps, and http(s) pages stay in the view only on the start host or Alipay
 * hosts. Pages call back through the JSHook bridge to close the screen, manage the right toolbar
 * button, pay, pick media or ask for permissions. The flags isAliPay/isDW and the field pair
 * rightTitle/rightPath carry state between these callbacks and the activity lifecycle.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.permissions.PermissionsCallback;
import com.jess.arms.permissions.PermissionsUtil;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityWebBinding;
import com.ixbetix.yzapp.di.component.DaggerWebComponent;
import com.ixbetix.yzapp.mvp.contract.WebContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.PropertysListEntity;
import com.ixbetix.yzapp.mvp.model.entity.SquareTopicEntity;
import com.ixbetix.yzapp.mvp.model.entity.UniversalPaymentEntity;
import com.ixbetix.yzapp.mvp.presenter.WebPresenter;
import com.ixbetix.yzapp.mvp.ui.interceptor.PhotoInterceptor;
import com.ixbetix.yzapp.utils.YaUtil;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

/**
 * Activity behind the web contract view; besides the presenter wiring it owns the WebView, the
 * pending file-chooser callback and the payment and right-button state that the bridge writes.
 */
public class WebActivity extends BaseActivity<WebPresenter, ActivityWebBinding> implements WebContract.View {
    private final String TAG = "WebActivity";
    WebView mWebView;

    /**
     * Pending answer for the page's file input, stored in onShowFileChooser and handed a result,
     * then cleared, in onActivityResult.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Request code that onActivityResult matches so that only the chooser started here answers
     * mFilePathCallback.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;

    /**
     * Intent extra keys: the page URL, and whether user and property parameters are appended to it
     * (defaults to true when absent).
     */
    public static final String WY_URL = "wy_url";
    public static final String WY_URL_PUBLIC = "wy_url_public";

    /**
     * Replaced by the WY_URL extra in initWebView, and later by each in-app http(s) link in
     * shouldOverrideUrlLoading.
     */
    private String mHomeUrl = "file:///android_asset/webpage/homePage.html";
    /**
     * Kept so the chrome client can lift the network-image block once loading reaches 100.
     */
    private WebSettings ws;

    private String getTitle = "";

    /**
     * Last parsed payment request, written by startWXMiniPay and aliParams.
     */
    private UniversalPaymentEntity entity;

    /**
     * isAliPay makes onRestart close the screen after an Alipay app hand-off; isDW is set once an
     * mclient.alipay.com page loads, is never reset, and from then on stops isAliPay from being
     * set.
     */
    private boolean isAliPay = false;
    private boolean isDW = false;

    /**
     * Label and target URL of the toolbar right button, filled by the navigationRightJump bridge
     * call.
     */
    private String rightTitle,rightPath;

    /**
     * Builds the generated Dagger component from the app component and this view, then injects
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {

        mWebView = getBinding().mWebView;

        // Back handling walks the WebView history first and closes the screen only when there is
        // no page to go back to; nothing happens if the view is null.
        OnBackPressedCallback(() -> {
            if (mWebView != null) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    killMyself();
                }
            }
        });

    }

    @Override
    public void initData() {

        initWebView();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isAliPay) {
            finish();
        }
    }


    /**
     * 初始化WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {

        //初始化WebSetting设置
        initWebViewSettings();

        //配置WebViewClient
        initWebViewClient();

        //初始化WebChromeClient
        initWebChromeClient();

        // Requires the WY_URL extra: the public branch calls contains on it.
        mHomeUrl = getIntent().getStringExtra(WY_URL);
        boolean isPublic = getIntent().getBooleanExtra(WY_URL_PUBLIC,true);

        StringBuilder sb = new StringBuilder();
        sb.append(mHomeUrl);
        // Worked example: start URL h with no login gives h?&version=1&typeForH5=Android; with
        // login but no property, user fields follow the ? directly; with both, projectId comes
        // first.
        if (isPublic){
            LoginEntity entity = AppInfo.getInstance().getLoginEntity();
            PropertysListEntity.PropertysList propertysList = AppInfo.getInstance().getPropertysEntity();
            // Picks the separator so the parameters extend an existing query string instead of
            // starting a second one.
            if (mHomeUrl.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            if (DataTool.isNotEmpty(entity)) {
                // roomName is the project name and full name joined with no separator; values are
                // appended as they are.
                if (DataTool.isNotEmpty(propertysList)) {
                    sb.append("projectId=").append(propertysList.getProjectId())
                            .append("&spaceId=").append(propertysList.getSpaceId())
                            .append("&roomName=").append(propertysList.getProjectName()).append(propertysList.getFullName());
                }
                // User fields, app version and both tokens are sent only when a login entity
                // exists; version and typeForH5 are added in every public case.
                sb.append("&appVersionName=").append(AppUtils.getAppVersionName()).append("&mobile=").append(entity.getMobile()).
                        append("&appUserId=").append(entity.getUserId()).append("&appUserName=").append(entity.getUserName())
                        .append("&token=").append(PublicApi.Companion.getInstance().getAccessToken())
                        .append("&satoken=").append(PublicApi.Companion.getInstance().getSatoken());
            }
            sb.append("&version=1").append("&typeForH5=Android");
        }
        // Logs the bare URL, not the one with the parameters added.
        Timber.d("web跳转链接为： %s", mHomeUrl);
        mWebView.loadUrl(sb.toString());

        initListener();

        // The right button acts only while it shows text; it loads rightPath and then clears its
        // own text, so a second tap does nothing until the page sets it again.
        getBtnRight().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(getBtnRight().getText())){
                mWebView.loadUrl(rightPath);
                Timber.d("web跳转链接为： %s", rightPath);
                setTopBtnRight("");
            }
        });

        // On every layout pass, finds views whose text contains the given label and hides the
        // first one found.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> views = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(views, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                if(views.size()>0)views.get(0).setVisibility(View.GONE);
            }
        });
    }

    /**
     * 初始化WebSetting设置
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        ws = mWebView.getSettings();
        // Exposes the @JavascriptInterface methods of JSHook to page scripts under the name
        // msty2023.
        mWebView.addJavascriptInterface(new JSHook(), "msty2023");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // 启用硬件加速
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        //设置允许访问文件数据
        ws.setAllowFileAccess(true);
        ws.setDatabaseEnabled(true);
        ws.setTextZoom(100);
        ws.setJavaScriptEnabled(true);
        //LocalStorage可用
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        //默认编码
        ws.setDefaultTextEncodingName("utf-8");
        //在加载页面最初将图片加载忽略，然后在最后去加载图片
        ws.setBlockNetworkImage(true);
        ws.setUseWideViewPort(true);
        // 自适应屏幕
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持缩放
        ws.setSupportZoom(true);
        //显示放大缩小controler
        ws.setBuiltInZoomControls(true);
        //设置https和http混合模式（兼容模式，不加载不安全的脚本）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setLoadsImagesAutomatically(true);
    }

    /**
     * Toolbar back arrow: same history walk as the system back handler, but it calls finish
     * directly.
     */
    public void initListener() {
        getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWebView != null) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
            }
        });

    }

    private void initWebChromeClient() {

        mWebView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient(){

            /**
             * 网页加载进度回调
             */
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webview, int newProgress) {
                super.onProgressChanged(webview, newProgress);
                //进度完成时再加载图片
                if (newProgress == 100){
                    ws.setBlockNetworkImage(false);
                }
            }


            /**
             * 获取网页标题
             */
            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView view, String title) {

                if (view.getUrl().startsWith("weixin://")){
                    getTitle = "微信支付";
                }else {
                    getTitle = title;
                }

                setTopTitle(getTitle);
            }

            // Page dialogs are shown as native non-cancelable dialogs, so the JS result is always
            // settled by a button press; returning true tells the view the app handled the dialog.
            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, final com.tencent.smtt.export.external.interfaces.JsResult jsResult) {
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("JS弹窗Override").setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm()).setCancelable(false).show();
                return true;
            }

            @Override
            public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String s, String s1, final com.tencent.smtt.export.external.interfaces.JsResult jsResult) {
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("JS弹窗Override").setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> jsResult.cancel())
                        .setCancelable(false).show();
                return true;
            }

            @Override
            public boolean onJsBeforeUnload(com.tencent.smtt.sdk.WebView webView, String s, String s1, final com.tencent.smtt.export.external.interfaces.JsResult jsResult) {
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("页面即将跳转").setMessage(s1)
                        .setPositiveButton("OK", (dialog, which) -> jsResult.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> jsResult.cancel())
                        .setCancelable(false).show();
                return true;
            }

            @Override
            public boolean onJsPrompt(com.tencent.smtt.sdk.WebView webView, String s, String s1, String s2, final com.tencent.smtt.export.external.interfaces.JsPromptResult jsPromptResult) {
                final EditText editText = new EditText(WebActivity.this);
                // Prompt input is masked as a password field, and only OK is offered, which
                // confirms with the typed text.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                new AlertDialog.Builder(WebActivity.this)
                        .setTitle("JS弹窗Override").setMessage(s1).setView(editText)
                        .setPositiveButton("OK", (dialog, which) -> jsPromptResult.confirm(editText.getText().toString()))
                        .setCancelable(false).show();
                return true;
            }

            // Stores the callback and returns true, promising the view an answer later from
            // onActivityResult. Mode 1 is the multiple-files mode, which turns on multi-select in
            // the picker.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.i(TAG, "openFileChooser: "+fileChooserParams.getMode());
                mFilePathCallback = valueCallback;
                openFileChooseProcess(fileChooserParams.getMode() == 1);
                return true;
            }

            // Grants location to the asking origin; the false retain flag keeps the grant from
            // being stored.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                callback.invoke(origin, true, false);
            }
        });
    }

    private void openFileChooseProcess(boolean isMultiple) {

        // Asks for content of any MIME type through a system chooser; the result comes back under
        // FILE_CHOOSER_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("*/*");
        if (isMultiple) {
            Log.e(TAG, "putExtra");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(intent, "FileChooser"), FILE_CHOOSER_REQUEST);

    }

    private void initWebViewClient() {

        mWebView.setWebViewClient(new WebViewClient() {
            // Checks run in order and every branch returns true, so the view never loads a URL by
            // itself: each allowed URL is loaded or handed out explicitly, and unknown schemes are
            // dropped.
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                Timber.i("url："+url);
                if (url.startsWith("weixin://")){
                    try{
                        startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }catch (Exception e){
                        showMessage("请安装微信后重试!");
                        mWebView.goBack();
                        return true;
                    }
                } else if (url.contains("wx.tenpay.com")){
                    // Reloads the tenpay URL with an explicit Referer header instead of letting
                    // the view follow it plainly.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "https://www.daoway.cn/h5/orderstate.html?orderId=200430094841521&channel=lafeng");
                    webView.loadUrl(url, extraHeaders);
                    return true;
                }else if(url.contains("mclient.alipay.com")){
                    isDW = true;
                }
                if (url.startsWith("alipays://")) {
                    try{
                        // isAliPay is set only when no mclient.alipay.com page has loaded before,
                        // so onRestart closes the screen only on a direct hand-off.
                        if (!isDW) {
                            isAliPay = true;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }catch (Exception e){
                        showMessage("请安装支付宝后重试!");
                        mWebView.goBack();
                        return true;
                    }
                }

                // tel: links open the dialer through ACTION_VIEW; the "https" test below is
                // already covered by startsWith("http").
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Only pages of the site this screen opened and Alipay's pay pages load here, where
                    // the msty2023 bridge answers; other sites open in the browser.
                    String host = Uri.parse(url).getHost();
                    if (!TextUtils.equals(host, Uri.parse(getIntent().getStringExtra(WY_URL)).getHost())
                            && (host == null || !host.endsWith(".alipay.com"))) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    // Records the followed link as the current home URL before loading it in the
                    // same view.
                    mHomeUrl = url;
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                Log.i(TAG, "onPageStarted, view:" + webView + ", url:" + s);

            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                Log.i(TAG, "onPageFinished, view:" + webView + ", url:" + s);

                // The right button comes back only on pages titled with one of these two titles,
                // and only if the page set a label earlier.
                if ("报事报修".equals(webView.getTitle()) || "投诉举报".equals(webView.getTitle())){
                    if (!TextUtils.isEmpty(rightTitle)){
                        setTopBtnRight(rightTitle);
                    }
                }

                // Turns automatic image loading back on if anything turned it off during the load.
                if (!mWebView.getSettings().getLoadsImagesAutomatically()){
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "onReceivedError: " + errorCode + ", description: " + description + ", url: " +failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                // 拦截含debugdebug字符的url请求
                if(webResourceRequest.getUrl().toString().contains("debugdebug")) {
                    Log.i("AterDebug", "shouldInterceptRequest");
                    FileInputStream is = null;
                    try {
                        is = new FileInputStream(new File("/sdcard/1.png"));
                    } catch (Exception e) {
                    }
                    // 返回本地图片
                    return new WebResourceResponse("image/*", "utf-8", is);
                }
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });
    }

    @Override
    protected ActivityWebBinding createBinding() {
        return ActivityWebBinding.inflate(LayoutInflater.from(this));
    }


    /**
     * The WebView is destroyed before the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }


    /**
     * Closes the loading dialog so it does not stay up while this screen is left.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }



    /**
     * Every exit path that has a pending callback gives it one answer and then clears it, so the
     * view never waits on a request that was already handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results for other request codes are left to the superclass.
        if (requestCode != FILE_CHOOSER_REQUEST) {
            return;
        }
        // Cancel or failure answers null, which the view treats as no file chosen.
        if (resultCode != Activity.RESULT_OK) {
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
            return;
        }
        if (mFilePathCallback != null) {
            // Multi-select results arrive as ClipData; worked example: three picked files give a
            // three-element array in pick order.
            if (intent!= null && intent.getClipData() != null) {
                int total =intent.getClipData().getItemCount();
                Log.i(TAG, "url count ：  "+ total);
                Uri[] results = new Uri[total];
                for (int i = 0; i < total; i++) {
                    results[i] = intent.getClipData().getItemAt(i).getUri();
                }
                mFilePathCallback.onReceiveValue(results);
            } else {
                // A single pick comes from getData; a null intent gives an array holding one null.
                Uri result = (intent == null) ? null : intent.getData();
                Log.e(TAG, String.valueOf(result));
                mFilePathCallback.onReceiveValue(new Uri[]{result});
            }
            mFilePathCallback = null;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefreshing() {

    }


    /**
     * 定义JavaScript反向调用API接口
     */
    public interface WebViewJavaScriptFunction {
        void onJsFunctionCalled(String tag);
    }

    /**
     * Methods reachable from page script through the msty2023 name; UI work is posted to the main
     * thread with ViewUtils.runOnUiThread.
     */
    public class JSHook {

        /**
         * Closes the screen at the page's request; the msg argument is not read.
         */
        @JavascriptInterface
        public void topReturn(String msg) {
            finish();
        }

        /**
         * An empty msg shows a toast and returns; otherwise the given runnable is run on the UI
         * thread.
         */
        @JavascriptInterface
        public void call(String msg, Runnable runnable) {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            ViewUtils.runOnUiThread(runnable);
        }

        /**
         * 微信支付
         */
        @JavascriptInterface
        public void payFeeByWX(String msg) {
            ViewUtils.runOnUiThread(() -> {

            });
        }

        /**
         * Clearing the label also disables the right button, since its click listener acts only on
         * non-empty text.
         */
        @JavascriptInterface
        public void hideRightButton(){
            ViewUtils.runOnUiThread(() -> {
                setTopBtnRight("");
            });
        }

        /**
         * Worked example: {"pathName":"A","pathUrl":"u"} shows A and a tap loads u;
         * {"pathName":"A"} sets the label and then clears it because pathUrl is missing, yet
         * rightTitle stays A for onPageFinished.
         */
        @JavascriptInterface
        public void navigationRightJump(String json){
            ViewUtils.runOnUiThread(() -> {
                if (ObjectUtils.isNotEmpty(json)){
                    Map map = GsonUtils.fromJson(json, HashMap.class);
                    if (ObjectUtils.isNotEmpty((CharSequence) map.get("pathName"))){
                        rightTitle = (String) map.get("pathName");
                        setTopBtnRight(rightTitle);
                    }
                    if (ObjectUtils.isNotEmpty((CharSequence) map.get("pathUrl"))){
                        rightPath = (String) map.get("pathUrl");
                    }else {
                        setTopBtnRight("");
                        rightPath = "";
                    }
                }else {
                    setTopBtnRight("");
                    rightPath = "";
                }
            });
        }

        /**
         * 拨打电话
         *
         * @param phone
         */
        @JavascriptInterface
        public void click(String phone) {
            // Only values starting with tel: are acted on; others are ignored, and a failed start
            // is only logged.
            ViewUtils.runOnUiThread(() -> {
                if (phone == null || !phone.startsWith("tel:")) {
                    return;
                }
                Intent intent = new Intent();
                intent.setData(Uri.parse(phone));
                intent.setAction(Intent.ACTION_VIEW);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }

        /**
         * 打开活动
         */
        @JavascriptInterface
        public void activeOpen(String msg) {
            ViewUtils.runOnUiThread(() -> {
                List<Pair<String, Object>> list = new ArrayList<>();
                HashMap entity = GsonUtils.fromJson(msg, HashMap.class);
                // Needs a non-empty map with an id; Gson reads JSON numbers into a Map as Double,
                // so {"id":12} passes 12.0 as activityId.
                if (DataTool.isNotEmpty(entity) && DataTool.isNotEmpty(entity.get("id"))) {
                    list.add(new Pair<>("activityId", entity.get("id")));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ActivityProgressActivity", list);
                }
            });
        }

        /**
         * Starts the mini-program payment with an empty path, which makes startWXMiniPay use its
         * default program name.
         */
        @JavascriptInterface
        public void startFeePayByWYMINI(String json) {
            ViewUtils.runOnUiThread(() -> {
                startWXMiniPay(json, "");
            });
        }

        @JavascriptInterface
        public void openTopic(String json) {
            ViewUtils.runOnUiThread(() -> {
                // Opens the media picker with any type and 9 as the count; the topic JSON is
                // parsed only after media is picked, and cancel does nothing.
                YaUtil.openMedia(getActivity(), SelectMimeType.ofAll(), 9, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        SquareTopicEntity entity = GsonUtils.fromJson(json, SquareTopicEntity.class);

                        List<Pair<String, Object>> list = new ArrayList<>();
                        list.add(new Pair<>("json", GsonUtils.toJson(result)));
                        list.add(new Pair<>("jsonTopic", entity));
                        GotoRouter.Companion.getInstance().start(getActivity(), new PhotoInterceptor(), list, "mstyopen/DynamicPublishActivity");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
        }

        /**
         * Not annotated as a bridge method; the page reaches it through the two startFeePay
         * methods. Requires an installed WeChat and a successful openWXApp before the launch
         * request is sent.
         */
        public void startWXMiniPay(String json, String path) {
            ViewUtils.runOnUiThread(() -> {
                entity = GsonUtils.fromJson(json, UniversalPaymentEntity.class);
                entity.setUserPayTypeString("微信支付");
                //通过WXAPIFactory工厂，获取IWXAPI的实例
                IWXAPI api = WXAPIFactory.createWXAPI(WebActivity.this, "YOUR_WECHAT_APP_ID");
                //判断是否安装微信
                boolean isInstalled = api.isWXAppInstalled();
                if (!isInstalled) {
                    showMessage("请安装微信后重试!");
                    return;
                }

                boolean willOpenItem = api.openWXApp();
                if (willOpenItem) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // A non-empty path is used as the mini-program user name; otherwise the
                    // built-in default is used.
                    if (ObjectUtils.isNotEmpty(path)) {
                        req.userName = path;
                    } else {
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                    }
                    // The payment URL from the parsed request is used as the query string of the
                    // order-detail page opened in the mini program.
                    req.path = "pages/orderDetail/orderDetail?" + entity.getPAYURL();                   //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    // 微信未打开
                    showMessage("请到设置中给微信设置\"在其他应用的上层显示\"允许功能");
                }
            });
        }

        /**
         * 跳转统一支付页面
         *
         * @param json
         */
        @JavascriptInterface
        public void goToPay(String json) {
            ViewUtils.runOnUiThread(() -> {
                Map map = BaseMap.getInstance().getBaseMap();
                // The page's JSON is merged into the base map first, so the fixed keys set next
                // replace any page values with the same names.
                map.putAll(GsonUtils.fromJson(json, Map.class));
                map.put("url", MyApplication.getInstance().appUrl() + "msty-bill/bill-app/pay/unified-order");
                map.put("modeRequest", "body");
                map.put("payMethod", "4");
                map.put("relieflype", "0");
                map.put("paymentScenario", "2");
                map.put("umengEvent", "paysuccesful_page");
                // Both payMoney and totalMoney copy allTotalMoney from the page's JSON.
                map.put("payMoney", map.get("allTotalMoney"));
                map.put("totalMoney", map.get("allTotalMoney"));

                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("json", GsonUtils.toJson(map)));
                list.add(new Pair<>("type", 1));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", list);
            });
        }

        /**
         * Parses the payment request, then loads its payment URL in this same WebView.
         */
        @JavascriptInterface
        public void aliParams(String json) {
            ViewUtils.runOnUiThread(() -> {
                entity = GsonUtils.fromJson(json, UniversalPaymentEntity.class);
                entity.setUserPayTypeString("支付宝支付");
                mWebView.loadUrl(entity.getPAYURL());
                Timber.d("web跳转链接为： " +  mWebView.getUrl());
            });

        }

        /**
         * Same as startFeePayByWYMINI, but the page chooses the mini-program name through path.
         */
        @JavascriptInterface
        public void startFeePayByWYMININew(String json, String path) {
            ViewUtils.runOnUiThread(() -> {
                startWXMiniPay(json, path);
            });
        }

        /**
         * 请求配置动态权限
         */
        @JavascriptInterface
        public void confirmPermissions(String msg) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // msg must be a JSON array of permission names; once the request finishes,
                    // granted or not, the page's queryPermissionCallback is called with that same
                    // array, not with the result.
                    List<String> permissions = GsonUtils.fromJson(msg, List.class);
                    PermissionsUtil.with(WebActivity.this).request(permissions).execute(new PermissionsCallback() {
                        @Override
                        public void onResult(boolean result) {
                            mWebView.evaluateJavascript("javascript:queryPermissionCallback(" + msg + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    });
                }
            });

        }


    }

}
