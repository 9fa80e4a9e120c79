/*
 * Runs the settings screen: it shows the bound WeChat name, keeps a personalization switch in the
 * key-value store from MyApplication.getMv(), and routes row clicks to password change, WeChat
 * unbinding, logout and sign-out. userEntity is read from AppInfo in initView and read again in
 * updateUserInfo; the unbind action checks this cached copy. Unbinding and logout each ask for
 * confirmation in a centered TextPop before calling the presenter or PublicApi. Most
 * UserContract.View callbacks have empty bodies here.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivitySettingsBinding;
import com.ixbetix.yzapp.di.component.DaggerUserComponent;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.BaseResponse;
import com.ixbetix.yzapp.mvp.model.entity.DeviceListEntity;
import com.ixbetix.yzapp.mvp.model.entity.HomeEntity;
import com.ixbetix.yzapp.mvp.model.entity.PersonalVideoDetailsEntity;
import com.ixbetix.yzapp.mvp.model.entity.SecretCoinEntity;
import com.ixbetix.yzapp.mvp.model.entity.UserEntity;
import com.ixbetix.yzapp.mvp.presenter.UserPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.EditTextPop;
import com.ixbetix.yzapp.view.pop.TextPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kotlin.Pair;

import timber.log.Timber;

public class SettingsActivity extends BaseActivity<UserPresenter, ActivitySettingsBinding> implements UserContract.View, View.OnClickListener {



    /**
     * Cached copy of the stored user; null when nothing is stored, and then the WeChat row does
     * nothing on click.
     */
    private PersonalVideoDetailsEntity userEntity;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    @Override
    public void initView() {
        // The user entity is read when the view is built; updateUserInfo reads it again after a
        // refresh.
        userEntity = AppInfo.getInstance().getUserEntity();
        // The row is set only when a WeChat name exists; otherwise it keeps its layout content.
        if(DataTool.isNotEmpty(userEntity)){
            if(DataTool.isNotEmpty(userEntity.getWxName())){
                getBinding().lccvUserWx.setContent(userEntity.getWxName());
            }
        }
        onForClickListener(this, getBinding().lccvUserPws, getBinding().lccvUserUpOut, getBinding().lccvUserWx, getBinding().txtHouseCertificationDetailsFace);
    }

    @Override
    public void initData() {
        setTopTitle("设置");
        initListener();
    }


    public void initListener() {
        // Reads the saved switch state, which defaults to true when the key has never been
        // written.
        boolean geXingHua = MyApplication.getMv().decodeBool("isGeXingHua", true);
        getBinding().switchIsOpenGexinghua.setChecked(geXingHua);
        // Attaching the listener after setChecked keeps the initial state from writing to the
        // store or showing the loading dialog.
        getBinding().switchIsOpenGexinghua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The new state is written as soon as the switch changes, before the dialog
                // appears.
                MyApplication.getMv().encode("isGeXingHua", isChecked);

                showLoading();

                Random random = new Random();
                // nextInt(2000) returns 0 to 1999, so the dialog stays up 200 to 2199 ms; for
                // example 1500 gives 1700 ms.
                int randomNumber = random.nextInt(2000) + 200;
                Timber.i("rwlllll---- 随机数=  "+randomNumber);
                ViewUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                },randomNumber);
            }
        });
    }


    @Override
    protected ActivitySettingsBinding createBinding() {
        return ActivitySettingsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public Activity getActivity() {
        return this;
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
        // Dismissing here clears any dialog still showing from the switch timer or from logout
        // when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Unlike the scan screen, this screen stays open after starting the target activity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onClick(View v) {
        if (v == getBinding().lccvUserPws) {
            // Uses the one-argument login check; when it returns false this branch does nothing
            // more.
            if (MyApplication.getInstance().isLogin(getActivity())) {
                List<Pair<String, Object>> list = new ArrayList<>();
                list.add(new Pair<String, Object>("type", "1"));
                GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/ForgotPasswordActivity", list);
            }
        }
 else if (v == getBinding().txtHouseCertificationDetailsFace) {
            // Uses the two-argument check with false, and this branch shows its own not-logged-in
            // message.
            if (MyApplication.getInstance().isLogin(getActivity(),false)) {
                getTextPop().showPopupWindow();
            } else {
                showMessage("您还没有登录账号，请先登录");
            }
        } else if (v == getBinding().lccvUserWx) {
            // Unbinding is offered only when the cached user exists and has a non-empty WeChat
            // name.
            if(DataTool.isNotEmpty(userEntity)){
                if(DataTool.isNotEmpty(userEntity.getWxName())) {
                    TextPop menuPop1 = new TextPop(SettingsActivity.this, "确认解绑", "解绑微信账号后将无法继续使用它登录" + getString(R.string.app_name), true, new TextPop.OnTextListener() {
                        @Override
                        public void onTextSuccessListener() {
                            // The unbind request carries only the shared base map.
                            mPresenter.updateUserWX(BaseMap.getInstance().getBaseMap());
                        }

                        @Override
                        public void onTextCamcleListener() {
                        }
                    });
                    menuPop1.setPopupGravity(Gravity.CENTER);
                    menuPop1.showPopupWindow();
                }
            }


        }  else if (v == getBinding().lccvUserUpOut) {
            GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/SignOutActivity");
        }
    }

    /**
     * Builds a new confirmation popup on each call; confirming shows the loading dialog and calls
     * PublicApi logout, and cancelling does nothing.
     */
    private TextPop getTextPop() {
        TextPop textPop = new TextPop(getActivity(), "", "确认要退出账号吗？", true, new TextPop.OnTextListener() {
            @Override
            public void onTextSuccessListener() {
                showLoading();
                PublicApi.Companion.getInstance().logout();
            }

            @Override
            public void onTextCamcleListener() {
            }
        });
        textPop.setPopupGravity(Gravity.CENTER);
        return textPop;
    }


    /**
     * This screen does not use the openDoor callback from UserContract.View, and the later empty
     * methods are likewise unused here.
     */
    @Override
    public void openDoor(BaseResponse<Map<String, String>> resultBean, Map<String, Object> map) {

    }

    @Override
    public void changeUserInfo(EditTextPop pop) {

    }

    @Override
    public void updateUserInfo() {
        // Unlike initView, this clears the row when no user is stored and sets the name even when
        // it is empty.
        userEntity = AppInfo.getInstance().getUserEntity();
        if(DataTool.isNotEmpty(userEntity)){
            getBinding().lccvUserWx.setContent(userEntity.getWxName());
        } else {
            getBinding().lccvUserWx.setContent("");
        }
    }

    @Override
    public void orderCount(HomeEntity homeEntity) {

    }

    @Override
    public void onRefreshing() {

    }

    @Override
    public void getAccountByOwnerUserId(SecretCoinEntity entity) {

    }

    @Override
    public void deviceList(List<DeviceListEntity> list, boolean b) {

    }

    @Override
    public void guardSign(boolean isSign) {

    }

    @Override
    public void getAuthRealnameInfo(UserEntity userEntity) {

    }


}
