/*
 * Gives the framework's Robolectric tests an application by overriding loadConfigModules to return
 * a single anonymous module.
 */
package com.jess.arms;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.Collections;
import java.util.List;

/**
 * The framework's own tests run on this application: a BaseApplication configured by one small
 * ConfigModule instead of the app's.
 */
public class TestArmsApplication extends BaseApplication {

    @Override
    protected List<ConfigModule> loadConfigModules(Context base) {
        return Collections.singletonList(new ConfigModule() {
            @Override
            public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
                // The base URL is the only global option this module sets.
                builder.baseurl("http://127.0.0.1:9/");
            }

            // This and the two methods below leave their lists empty, so no app, activity or
            // fragment lifecycle callbacks are registered.
            @Override
            public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
            }

            @Override
            public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
            }

            @Override
            public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
            }
        });
    }
}
