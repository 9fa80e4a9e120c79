package com.ixbetix.yzapp.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * ================================================
 * {@link AppLifecycles} 的实现类
 * <p>
 *
 * ================================================
 */
public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * 在 {@link Application#attachBaseContext(Context)} 中调用
     *
     * @param base
     */
    @Override
    public void attachBaseContext(Context base) {
        // MultiDex has to be installed before any class from a secondary dex file is loaded.
        MultiDex.install(base);  //这里比 onCreate 先执行,常用于 MultiDex 以及插件化框架的初始化
    }

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onTerminate(Application application) {
    }
}
