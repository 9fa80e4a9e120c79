/*
 * Edits a text description and saves it. initData puts the "description" intent extra into the
 * text field and wires the save button. On click, the text is sent as "name" with type 2 through
 * the presenter's changeUserInfo, the same key and type UserActivity uses for its signature. The
 * changeUserInfo callback then finishes the screen. It shares UserPresenter and UserContract.View
 * with UserActivity, so the contract callbacks it does not use are left empty.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.databinding.ActivityUserVideoBinding;
import com.ixbetix.yzapp.di.component.DaggerUserComponent;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.mvp.presenter.UserPresenter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.EditTextPop;

import java.util.List;
import java.util.Map;

/**
 * 编辑简介
 */
public class UserVideoActivity extends BaseActivity<UserPresenter, ActivityUserVideoBinding> implements UserContract.View, View.OnClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // It is built from the same DaggerUserComponent as UserActivity, so it gets a
        // UserPresenter and must answer every UserContract.View callback.
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * 初始化布局控制器
     */
    @Override
    public void initView() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        setTopTitle("编辑简介");
        // A missing extra yields null, which leaves the field empty.
        String description = getIntent().getStringExtra("description");
        getBinding().txtEditOrderEvaluation.setText(description);
        // The save button is the only view registered, so onClick does not check which view was
        // tapped.
        onForClickListener(this, getBinding().buttonBankCard);
    }

    @Override
    protected ActivityUserVideoBinding createBinding() {
        return ActivityUserVideoBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getActivity()).show();
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    /**
     * 显示信息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * 跳转
     *
     * @param cls    跳转类名
     * @param bundle 内容
     */
    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀掉自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 加载类
     *
     * @return 加载类实现类
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void orderCount(HomeEntity homeEntity) {

    }

    @Override
    public void openDoor(BaseResponse<Map<String, String>> mapBaseResponse, Map<String, Object> baseMap) {

    }

    @Override
    public void guardSign(boolean success) {

    }


    @Override
    public void onClick(View v) {
        // The map carries the base fields plus the edited text under "name" with type 2.
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("name", getBinding().txtEditOrderEvaluation.getText().toString());
        baseMap.put("type", 2);
        // A null popup is passed because there is no dialog to dismiss; this screen's
        // changeUserInfo ignores the argument.
        mPresenter.changeUserInfo(baseMap, null);
    }


    @Override
    public void changeUserInfo(EditTextPop editTextPop) {
        // Finishing on success returns to the previous screen.
        killMyself();
    }

    /**
     * Nothing to do here: this screen saves only through changeUserInfo.
     */
    @Override
    public void updateUserInfo() {

    }

    @Override
    public void deviceList(List<DeviceListEntity> data, boolean clear) {

    }


    @Override
    public void getAccountByOwnerUserId(SecretCoinEntity data) {

    }


    @Override
    public void getAuthRealnameInfo(UserEntity data) {

    }
}
