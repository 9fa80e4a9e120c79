/*
 * Route interceptor that asks for the application's location permission set before navigation goes
 * on. Both outcomes call proceed, so a refusal never blocks the route. The request only gives the
 * user a chance to grant access first.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.xiaojinzi.component.impl.RouterInterceptor;

public class PermissionLocationIntegration implements RouterInterceptor {
    public Context getContext;


    @Override
    public void intercept(@NonNull Chain chain) throws Exception {


        Activity activity = chain.request().getRawOrTopActivity();




        PermissionUtil.requestPermission((FragmentActivity)activity,"需要获取当前位置,为您提供附近信息!", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                chain.proceed(chain.request());
            }

            // A refusal leads to the same proceed call as success, so the target screen must work
            // without location access.
            @Override
            public void onRequestPermissionFailed(String message) {

                //request permission failed, continue anyway
                chain.proceed(chain.request());
            }
        }, MyApplication.getInstance().getPermissionsLocation());
    }

}
