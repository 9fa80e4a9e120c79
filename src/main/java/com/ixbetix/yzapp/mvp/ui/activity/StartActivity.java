/*
 * Runs the launch screen and decides where the app goes next. On the first run (the "isFirstGo"
 * flag in MyApplication.getMv() is unset), a ProtocolPop is shown. Its callback saves the flag,
 * initialises push through MyApplication.initUpush() and then continues. On later runs the screen
 * waits one second, binds a push alias when a logged-in mobile number exists, and then continues.
 * Both paths end in initListener. It records an open event, refreshes the token off the main
 * thread when it is close to expiry, and two seconds later routes to the guide or main page and
 * finishes every activity.
 */
package com.ixbetix.yzapp.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataTool;
import com.ixbetix.yzapp.app.AppInfo;
import com.ixbetix.yzapp.app.MyApplication;
import com.ixbetix.yzapp.app.PublicApi;
import com.ixbetix.yzapp.databinding.ActivityStartBinding;
import com.ixbetix.yzapp.di.component.DaggerStartComponent;
import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.presenter.StartPresenter;
import com.ixbetix.yzapp.view.GotoRouter;
import com.ixbetix.yzapp.view.dialog.LoadingDialog;
import com.ixbetix.yzapp.view.pop.ProtocolPop;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 启动页面页
 */
public class StartActivity extends BaseActivity<StartPresenter, ActivityStartBinding> implements StartContract.View, View.OnClickListener {
    View rl_xieyibg;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) hands this activity to the component as the StartContract.View, and
        // inject(this) then fills this activity's injected dependencies.
        DaggerStartComponent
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
        rl_xieyibg = getBinding().rlXieyibg;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //检查是否是同一天
        DataTool.resetIfNewDay();
        // Overwrites "collect" on every launch with the result of
        // DataTool.getNumLargeSmallLetter(6) joined to the current epoch milliseconds, so the
        // stored value differs from launch to launch.
        MyApplication.getMv().encode("collect", DataTool.getNumLargeSmallLetter(6) + System.currentTimeMillis());
        // The default of false makes a fresh install, or a cleared store, follow the first-run
        // path.
        boolean isFirst = MyApplication.getMv().decodeBool("isFirstGo", false);
        if (!isFirst) {
            // The lambda is the only way forward on a first run: until it runs, the flag stays
            // unset, push is not initialised and no navigation happens.
            ProtocolPop protocolPop = new ProtocolPop(getActivity(), this, () -> {
                //是否第一次进入app，true标示不是第一次
                MyApplication.getMv().encode("isFirstGo", true);
                //调用第三方注册初始化
                MyApplication.getInstance().initUpush();
                initListener();
            });
            protocolPop.setPopupGravity(Gravity.CENTER);
            protocolPop.showPopupWindow();
        } else {
            // Runs on the UI thread after 1000 ms. The alias binding and initListener inside it
            // are both deferred by that second.
            ViewUtils.runOnUiThreadDelayed(() -> {
                // Both checks must pass before the alias is built: a null login entity or an empty
                // mobile skips binding entirely. For example, mobile "123" gives alias
                // "MSTYAlias123" of type "Android".
                if (DataTool.isNotEmpty(AppInfo.getInstance().getLoginEntity()) &&
                        DataTool.isNotEmpty(AppInfo.getInstance().getLoginEntity().getMobile())) {
                    PushAgent.getInstance(MyApplication.getInstance()).addAlias("MSTYAlias" + AppInfo.getInstance().getLoginEntity().getMobile(), "Android", (isSuccess, message) -> {
                        Timber.i("别名绑定  %s", message);
                        if (isSuccess) {
                            Timber.i("别名绑定成功");
                        }
                    });
                }
                // Called straight after addAlias is started, without waiting for its callback, so
                // a failed or slow binding never holds up navigation.
                initListener();
            }, 1000);
        }
    }

    /**
     * Shared continuation for both launch paths. It posts the open event, decides on a token
     * refresh in the background, then navigates.
     */
    public void initListener() {
        //进入页面推送数据埋点
        Map<String, Object> param = new HashMap<>();
        param.put("pageId", "appOpen");
        param.put("bizType", "app_operation");
        param.put("behaviorType", "user_open");
        PublicApi.Companion.getInstance().databoardCollect(param);
        // doInBackground runs on a cached pool thread. onSuccess receives its return value back on
        // the main thread, where the route is started.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                try {
                    // Any failure here, such as a missing login entity or an unparsable expiry
                    // string, falls through to the catch and is treated as needing no refresh.
                    long toMillis = TimeUtils.string2Millis(AppInfo.getInstance().getLoginEntity().getExpiresTime());
                    // The threshold is 2*60*60*1000 = 7,200,000 ms. A token expiring in 90 minutes
                    // leaves 5,400,000 ms, which is below the threshold, so it is refreshed first;
                    // one expiring in three hours is left alone.
                    if (toMillis - System.currentTimeMillis() < 2 * 60 * 60 * 1000) {
                        return PublicApi.Companion.getInstance().initOkhttpRefreshToken();
                    } else {
                        return true;
                    }
                } catch (Exception e) {
                    // Returning true instead of rethrowing keeps onSuccess firing, so startup
                    // always continues to the next page.
                    return true;
                }
            }

            // The result is not inspected: navigation runs whether the refresh returned true,
            // false or anything else.
            @Override
            public void onSuccess(Object result) {
                ViewUtils.runOnUiThreadDelayed(() -> {
                    // "isGuideGo" is read from SPUtils' default store, not the
                    // MyApplication.getMv() store that holds "isFirstGo", so the two flags are
                    // kept separately.
                    if (!SPUtils.getInstance().getBoolean("isGuideGo", false)) {
                        //未进入过引导页则跳转引导页
                        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/GuideActivity", true, bundle -> {
                            // Runs from the router's callback once the guide page is started.
                            // killMyself clears the whole activity stack, this screen included.
                            killMyself();
                        });
                    } else {
                        //进入首页
                        GotoRouter.Companion.getInstance().start(getActivity(), "mstyopen/MainActivity", true, bundle -> {
                            // Same as the guide branch: the main page is started first, then every
                            // existing activity is finished.
                            killMyself();
                        });
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected ActivityStartBinding createBinding() {
        return ActivityStartBinding.inflate(LayoutInflater.from(this));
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
        // Dismisses the loading dialog whenever this screen leaves the foreground, so it does not
        // stay up after navigation.
        hideLoading();
    }

    /**
     * 显示信息
     *
     * @param message 信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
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
        // Finishes every activity on the stack, not only this one. It is used here once the next
        // page has been started.
        ActivityUtils.finishAllActivities();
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
    public void onClick(View v) {
    }


}
