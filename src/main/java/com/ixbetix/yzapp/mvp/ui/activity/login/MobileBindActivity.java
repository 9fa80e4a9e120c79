/*
 * Binds a phone number to a WeChat login and then signs in. The WeChat openId and name arrive as
 * intent extras. The send-code tap builds a signed parameter map for WXbindPresenter.loginSendSms,
 * and the login tap sends a LoginRequest that carries the typed SMS code. The presenter calls
 * sendSmsCode to start the resend countdown, and calls appLogin after a successful sign-in, which
 * opens the main screen. The countdown's finish step runs again in onDestroy.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.databinding.ActivityMobileBindBinding;
import com.ixbetix.yzapp.di.component.DaggerWXbindComponent;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;
import com.ixbetix.yzapp.mvp.presenter.WXbindPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.utils.SignUtils;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.TimeCount;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 微信登录绑定手机号页面
 */
public class MobileBindActivity extends BaseActivity<WXbindPresenter, ActivityMobileBindBinding> implements WXbindContract.View, View.OnClickListener {
    EditText edtLoginPhone;
    EditText edtLoginVerificationCode;
    String wxOpenId;
    String wxName;
    TimeCount timeCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWXbindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        setTopTitle("");
        // getStringExtra yields null when the screen is opened without these extras, and those
        // nulls then go into the LoginRequest as they are.
        wxOpenId = getIntent().getStringExtra("wxOpenId");
        wxName = getIntent().getStringExtra("wxName");
        edtLoginPhone = getBinding().edtLoginPhone;
        edtLoginVerificationCode = getBinding().edtLoginVerificationCode;
        onForClickListener(this, getBinding().txtLoginSendCode, getBinding().txtLoginLogin);
        // 60 * 1000 ms in steps of 1000 ms gives a 60-second countdown on the send-code button; it
        // is started only from sendSmsCode.
        timeCount = new TimeCount(this, 60 * 1000, 1000, getBinding().txtLoginSendCode);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The phone is checked before the two buttons are told apart, so a phone shorter than 11
        // characters blocks both sending a code and logging in.
        String phone = edtLoginPhone.getText().toString().trim();
        if (phone.length() < 11) {
            showMessage("请输入正确的手机号");
        } else if (v == getBinding().txtLoginSendCode) {
            // The send time and the fields below are put into the map returned by BaseMap. The
            // signature is then computed over that map with the key given here, and both go to the
            // presenter.
            String currentTimeMillis = String.valueOf(TimeUtils.getNowMills());
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("mobile", phone);
            baseMap.put("type", "0");
            baseMap.put("requestStartTime", currentTimeMillis);
            String sign = SignUtils.generateSignature(baseMap, "YOUR_SIGN_KEY");
            mPresenter.loginSendSms(baseMap, sign);
        } else if (v == getBinding().txtLoginLogin) {
            String code = edtLoginVerificationCode.getText().toString().trim();
            if (DataTool.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            // 微信登录，验证码随 wxCode 提交
            LoginRequest loginRequest = new LoginRequest(phone, wxOpenId, 2, wxName);
            loginRequest.setWxCode(code);
            mPresenter.appLogin(loginRequest, phone);
        }
    }

    @Override
    public void sendSmsCode() {
        // Starting here rather than on the tap ties the countdown to the presenter's callback, not
        // to the click itself.
        timeCount.start();
    }

    /**
     * 绑定并登录成功进入首页
     */
    @Override
    public void appLogin(LoginEntity loginEntity) {
        // The phone is read from the input again at this point, so an edit made after the request
        // would change the value that is recorded.
        LoginActivity.loginCollect(loginEntity, edtLoginPhone.getText().toString().trim());
        List<Pair<String, Object>> list = new ArrayList<>();
        // MainActivity receives isLogin = true as an extra.
        list.add(new Pair<>("isLogin", true));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity", list, (bundle) -> {
            // After the route starts, AppManager.killAll is given MainActivity.class. MVPArms
            // treats that class as the one to keep, so every other open activity is finished.
            AppManager.getAppManager().killAll(MainActivity.class);
        });
    }

    @Override
    public void bindWx() {
    }

    @Override
    protected ActivityMobileBindBinding createBinding() {
        return ActivityMobileBindBinding.inflate(LayoutInflater.from(this));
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
        // Dismissing on pause stops the loading dialog from outliving the visible screen.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips a countdown that was never created; otherwise its onFinish is run
        // directly when the screen is destroyed.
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
