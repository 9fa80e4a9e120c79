/*
 * Route interceptor that asks for the application's photo permission stream, with a face-capture
 * prompt, before navigation continues. The chain proceeds only in the success callback.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.ixbetix.yzapp.app.MyApplication;
import com.xiaojinzi.component.impl.RouterInterceptor;

public class PermissionPhotoIntegration implements RouterInterceptor {
    public Context getContext;


    @Override
    public void intercept(@NonNull Chain chain) throws Exception {


        Activity activity = chain.request().getRawOrTopActivity();




        PermissionUtil.requestPermission((FragmentActivity)activity,"需要获取相机 文件 等权限用于进行采集人脸信息", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                chain.proceed(chain.request());
            }

            // A refusal is reported as an error through the chain's callback instead of
            // proceeding, which stops the route here.
            @Override
            public void onRequestPermissionFailed(String message) {

                //request permission failed
                chain.callback().onError(new Exception("为获取到权限"));
            }
        }, MyApplication.getInstance().getPermissionsPhotoStream());
    }

}
