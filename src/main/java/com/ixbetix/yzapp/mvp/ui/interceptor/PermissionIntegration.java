/*
 * Route interceptor that asks for the application's permission stream before navigation continues.
 * The chain proceeds only from inside the permission callback, so navigation waits for the user's
 * answer. A refusal ends the route with an error. The prompt wording depends on the target path.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.xiaojinzi.component.impl.RouterInterceptor;

public class PermissionIntegration  implements RouterInterceptor {

    public Context getContext;

    @Override
    public void intercept(@NonNull Chain chain) throws Exception {

        Activity activity = chain.request().getRawOrTopActivity();

        String stringToMessae = "发送动态获取相册";
        // A path containing ScanActivity gets the scan-specific wording. Any other path keeps the
        // default, so the else branch only restates the initial value.
        if (chain.request().uri.getPath().contains("ScanActivity")) {
            stringToMessae = "扫描二维码";
        } else {
            stringToMessae = "发送动态获取相册";
        }

        PermissionUtil.requestPermission((FragmentActivity)activity,"需要获取相机 文件 等权限用于进行"+stringToMessae, new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                chain.proceed(chain.request());
            }

            @Override
            public void onRequestPermissionFailed(String message) {
                //request permission failed
                chain.callback().onError(new Exception("为获取到权限"));
            }
        }, MyApplication.getInstance().getPermissionsStream());
    }

}
