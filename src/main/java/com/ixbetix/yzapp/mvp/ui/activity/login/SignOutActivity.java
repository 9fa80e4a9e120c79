/*
 * Closes the user's account after a confirmation. initView builds the agreement line with a
 * tappable 《注销协议》 link. A tap on the confirm view is refused with a message and a shake until the
 * agreement box is ticked; otherwise it opens a centred confirmation popup. Confirming shows the
 * loading dialog and calls PublicApi's logout, and cancelling does nothing. No presenter is
 * injected, which is why setupActivityComponent is empty.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivitySignOutBinding;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.TextPop;

/**
 * 注销账号：同意《注销协议》后确认注销，退出登录
 */
public class SignOutActivity extends BaseActivity<BasePresenter<?, ?>, ActivitySignOutBinding> implements View.OnClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        setTopTitle("注销账号");
        String text = "我已阅读并同意《注销协议》";
        SpannableString spannableString = new SpannableString(text);
        // The link covers only 《注销协议》: it starts at index 7, after the seven characters before it,
        // spans its 6 characters and points at Api.h5.cancel.
        LoginActivity.setProtocolSpan(this, spannableString, text.indexOf("《注销协议》"), "《注销协议》".length(), Api.h5.cancel);
        getBinding().txtProtocol.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but would not respond to taps.
        getBinding().txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        onForClickListener(this, getBinding().txtParkingPayInquire);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // onClick is registered on txtParkingPayInquire only, so every click handled here is the
        // confirm tap.
        if (!getBinding().cbIsChoose.isChecked()) {
            showMessage("请阅读并同意《注销协议》");
            // The donghua view is moved sideways through 0, -20, 20, -20, 20 and back to 0 pixels
            // over 500 ms, as a shake.
            ObjectAnimator.ofFloat(getBinding().donghua, "translationX", 0, -20, 20, -20, 20, 0).setDuration(500).start();
            return;
        }
        new TextPop(getActivity(), "", "确认要注销账号吗？", true, new TextPop.OnTextListener() {
            @Override
            public void onTextSuccessListener() {
                // The loading dialog shown here is dismissed by hideLoading when the screen
                // pauses.
                showLoading();
                PublicApi.Companion.getInstance().logout();
            }

            @Override
            public void onTextCamcleListener() {
            }
        }).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    @Override
    protected ActivitySignOutBinding createBinding() {
        return ActivitySignOutBinding.inflate(LayoutInflater.from(this));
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
