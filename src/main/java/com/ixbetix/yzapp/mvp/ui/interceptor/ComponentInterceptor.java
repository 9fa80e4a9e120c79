/*
 * Route interceptor that passes each request on unchanged, then writes a debug log line after
 * proceed returns.
 */
package com.ixbetix.yzapp.mvp.ui.interceptor;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.RouterInterceptor;

import timber.log.Timber;

public class ComponentInterceptor implements RouterInterceptor {
    @Override
    public void intercept(@NonNull Chain chain) throws Exception {

        Activity activity = chain.request().getRawOrTopActivity();
        chain.proceed(chain.request());
        Timber.d("进入了 全局链接");
    }
}
