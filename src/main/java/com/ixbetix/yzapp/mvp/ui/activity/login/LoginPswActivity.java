/*
 * Signs a user in with a phone number and a password. initView binds the two inputs and registers
 * taps on the login and forgot-password views. onClick checks the input and hands a LoginRequest
 * to the injected LoginPresenter, which answers through the LoginContract.View callbacks. On
 * success, appLogin records the login and routes to the WeChat binding screen, carrying the phone
 * number along. The loading, message and navigation methods are the view-side duties the presenter
 * calls.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.databinding.ActivityLoginPswBinding;
import com.ixbetix.yzapp.di.component.DaggerLoginComponent;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.model.entity.LoginRequest;
import com.ixbetix.yzapp.mvp.presenter.LoginPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 密码登录页面
 */
public class LoginPswActivity extends BaseActivity<LoginPresenter, ActivityLoginPswBinding> implements LoginContract.View, View.OnClickListener {
    EditText edtLoginPhone;
    EditText edtLoginPsw;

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
        // The password is read from the view whose binding name is edtLoginVerificationCode.
        edtLoginPsw = getBinding().edtLoginVerificationCode;
        onForClickListener(this, getBinding().txtLoginLogin, getBinding().txtLoginPswForgotPassword);
        LoginActivity.setProtocol(this, getBinding().txtProtocol);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().txtLoginPswForgotPassword) {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ForgotPasswordActivity");
        } else if (v == getBinding().txtLoginLogin) {
            String phone = edtLoginPhone.getText().toString().trim();
            String psw = edtLoginPsw.getText().toString().trim();
            // The checks run in order (phone, then password, then agreement), and only the first
            // one that fails is reported. Only the length of the phone is tested: a 10-digit
            // "1380013800" is rejected, while any 11 or more characters pass.
            if (phone.length() < 11) {
                showMessage("请输入正确的手机号");
            } else if (DataTool.isEmpty(psw)) {
                showMessage("请输入密码");
            } else if (LoginActivity.isProtocolChecked(this, getBinding().cbIsChoose.isChecked(), getBinding().donghua)) {
                // The third argument is 0 here, whereas MobileBindActivity passes 2 together with
                // the WeChat openId and name.
                mPresenter.appLogin(new LoginRequest(phone, psw, 0), phone);
            }
        }
    }

    @Override
    public void sendSmsCode() {
    }

    /**
     * 登录成功进入绑定微信页
     */
    @Override
    public void appLogin(LoginEntity loginEntity, BaseResponse baseResponse, String phone, String code) {
        // The login result and the typed phone go to LoginActivity.loginCollect before the route
        // starts.
        LoginActivity.loginCollect(loginEntity, phone);
        List<Pair<String, Object>> list = new ArrayList<>();
        list.add(new Pair<>("mobile", phone));
        // The phone reaches the WeChat binding screen as the "mobile" extra.
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WXbindActivity", list);
    }

    @Override
    public void wxLoginCheck(LoginEntity loginEntity, Map<String, Object> map) {
    }

    @Override
    protected ActivityLoginPswBinding createBinding() {
        return ActivityLoginPswBinding.inflate(LayoutInflater.from(this));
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
        // Dismissing on pause stops the loading dialog from staying up once this screen leaves the
        // foreground, for example while a routed screen opens.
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
        // Extras are added to the intent only when a bundle was given; with a null bundle the
        // activity starts without extras.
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
