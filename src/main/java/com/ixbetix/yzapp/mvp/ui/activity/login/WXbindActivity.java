/*
 * Offers a WEIXIN account binding step with a way to skip it. Tapping the bind view asks
 * UMShareAPI for the user's platform info, and the SDK answers through authListener. On success
 * the name and openid are copied into the shared base map and passed to the presenter, which calls
 * back bindWx. Skip, the left arrow and the hardware back key all go through launchActivity, so
 * each of these exits lands on the main route with isLogin set to true.
 */
package com.ixbetix.yzapp.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ixbetix.yzapp.R;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityWxbindBinding;
import com.ixbetix.yzapp.di.component.DaggerWXbindComponent;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.model.entity.BaseMap;
import com.ixbetix.yzapp.mvp.model.entity.LoginEntity;
import com.ixbetix.yzapp.mvp.presenter.WXbindPresenter;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;
import com.ixbetix.yzapp.view.GotoRouter;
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

public class WXbindActivity extends BaseActivity<WXbindPresenter, ActivityWxbindBinding> implements WXbindContract.View, View.OnClickListener {
    private UMShareAPI mShareAPI;
    /**
     * Allows one automatic re-request after an authorization error. It is cleared on each tap of
     * the bind view, so every tap gets its own single retry.
     */
    private boolean wxAuthRetried;
    View viewWxBind;
    /**
     * Phone number from the intent extra "mobile". It is used only in the login analytics event
     * built in appLogin, and is null if the caller did not supply it.
     */
    String mobile;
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
        getBtnRight().setText("跳过");
        mobile = getIntent().getStringExtra("mobile");
        getBtnRight().setTextColor(ContextCompat.getColor(this,R.color.color999));
        viewWxBind = getBinding().viewWxBind;
        // One listener serves the bind view and both title buttons; onClick tells them apart by
        // comparing view identity.
        onForClickListener(this,viewWxBind,getBtnRight(),getBtnLeft());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which delivers the authorization outcome to
        // authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化数据
     */

    @Override
    public void initData() {
        // Cached SDK handle, used by onClick and by the retry in onError.
        mShareAPI = UMShareAPI.get(this);
        initListener();
    }

    public void initListener() {
    }

    @Override
    public void onClick(View view) {
        if(view == viewWxBind){
            wxAuthRetried = false;
            mShareAPI.getPlatformInfo(WXbindActivity.this, SHARE_MEDIA.WEIXIN, authListener);
        }
        // Skip and the left arrow both bypass binding; launchActivity ignores the null arguments.
        if(view == getBtnRight() || view == getBtnLeft()){
            launchActivity(null,null);
        }
    }
    /**
     * 授权监听
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The screen does not change here. Navigation happens only when the presenter calls
            // bindWx after the bind request.
            showMessage("授权成功");
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("wxName", data.get("name"));
            baseMap.put("wxOpenId", data.get("openid"));
            mPresenter.bindWx(baseMap);

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Timber.e(platform + "获取第三方  失败：" + t.getMessage());
            showMessage("授权失败  " + t.getMessage());
            // 已安装微信时重新发起一次授权
            if (!wxAuthRetried && mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                wxAuthRetried = true;
                // 向第三方要求用户信息
                mShareAPI.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Timber.e("获取第三方 用户取消：" + platform);
            // Cancelling leaves the user on this screen to tap again or skip.
            showMessage("授权取消");
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to the main screen, the same as Skip, instead of closing
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            launchActivity(null, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void appLogin(LoginEntity loginEntity) {
        // Builds a user_login analytics event. behaviorValue is a JSON string, for example
        // {"username":"u1","loginType":"app","mobile":...}, and it is sent before navigating to
        // the main route.
        Map<String, Object> baseMap = new HashMap<>();
        baseMap.put("pageId", "userLogin");
        baseMap.put("bizType", "app_operation");
        baseMap.put("behaviorType", "user_login");
        Map<String, Object> behaviorValueMap = new HashMap<>();
        behaviorValueMap.put("username",loginEntity.getUserName());
        behaviorValueMap.put("loginType","app");
        behaviorValueMap.put("mobile",mobile);
        baseMap.put("behaviorValue", GsonUtils.toJson(behaviorValueMap));
        PublicApi.Companion.getInstance().databoardCollect(baseMap);
        List<Pair<String,Object>> list = new ArrayList<>();
        list.add(new Pair<>("isLogin",true));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity",list,(bundle)->{
            AppManager.getAppManager().killAll(MainActivity.class);
        });
    }

    @Override
    public void bindWx() {
        // Called by the presenter once binding succeeds. It navigates the same way as
        // launchActivity.
        List<Pair<String,Object>> list = new ArrayList<>();
        list.add(new Pair<>("isLogin",true));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity",list,(bundle)->{
            AppManager.getAppManager().killAll(MainActivity.class);
        });
    }

    @Override
    protected ActivityWxbindBinding createBinding() {
         return ActivityWxbindBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void sendSmsCode() {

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
        // Dismisses any loading dialog so it is not left showing while another screen, such as the
        // SDK authorization page, is in front.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarTextFinish(message);
    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        // Ignores clz and bundle and always opens the main route with isLogin=true. It is the
        // shared exit for skip, back and the left arrow.
        List<Pair<String,Object>> list = new ArrayList<>();
        list.add(new Pair<>("isLogin",true));
        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity",list,(bundle1)->{
            AppManager.getAppManager().killAll(MainActivity.class);
        });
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
