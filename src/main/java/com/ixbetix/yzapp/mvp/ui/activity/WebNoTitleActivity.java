package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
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
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityWebNoTitleBinding;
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
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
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

public class WebNoTitleActivity extends BaseActivity<WebPresenter, ActivityWebNoTitleBinding>
        implements WebContract.View {

    /**
     * Intent extra keys for the page URL and for whether to append login parameters; initWebView
     * reads the same literal strings rather than these constants.
     */
    public static final String WY_URL = "wy_url";
    public static final String WY_URL_PUBLIC = "wy_url_public";

    WebView mWebView;
    private final String TAG = "WebActivity";
    private WebSettings ws;
    /**
     * Replaced in initWebView by the "wy_url" extra, and later by each in-site link passed to a
     * new screen, so this asset path only holds until initWebView runs.
     */
    private String mHomeUrl = "file:///android_asset/webpage/homePage.html";
    /**
     * 标题
     */
    private String getTitle = "";
    /**
     * Label for the right top-bar button, set by navigationRightJump and applied again in
     * onPageFinished on the two pages whose titles match.
     */
    private String rightTitle;
    private String rightPath;//右按钮链接

    private boolean isAliPay = false;
    private boolean isDW = false;
    /**
     * Last payment entity parsed by aliParams or startWXMiniPay; each call overwrites it on the
     * main thread.
     */
    private UniversalPaymentEntity entity;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the contract view and injects the
        // WebPresenter the base class holds.
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void initView() {
        mWebView = getBinding().mWebView;
        // The back key walks the WebView history first and closes the screen only when there is no
        // earlier page; a null WebView makes the key do nothing.
        OnBackPressedCallback(() -> {//物理返回键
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
        // Content is drawn under the status bar, so the top bar's status spacer gets a top margin
        // equal to the status bar height to keep the title below it.
        ArmsUtils.statuInScreen(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.transparent));
        BarUtils.setStatusBarLightMode(this,false);
        BarUtils.addMarginTopEqualStatusBarHeight(getBinding().includedTopBar.SysStatusBar);
        getBinding().includedTopBar.llTopBar.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));

        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_back_black_white, null);

        // The back icon is shifted right by 20dp through its bounds: on a 3x screen with a
        // 24px-wide icon, the bounds run from left 60 to right 84, which keeps its natural size.
        int offset = DataTool.dp2px(20);
        drawable.setBounds(offset, 0, drawable.getMinimumWidth() + offset, drawable.getMinimumHeight());
        getBinding().includedTopBar.btnLeft.setCompoundDrawables(drawable, null, null, null);
        getBinding().includedTopBar.tvTitle.setTextColor(ContextCompat.getColor(this,R.color.white));
        // Runs after the top bar is styled; initWebView attaches settings and clients before the
        // first loadUrl.
        initWebView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // After the Alipay app was launched directly, returning restarts this activity, and it
        // closes instead of showing the page that started the payment.
        if (isAliPay) finish();
    }

    protected void initWebView() {
        // Settings and clients are attached before loading, so the first page already has the JS
        // bridge, the navigation rules and the dialog handlers.
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        mHomeUrl = getIntent().getStringExtra("wy_url");
        // Defaults to true, so callers must pass false explicitly to load the URL without the
        // added parameters.
        boolean wy_url_public = getIntent().getBooleanExtra("wy_url_public", true);
        StringBuilder url = new StringBuilder();//拼接地址
        url.append(mHomeUrl);
        if (wy_url_public) {
            LoginEntity loginEntity = AppInfo.getInstance().getLoginEntity();//登陆信息
            PropertysListEntity.PropertysList propertysEntity = AppInfo.getInstance().getPropertysEntity();//物业信息
            // Picks the separator so the parameters join any existing query: "a.html" becomes
            // "a.html?projectId=...", while "a.html?x=1" becomes "a.html?x=1&projectId=...".
            if (mHomeUrl.contains("?")) {
                url.append("&");//含有参数的链接
            } else {
                url.append("?");//普通跳转链接
            }
            // Without a login only version and typeForH5 are appended. With a login but no
            // property the result reads "?&appVersionName=..." because that block starts with "&".
            if (DataTool.isNotEmpty(loginEntity)) {
                if (DataTool.isNotEmpty(propertysEntity)) {//传参
                    // roomName is the project name and the full name joined with no separator;
                    // none of the values are URL-encoded.
                    url.append("projectId=").append(propertysEntity.getProjectId()).append("&spaceId=").append(propertysEntity.getSpaceId()).append("&roomName=").append(propertysEntity.getProjectName()).append(propertysEntity.getFullName());
                }
                url.append("&appVersionName=").append(AppUtils.getAppVersionName()).append("&mobile=").append(loginEntity.getMobile()).append("&appUserId=").append(loginEntity.getUserId()).append("&appUserName=").append(loginEntity.getUserName()).append("&token=").append(PublicApi.Companion.getInstance().getAccessToken()).append("&satoken=").append(PublicApi.Companion.getInstance().getSatoken());
            }
            url.append("&version=1");
            url.append("&typeForH5=Android");
        }
        Timber.d("web跳转链接为： %s", url);
        mWebView.loadUrl(url.toString());
        initListener();
        // The right button loads rightPath only while it shows text, then clears the text, so it
        // stays inert until the page sets it again through navigationRightJump.
        getBinding().includedTopBar.btnRight.setOnClickListener(v -> {//右键点击事件 跳转对应链接
            if (!TextUtils.isEmpty(getBtnRight().getText())) {
                mWebView.loadUrl(rightPath);
                Timber.d("web跳转链接为： %s", rightPath);
                getBinding().includedTopBar.btnRight.setText("");
            }
        });
        // 查找含“QQ浏览器”文本的控件并隐藏
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        ArrayList<View> views = new ArrayList<>();
                        getWindow().getDecorView().findViewsWithText(views, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                        if (views.size() > 0) {
                            views.get(0).setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * WebView设置
     * 支持Js脚本、缓存、优化图片加载
     */
    private void initWebViewSettings() {
        // Kept in ws so onProgressChanged can lift the network-image block later.
        ws = mWebView.getSettings();
        // Page script reaches JSHook's @JavascriptInterface methods as
        // window.msty2023.<method>(...). These calls arrive off the main thread, which is why the
        // bridge methods post their work to the UI thread.
        mWebView.addJavascriptInterface(new JSHook(), "msty2023");
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速层
        ws.setAllowFileAccess(true);//设置允许访问文件数据
        ws.setDatabaseEnabled(true);
        ws.setTextZoom(100);//文字不缩放
        ws.setJavaScriptEnabled(true);//设置支持javascript脚本
        ws.setDomStorageEnabled(true);//开启DOM存储
        ws.setLoadWithOverviewMode(true);//缩放至屏幕大小
        ws.setDefaultTextEncodingName("utf-8");//设置默认解码
        // Network images stay blocked until onProgressChanged reports 100, so text renders first.
        ws.setBlockNetworkImage(true);//图片加载快，阻塞网络图片
        ws.setUseWideViewPort(true);//图片自适应手机屏幕
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//重新布局
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);//启用内置缩放
        ws.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 混合内容兼容模式
        ws.setLoadsImagesAutomatically(true);//加载网络图片
    }

    /**
     * The top-bar back button mirrors the hardware back handler but calls finish directly.
     */
    public void initListener() {
        getBinding().includedTopBar.btnLeft.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mWebView != null) {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                finish();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Js的交互事件调用过程
     * 客户端（调用） ->Java端（逻辑处理）->客户端（回调结果）
     */
    private void initWebChromeClient() {
        // Captured so the anonymous client can build dialogs with the activity as their context.
        WebNoTitleActivity context = this;
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // At 100 the page has finished loading, and lifting the block starts the deferred
                // image loads.
                if (progress == 100) ws.setBlockNetworkImage(false);//加载完成，开启网络加载图片
            }

            //获取web页面的title标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (view.getUrl().startsWith("weixin://")) {
                    getTitle = "微信支付";//微信支付时修改标题
                } else {
                    getTitle = title;
                }
                getBinding().includedTopBar.tvTitle.setText(getTitle);
            }

            // Each JS dialog is non-cancellable, so its JsResult is settled only by a button
            // press; returning true tells the WebView the app shows the dialog. Alert and prompt
            // offer only OK, so they always resolve as confirm.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .show();
                return true;
            }
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }
            @Override
            public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
                new AlertDialog.Builder(context)
                        .setTitle("页面即将跳转")
                        .setMessage(message)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm())
                        .setNegativeButton("Cancel", (dialog, which) -> result.cancel())
                        .setCancelable(false)
                        .show();
                return true;
            }
            @Override
            public boolean onJsPrompt(WebView view, String url, String message,
                                      String defaultValue, JsPromptResult result) {
                // The prompt text is typed into a masked field and returned to the script as the
                // prompt's value when OK is pressed.
                final EditText input = new EditText(context);
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                new AlertDialog.Builder(context)
                        .setTitle("JS弹窗Override")
                        .setMessage(message)
                        .setView(input)
                        .setPositiveButton("OK", (dialog, which) -> result.confirm(input.getText().toString()))
                        .setCancelable(false)
                        .show();
                return true;
            }
            // Keeps the page's callback until onActivityResult delivers the picked files;
            // returning true means the app will answer it.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {//打开文件选择
                Log.i(TAG, "openFileChooser: " + fileChooserParams.getMode());
                mFilePathCallback = filePathCallback;
                openFileChooseProcess(fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                return true;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Every origin is granted location without the kernel remembering it, so the
                // prompt path runs again each time a page asks.
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
            }
        });
    }


    /**
     * Pending file-chooser callback; onActivityResult answers it once, with URIs or null, and then
     * clears it.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Request code that onActivityResult matches to the chooser's result.
     */
    private static final int FILE_CHOOSER_REQUEST = 100;

    /**
     * Opens a system chooser over any content type. EXTRA_ALLOW_MULTIPLE is added only when the
     * file input accepts several files, and those results come back as ClipData.
     */
    private void openFileChooseProcess(boolean multiple) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setType("*/*");
        if (multiple) {
            Log.e(TAG, "putExtra");
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(Intent.createChooser(i, "FileChooser"), FILE_CHOOSER_REQUEST);
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Timber.i("url：" + url);
                if (url.startsWith("weixin://")) {//微信交易
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        showMessage("请安装微信后重试!");
                        mWebView.goBack();
                    }
                    return true;
                } else if (url.contains("wx.tenpay.com")) {//微信支付H5,设置相对应的referer
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://www.daoway.cn/h5/orderstate.html?orderId=200430094841521&channel=lafeng");
                    view.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.contains("mclient.alipay.com")) {
                    isDW = true;
                }

                if (url.startsWith("alipays://")) {
                    try {
                        if (!isDW)
                            isAliPay = true;
                        final Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        showMessage("请安装支付宝后重试!");
                        mWebView.goBack();
                    }
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    // Only pages of the site this screen opened and Alipay's pay pages open on the web
                    // screen (with the login and the msty2023 bridge); other sites open in the browser.
                    String host = Uri.parse(url).getHost();
                    if (!TextUtils.equals(host, Uri.parse(getIntent().getStringExtra("wy_url")).getHost())
                            && (host == null || !host.endsWith(".alipay.com"))) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    // The URL is recorded in mHomeUrl and opened in a new WebActivity through the
                    // router, so this screen keeps its current page and the new screen keeps its
                    // own history.
                    mHomeUrl = url;
                    List<Pair<String, Object>> parameter = new ArrayList<>();
                    parameter.add(new Pair<>("wy_url", mHomeUrl));
                    GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", parameter);
                    return true;
                }
                // Schemes other than weixin, alipays and http(s) are neither loaded nor handed to
                // any app.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(TAG, "onPageStarted, view:" + view + ", url:" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                Log.i(TAG, "onPageFinished, view:" + view + ", url:" + url);
                //报事报修、投诉举报页面设置右键按钮
                if ("报事报修".equals(view.getTitle()) || "投诉举报".equals(view.getTitle())) {
                    if (!TextUtils.isEmpty(rightTitle)) {
                        setTopBtnRight(rightTitle);
                    }
                }
                // Turns automatic image loading back on if it was off when the page finished.
                if (!mWebView.getSettings().getLoadsImagesAutomatically()) {
                    mWebView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling on any SSL error stops that load, so pages with certificate problems
                // are not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "onReceivedError: " + errorCode + ", description: " + description + ", url: " + failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Requests whose URL contains "debugdebug" are answered with a fixed local image
                // file; if opening the file fails, the stream stays null and the response carries
                // no data.
                if (request.getUrl().toString().contains("debugdebug")) {
                    Log.i("AterDebug", "shouldInterceptRequest");
                    FileInputStream inputStream = null;
                    try {
                        inputStream = new FileInputStream(new File("/sdcard/1.png"));
                    } catch (Exception e) {
                    }
                    String type = "image/*";    // 设置数据类型为图片
                    String encoding = "utf-8";    // 设置编码格式

                    return new WebResourceResponse(type, encoding, inputStream);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }
        });
    }

    @Override
    protected ActivityWebNoTitleBinding createBinding() {
        return ActivityWebNoTitleBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity still exists.
        if (mWebView != null) {
            mWebView.destroy();//销毁网页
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

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any loading dialog when the screen pauses, so it does not stay open over
        // another screen.
        hideLoading();
    }

    /**
     * 用于与h5页面交互
     */
    public class JSHook {

        /**
         * Ignores its argument and closes the screen.
         */
        @JavascriptInterface
        public void topReturn(String data) {
            finish();
        }

        /**
         * JS 调用此方法拨打电话
         *
         * @param tel 电话号码
         */
        @JavascriptInterface
        public void call(String tel, Runnable call) {
            // An empty number shows a toast and dials nothing. Otherwise the Runnable runs after
            // the dial attempt, whether or not a dialer was found.
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showShort("未获取到卖家电话");
                return;
            }
            ViewUtils.runOnUiThread(() -> {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                } catch (ActivityNotFoundException e) {
                    Timber.e(e);
                }
                if (call != null) call.run();
            });
        }

        /**
         * 微信支付接口，当前为空实现
         */
        @JavascriptInterface
        public void payFeeByWX(String json) {

            ViewUtils.runOnUiThread(() -> {
            });

        }


        @JavascriptInterface
        public void hideRightButton() {
            // Clearing the text hides the right button, and the click handler ignores it while it
            // is empty.
            ViewUtils.runOnUiThread(() -> getBinding().includedTopBar.btnRight.setText(""));
        }

        @JavascriptInterface
        public void navigationRightJump(String data) {
            ViewUtils.runOnUiThread(() -> {
                if (ObjectUtils.isNotEmpty(data)) {
                    // Gson fills a raw HashMap, so values come back as strings, numbers or nested
                    // maps; the casts below require pathName and pathUrl to be strings.
                    HashMap map = GsonUtils.fromJson(data, new HashMap().getClass());
                    if (ObjectUtils.isNotEmpty((CharSequence) map.get("pathName"))) {//名称
                        rightTitle = (String) map.get("pathName");
                        getBinding().includedTopBar.btnRight.setText(rightTitle);
                    }
                    if (ObjectUtils.isNotEmpty((CharSequence) map.get("pathUrl"))) {//路径
                        rightPath = (String) map.get("pathUrl");
                    } else {
                        getBinding().includedTopBar.btnRight.setText("");
                        rightPath = "";
                    }
                } else {
                    getBinding().includedTopBar.btnRight.setText("");
                    rightPath = "";
                }
            });
        }

        @JavascriptInterface
        public void click(String data) {

            // Whatever string the page passes is opened as an ACTION_VIEW URI, and a missing
            // handler is only logged.
            ViewUtils.runOnUiThread(() -> {
                Intent data1 = new Intent();
                data1.setData(Uri.parse(data));
                data1.setAction(Intent.ACTION_VIEW);
                try {
                    startActivity(data1);
                } catch (ActivityNotFoundException e) {
                    Timber.e(e);
                }
            });
        }

        @JavascriptInterface
        public void activeOpen(String parms) {
            ViewUtils.runOnUiThread(() -> {

                List<Pair<String, Object>> parameter = new ArrayList<>();
                //传入点过来的数据
                HashMap map = GsonUtils.fromJson(parms, HashMap.class);
                if (DataTool.isNotEmpty(map)) {
                    if (DataTool.isNotEmpty(map.get("id"))) {
                        parameter.add(new Pair<>("activityId", map.get("id")));
                        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ActivityProgressActivity", parameter);
                    }
                }

            });
        }


        @JavascriptInterface
        public void startFeePayByWYMINI(String json) {
            // Passes an empty userName, so startWXMiniPay uses its default mini-program id.
            ViewUtils.runOnUiThread(() -> startWXMiniPay(json, ""));
        }

        @JavascriptInterface
        public void openTopic(String json) {

            // Allows up to 9 items of any media type. On success, the picked media and the page's
            // topic JSON go to the publish screen through PhotoInterceptor; cancelling does
            // nothing.
            ViewUtils.runOnUiThread(() -> YaUtil.openMedia(getActivity(), SelectMimeType.ofAll(), 9, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    SquareTopicEntity entity = GsonUtils.fromJson(json, SquareTopicEntity.class);
                    List<Pair<String, Object>> parameter = new ArrayList<>();
                    parameter.add(new Pair<>("json", GsonUtils.toJson(result)));
                    parameter.add(new Pair<>("jsonTopic", entity));
                    GotoRouter.Companion.getInstance().start(getActivity(), new PhotoInterceptor(), parameter, "mstyopen/DynamicPublishActivity");//发布动态跳转
                }

                @Override
                public void onCancel() {

                }
            }));

        }

        @JavascriptInterface
        public void startFeePayByWYMININew(String json, String userName) {
            ViewUtils.runOnUiThread(() -> startWXMiniPay(json, userName));

        }

        @JavascriptInterface
        public void goToPay(String json) {
            ViewUtils.runOnUiThread(() -> {
                // Merges the page's JSON into BaseMap's map, then fixed payment fields overwrite
                // any keys with the same name. payMoney and totalMoney both copy allTotalMoney:
                // {"allTotalMoney":"88.00"} gives 88.00 for both, and they are null if the page
                // sent none.
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                Map<String, Object> result = GsonUtils.fromJson(json, Map.class);
                baseMap.putAll(result);
                baseMap.put("url", MyApplication.getInstance().appUrl() + "msty-bill/bill-app/pay/unified-order");
                baseMap.put("modeRequest", "body");
                baseMap.put("payMethod", "4");
                baseMap.put("relieflype", "0");
                baseMap.put("paymentScenario", "2");
                baseMap.put("umengEvent", "paysuccesful_page");
                baseMap.put("payMoney", baseMap.get("allTotalMoney"));
                baseMap.put("totalMoney", baseMap.get("allTotalMoney"));
                List<Pair<String, Object>> parameter = new ArrayList<>();
                parameter.add(new Pair<>("json", GsonUtils.toJson(baseMap)));
                parameter.add(new Pair<>("type", 1));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/UniversalPaymentActivity", parameter);
            });


        }

        @JavascriptInterface
        public void aliParams(String json) {
            ViewUtils.runOnUiThread(() -> {
                // PAYURL is loaded in this WebView, so the Alipay pages then pass through
                // shouldOverrideUrlLoading, where isDW and isAliPay are set.
                entity = GsonUtils.fromJson(json, UniversalPaymentEntity.class);
                entity.setUserPayTypeString("支付宝支付");
                mWebView.loadUrl(entity.getPAYURL());
                Timber.d("web跳转链接为： " + mWebView.getUrl());
            });
        }

        /**
         * 提供接口跳转小程序
         *
         * @param json     支付参数
         * @param userName 小程序原始id，为空时使用默认值
         */
        public void startWXMiniPay(String json, String userName) {
            // Reached from the two bridge methods that already post to the UI thread. It lacks
            // @JavascriptInterface, so page script cannot call it directly.
            ViewUtils.runOnUiThread(() -> {
                entity = GsonUtils.fromJson(json, UniversalPaymentEntity.class);
                entity.setUserPayTypeString("微信支付");
                // Builds the WeChat SDK handle. The mini program is launched only if WeChat is
                // installed and openWXApp succeeds; otherwise a hint is shown.
                IWXAPI api = WXAPIFactory.createWXAPI(WebNoTitleActivity.this, "YOUR_WECHAT_APP_ID");//微信开放平台AppID
                if (api.isWXAppInstalled()) {
                    if (api.openWXApp()) {
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        if (ObjectUtils.isNotEmpty(userName)) {
                            req.userName = userName; // 填小程序原始id(商家自行创建的，写在这里)
                        } else {
                            req.userName = "YOUR_MINI_PROGRAM_ID";//填写你们自己的小程序的ID
                        }
                        // PAYURL becomes the query of the order-detail page: a PAYURL of
                        // "orderId=1" gives "pages/orderDetail/orderDetail?orderId=1".
                        req.path = "pages/orderDetail/orderDetail?" + entity.getPAYURL();
                        // Targets the released mini program rather than a development or preview
                        // build.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);
                    } else {
                        showMessage("请到设置中给微信设置\"在其他应用的上层显示\"允许功能");
                    }
                } else {
                    showMessage("请安装微信后重试!");
                }
            });

        }

        /**
         * 请求动态权限接口
         *
         * @param msg 权限数组
         */
        @JavascriptInterface
        public void confirmPermissions(String msg) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // msg must be a JSON array of permission names such as
                    // ["android.permission.CAMERA"]. When the request ends, the same array is
                    // passed to the page's queryPermissionCallback, not the allRight result.
                    List<String> permissions = GsonUtils.fromJson(msg, List.class);
                    PermissionsUtil.with(WebNoTitleActivity.this).request(permissions).execute(new PermissionsCallback() {
                        @Override
                        public void onResult(boolean allRight) {
                            mWebView.evaluateJavascript("javascript:queryPermissionCallback(" + msg + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    //此处为 js 返回的结果
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * js与安卓互调
     */
    public interface WebViewJavaScriptFunction {
        void onJsFunctionCalled(String tag);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter and from the payment branches appear as a snackbar.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle savedInstanceState) {
        // Copies the given bundle into the intent's extras when it is present, then starts the
        // activity through ArmsUtils.
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState);
        }
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Multiple picks arrive as ClipData and are copied in order. A single pick uses getData,
        // which can be null, and then the page receives a one-element array holding null.
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (resultCode == RESULT_OK && null != mFilePathCallback) {
                if (null != intent && null != intent.getClipData()) {
                    int couont = intent.getClipData().getItemCount();
                    Log.i(TAG, "url count ：  " + couont);
                    Uri[] URLs = new Uri[couont];
                    for (int i = 0; i < couont; i++) {
                        URLs[i] = intent.getClipData().getItemAt(i).getUri();
                    }
                    mFilePathCallback.onReceiveValue(URLs);
                } else {
                    final Uri url = null == intent ? null : intent.getData();
                    Log.e(TAG, String.valueOf(url));
                    mFilePathCallback.onReceiveValue(new Uri[]{url});
                }
                mFilePathCallback = null;
            } else if (null != mFilePathCallback) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }
}
