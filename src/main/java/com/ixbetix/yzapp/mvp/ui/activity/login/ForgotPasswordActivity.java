/*
 * Screen for resetting or changing a password with an SMS code. initView binds the views and, when
 * the intent extra "type" is "1", switches to change-password mode with the stored mobile locked
 * in. Every edit in the four input fields runs afterTextChanged, which sets isOnClick and restyles
 * the submit text. onClick routes taps: the two eye icons toggle masking through pwdShow, the send
 * text builds a signed SMS request, and the submit text, once enabled, hands the form to the
 * presenter. The presenter answers through the contract view methods, and sendSmsCode starts the
 * countdown on the send text.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.databinding.ActivityForgotPasswordBinding;
import com.ixbetix.yzapp.di.component.DaggerForgotPasswordComponent;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.presenter.ForgotPasswordPresenter;
import com.ixbetix.yzapp.utils.SignUtils;
import com.ixbetix.yzapp.view.TimeCount;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;

import java.util.Map;

/**
 * 忘记密码
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter, ActivityForgotPasswordBinding> implements ForgotPasswordContract.View, View.OnClickListener, TextWatcher {
    /**
     * Extra from the launching intent. "1" means change-password mode, and any other value,
     * including null, means forgot-password mode.
     */
    String type;
    EditText edtLoginPhone;
    EditText edtLoginVerificationCode;
    EditText edtLoginNewPsw;
    EditText edtLoginPsw;
    /**
     * Each flag holds what the next tap on its eye icon does: true reveals the text and false
     * masks it. showPassword pairs with edtLoginPsw and showNowPassword with edtLoginNewPsw.
     */
    private boolean showPassword = true, showNowPassword = true;
    ImageView ivLoginHidePassword, ivLoginHideNewPassword;
    TextView txtLoginLogin;
    TextView txtLoginPswForgotPassword;
    /**
     * Only afterTextChanged sets this flag, and onClick ignores the submit tap while it is false.
     */
    private boolean isOnClick = false;
    TimeCount timeCount;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgotPasswordComponent //如找不到该类,请注意观察 build/generated/ap_generated_sources/debug/out/com/ixbetix/yzapp/di/component 下是否有此文件,
                // 如果没有,或者类里面的方法参数与当前Activity所需的参数不一致,请 Build-->Rebuild Project
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        edtLoginPhone = getBinding().edtLoginPhone;

        // Putting the constant first in equals keeps a missing extra from throwing. In
        // change-password mode the mobile comes from the logged-in entity, and the field cannot
        // take focus, so it cannot be edited.
        if ("1".equals(type)) {
            getBinding().txtLoginTitle.setText("修改密码");
            edtLoginPhone.setText(AppInfo.getInstance().getLoginEntity().getMobile());
            edtLoginPhone.setFocusable(false);
            edtLoginPhone.setFocusableInTouchMode(false);
        }

        edtLoginVerificationCode = getBinding().edtLoginVerificationCode;
        edtLoginNewPsw = getBinding().edtLoginNewPsw;
        edtLoginPsw = getBinding().edtLoginPsw;
        ivLoginHidePassword = getBinding().ivLoginHidePassword;
        ivLoginHideNewPassword = getBinding().ivLoginHideNewPassword;
        txtLoginPswForgotPassword = getBinding().txtLoginPswForgotPassword;
        txtLoginLogin = getBinding().txtLoginLogin;
        onForClickListener(this, txtLoginLogin, txtLoginPswForgotPassword, ivLoginHidePassword, ivLoginHideNewPassword);
        // The countdown runs 60 000 ms with 1000 ms ticks and shows on the send text. It is built
        // here so that sendSmsCode and onDestroy find it already set.
        timeCount = new TimeCount(this, 60 * 1000, 1000, txtLoginPswForgotPassword);
        // With focus turned off in touch mode, the first tap on the submit text fires onClick
        // instead of only taking focus.
        txtLoginLogin.setFocusable(false);
        txtLoginLogin.setFocusableInTouchMode(false);
    }

    @Override
    public void initData() {
        setTopTitle("");
        // This registers watchers on fields assigned in initView, so initView must have run first.
        initListener();
    }

    /**
     * Applies the state given in isShow, keeps the cursor at the end after the transformation
     * swap, then stores the opposite state for the next tap. A type of 1 updates showPassword, and
     * any other value updates showNowPassword. For example, showPassword starts true, so the first
     * tap shows plain text and sets it to false.
     */
    public void pwdShow(EditText editText, ImageView imageView, boolean isShow, int type) {
        if (isShow) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            imageView.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_login_show_pwd));
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            imageView.setImageDrawable(AppCompatResources.getDrawable(this, R.mipmap.icon_login_hide_pwd));
        }
        if (type == 1) {
            showPassword = !isShow;
        } else {
            showNowPassword = !isShow;
        }


    }

    public void initListener() {
        edtLoginPhone.addTextChangedListener(this);
        edtLoginVerificationCode.addTextChangedListener(this);
        edtLoginNewPsw.addTextChangedListener(this);
        edtLoginPsw.addTextChangedListener(this);
    }

    @Override
    protected ActivityForgotPasswordBinding createBinding() {
        return ActivityForgotPasswordBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog whenever the screen leaves the foreground.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (DataTool.isNotEmpty(timeCount)) {
            // Calls the countdown's finish handler directly when the screen is destroyed.
            timeCount.onFinish();
        }
    }

    @Override
    public void sendSmsCode() {
        // Contract callback that starts the 60-second countdown built in initView.
        timeCount.start();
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
    public void onClick(View v) {
        if (v == ivLoginHidePassword) {
            pwdShow(edtLoginPsw, ivLoginHidePassword, showPassword, 1);
        } else if (v == ivLoginHideNewPassword) {
            pwdShow(edtLoginNewPsw, ivLoginHideNewPassword, showNowPassword, 2);
        } else if (v == txtLoginLogin) {
            // Submits only when every field has passed the check in afterTextChanged. Values are
            // trimmed, and the two password fields are not compared with each other here.
            if (isOnClick) {
                Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("mobile", edtLoginPhone.getText().toString().trim());
                baseMap.put("password", edtLoginPsw.getText().toString().trim());
                baseMap.put("confirmPassword", edtLoginNewPsw.getText().toString().trim());
                baseMap.put("code", edtLoginVerificationCode.getText().toString().trim());
                // Change-password mode adds passwordType "4" and calls updatePassword with 1.
                // Otherwise setPassword gets the same four fields.
                if ("1".equals(type)) {
                    baseMap.put("passwordType", "4");
                    mPresenter.updatePassword(baseMap, 1);
                } else {
                    mPresenter.setPassword(baseMap);
                }
            }
        } else if (v == txtLoginPswForgotPassword) {
            // The request time in milliseconds, as a string, goes into the map together with the
            // mobile and type before generateSignature is called with the map and a fixed key
            // string. The result is passed with the map to loginSendSms, and the mobile length is
            // not checked first.
            String currentTimeMillis = String.valueOf(TimeUtils.getNowMills());
            Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("mobile", edtLoginPhone.getText().toString().trim());
            baseMap.put("type", "0");
            baseMap.put("requestStartTime", currentTimeMillis);
            String sign = SignUtils.generateSignature(baseMap, "YOUR_SIGN_KEY");
            mPresenter.loginSendSms(baseMap, sign);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit in any of the four watched fields. The mobile needs at least 11
        // characters and the other three need at least one each. For example, a 10-digit mobile
        // keeps the button grey and disabled even when the rest are filled.
        if (edtLoginPhone.length() > 10 && edtLoginVerificationCode.length() > 0 && edtLoginNewPsw.length() > 0 && edtLoginPsw.length() > 0) {
            isOnClick = true;
            txtLoginLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
            txtLoginLogin.setBackgroundResource(R.drawable.shape_solid_primary_radius23);
        } else {
            isOnClick = false;
            txtLoginLogin.setTextColor(ContextCompat.getColor(this, R.color.color_B5B5B6));
            txtLoginLogin.setBackgroundResource(R.drawable.shape_solid_colorf6f6_radius23);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
