/*
 * Shows a fixed about screen. initView sets the title, writes the app version and registers one
 * click listener for the phone, agreement and privacy labels. onClick dials the number shown on
 * the phone label. For either of the other two labels it opens the routed web screen, passing the
 * matching page address under the wy_url key. setupActivityComponent is empty and no request is
 * made, so the presenter type stays generic.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.ixbetix.yzapp.databinding.ActivityAboutUsBinding;
import com.ixbetix.yzapp.mvp.model.api.Api;
import com.ixbetix.yzapp.view.GotoRouter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<BasePresenter<?, ?>, ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initView() {
        setTopTitle("关于我们");
        // The version name is prefixed with V, so 2.3.1 shows as V2.3.1.
        getBinding().txtAboutUsVersion.setText("V" + AppUtils.getAppVersionName());
        onForClickListener(this, getBinding().txtAboutUsPhone, getBinding().txtAboutUsXieyi, getBinding().txtAboutUsYinsi);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Any view other than the phone label falls into the web branch; only the three labels
        // registered in initView can reach this method.
        if (v == getBinding().txtAboutUsPhone) {
            DeviceUtils.openDial(getActivity(), getBinding().txtAboutUsPhone.getText().toString());
        } else {
            List<Pair<String, Object>> list = new ArrayList<>();
            // The agreement label maps to Api.h5.user; anything else, which here means the privacy
            // label, maps to Api.h5.privacy.
            list.add(new Pair<>("wy_url", v == getBinding().txtAboutUsXieyi ? Api.h5.user : Api.h5.privacy));
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/WebActivity", list);
        }
    }

    @Override
    protected ActivityAboutUsBinding createBinding() {
        return ActivityAboutUsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
