/*
 * Signs a user in with a phone number and SMS code, or through WEIXIN authorization via
 * UMShareAPI. The send button checks the phone length, builds a signed map with mobile, type and a
 * timestamp, and asks the presenter to send the code; sendSmsCode then starts the countdown on
 * that button. Both code login and the WEIXIN path require the protocol checkbox, and both end in
 * mPresenter.appLogin, whose view callback records a login event and picks the next screen from
 * isWxLogin. That flag is assigned right before each appLogin request, which is what lets the
 * shared callback tell the two paths apart.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityLoginBinding;
import com.ixbetix.yzapp.di.component.DaggerLoginComponent;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;
import com.ixbetix.yzapp.mvp.presenter.LoginPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.utils.SignUtils;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.TimeCount;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import timber.log.Timber;

/**
 * 登录页面：手机号 + 验证码，微信登录，切换密码登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.View, View.OnClickListener {
    /**
     * Cached from the binding in initView; they are null until then, so onClick relies on initView
     * having run.
     */
    EditText edtLoginPhone;
    EditText edtLoginVerificationCode;
    TextView txtLoginSendCode;
    TextView txtLoginLogin;
    TimeCount timeCount;
    UMShareAPI mShareAPI;
    //微信登录时不再进入绑定微信页
    private boolean isWxLogin = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("");
        edtLoginPhone = getBinding().edtLoginPhone;
        edtLoginVerificationCode = getBinding().edtLoginVerificationCode;
        txtLoginSendCode = getBinding().txtLoginSendCode;
        txtLoginLogin = getBinding().txtLoginLogin;
        onForClickListener(this, txtLoginSendCode, txtLoginLogin, getBinding().ivLoginCross, getBinding().ivLoginPsw, getBinding().ivLoginWx);
        // 60 * 1000 gives a 60000 ms countdown with 1000 ms steps, that is 60 ticks, driving
        // txtLoginSendCode.
        timeCount = new TimeCount(this, 60 * 1000, 1000, txtLoginSendCode);
        setProtocol(this, getBinding().txtProtocol);
        //非正式环境显示当前服务地址
        if (Api.isRelease == 1) {
            getBinding().txtReleaseUrl.setVisibility(View.GONE);
        } else {
            getBinding().txtReleaseUrl.setText(MyApplication.getInstance().appUrl());
        }
    }

    @Override
    public void initData() {
        mShareAPI = UMShareAPI.get(this);
    }

    /**
     * 《用户协议》《隐私政策》链接
     */
    public static void setProtocol(Activity activity, TextView textView) {
        // Span bounds come from indexOf. The seven characters before 《用户协议》 put it at 7 with
        // length 6, so its span covers 7 to 13, and 《隐私政策》 covers 14 to 20. If either title is
        // removed from the text, indexOf returns -1 and setSpan throws.
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(text);
        setProtocolSpan(activity, spannableString, text.indexOf("《用户协议》"), "《用户协议》".length(), Api.h5.user);
        setProtocolSpan(activity, spannableString, text.indexOf("《隐私政策》"), "《隐私政策》".length(), Api.h5.privacy);
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each span opens the routed web screen with the given url under wy_url;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
     */
    public static void setProtocolSpan(Activity activity, SpannableString spannableString, int start, int length, String url) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<>("wy_url", url));
                GotoRouter.Companion.getInstance().start(activity, "mstyopen/WebActivity", list);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super also skips ClickableSpan's default link color,
                // so the span draws in the TextView's current paint.
                ds.setUnderlineText(false);//去掉下划线
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 未勾选协议时提示并抖动协议栏
     */
    public static boolean isProtocolChecked(BaseActivity<?, ?> activity, boolean isChecked, View donghua) {
        // The flag is returned unchanged; only when it is false does the user see a toast and the
        // view shake.
        if (!isChecked) {
            ArmsUtils.makeText(activity, "请阅读并同意《用户协议》和《隐私政策》");
            // translationX goes 0, -20, 20, -20, 20, 0 pixels over 500 ms, ending at 0 so the view
            // returns to its place.
            ObjectAnimator.ofFloat(donghua, "translationX", 0, -20, 20, -20, 20, 0).setDuration(500).start();
        }
        return isChecked;
    }

    @Override
    public void onClick(View v) {
        String phone = edtLoginPhone.getText().toString().trim();
        if (v == getBinding().ivLoginCross) {
            killMyself();
        } else if (v == getBinding().ivLoginPsw) {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/LoginPswActivity");
        } else if (v == txtLoginSendCode) {
            // Only the length is checked: ten characters are rejected, while eleven or more pass.
            if (phone.length() < 11) {
                showMessage("请输入正确的手机号");
                return;
            }
            String currentTimeMillis = String.valueOf(TimeUtils.getNowMills());
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("mobile", phone);
            baseMap.put("type", "0");
            baseMap.put("requestStartTime", currentTimeMillis);
            // The signature is computed after all three keys are in the map, and the map and the
            // signature go to the presenter together.
            String sign = SignUtils.generateSignature(baseMap, "YOUR_SIGN_KEY");
            mPresenter.loginSendSms(baseMap, sign);
        } else if (v == txtLoginLogin) {
            String code = edtLoginVerificationCode.getText().toString().trim();
            // Checks run in the order phone, code, protocol, and only the first failure is
            // reported.
            if (phone.length() < 11) {
                showMessage("请输入正确的手机号");
            } else if (DataTool.isEmpty(code)) {
                showMessage("请输入验证码");
            } else if (isProtocolChecked(this, getBinding().cbIsChoose.isChecked(), getBinding().donghua)) {
                // Cleared before the request, so a code login, even one after an earlier WEIXIN
                // attempt, routes to the bind screen in appLogin.
                isWxLogin = false;
                mPresenter.appLogin(new LoginRequest(phone, code, 1), phone);
            }
        } else if (v == getBinding().ivLoginWx) {
            if (isProtocolChecked(this, getBinding().cbIsChoose.isChecked(), getBinding().donghua)) {
                // onActivityResult forwards activity results to UMShareAPI for this authorization
                // request.
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
            }
        }
    }

    /**
     * 微信授权监听
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            // A missing name or openid key puts null into the map; wxLoginCheck later turns such
            // values into the string null.
            baseMap.put("wxName", data.get("name"));
            baseMap.put("wxOpenId", data.get("openid"));
            mPresenter.wxLoginCheck(baseMap);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Timber.e(platform + "获取第三方  失败：" + t.getMessage());
            showMessage("授权失败  " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showMessage("授权取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI complete the authorization started by
        // getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendSmsCode() {
        timeCount.start();
    }

    /**
     * 登录成功：记录登录，微信登录进入首页，其余进入绑定微信页
     */
    @Override
    public void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String phone, String code) {
        // The login event is sent before routing, for both login types.
        loginCollect(loginEntity, phone);
        List<Pair<String, Object>> list = new ArrayList<>();
        // The WEIXIN path opens the main screen with isLogin set to true, and the route callback
        // closes the other activities, leaving MainActivity.
        if (isWxLogin) {
            list.add(new Pair<>("isLogin", true));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity", list, (bundle) -> {
                AppManager.getAppManager().killAll(MainActivity.class);
            });
        } else {
            // Code login passes the phone number on to the WEIXIN bind screen.
            list.add(new Pair<>("mobile", phone));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WXbindActivity", list);
        }
    }

    /**
     * 登录埋点
     */
    public static void loginCollect(LoginEntity loginEntity, String phone) {
        // A fresh HashMap is used here rather than BaseMap, so the map holds only these four keys,
        // with the inner map serialized into one JSON string under behaviorValue.
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("pageId", "userLogin");
        baseMap.put("bizType", "app_operation");
        baseMap.put("behaviorType", "user_login");
        Map<String, Object> behaviorValueMap = new HashMap<>();
        behaviorValueMap.put("username", loginEntity.getUserName());
        behaviorValueMap.put("loginType", "app");
        behaviorValueMap.put("mobile", phone);
        baseMap.put("behaviorValue", GsonUtils.toJson(behaviorValueMap));
        PublicApi.Companion.getInstance().databoardCollect(baseMap);
    }

    /**
     * 微信已绑定手机号则直接登录，否则先绑定手机号
     */
    @Override
    public void wxLoginCheck(LoginEntity loginEntity, Map<String, Object> map) {
        // String.valueOf on a null map value yields the text null, which would then travel as the
        // open id or the name.
        String wxOpenId = String.valueOf(map.get("wxOpenId"));
        String wxName = String.valueOf(map.get("wxName"));
        if (DataTool.isNotEmpty(loginEntity.getMobile())) {
            isWxLogin = true;
            // Type 2 passes the open id as the second argument, where code login passes the SMS
            // code, and adds the WEIXIN name.
            mPresenter.appLogin(new LoginRequest(loginEntity.getMobile(), wxOpenId, 2, wxName), loginEntity.getMobile());
        } else {
            // Without a bound mobile, the open id and name go to the mobile bind screen and no
            // login request is sent.
            List<Pair<String, Object>> list = new ArrayList<>();
            list.add(new Pair<>("wxOpenId", wxOpenId));
            list.add(new Pair<>("wxName", wxName));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MobileBindActivity", list);
        }
    }

    @Override
    protected ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(LayoutInflater.from(this));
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
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null only if initView never ran; otherwise its finish step runs here.
        if (DataTool.isNotEmpty(timeCount)) {
            timeCount.onFinish();
        }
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

    @Override
    public Activity getActivity() {
        return this;
    }
}
