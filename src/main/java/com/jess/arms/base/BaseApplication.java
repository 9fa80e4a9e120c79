package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * MVPArms 是一个整合了大量主流开源项目的 Android MVP 快速搭建框架; this is the base of the app's
 * {@link Application}. At start it
 * <ul>
 * <li>reads the {@link ConfigModule}s named in the manifest (meta-data with the class name as name
 * and "ConfigModule" as value) and collects the {@link AppLifecycles}, activity and fragment
 * lifecycle callbacks they hand in;</li>
 * <li>builds the {@link AppComponent} from the {@link GlobalConfigModule} they configure;</li>
 * <li>keeps the stack of live activities in {@link AppManager} and registers the fragment callbacks
 * on each activity's fragment manager;</li>
 * <li>opens the app's key-value store ({@link #getMv()}).</li>
 * </ul>
 * ================================================
 */
public class BaseApplication extends Application implements App {
    private static final String MODULE_VALUE = "ConfigModule";

    private static BaseApplication sInstance;
    private static MMKV sMv;

    private AppComponent mAppComponent;
    private List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private final ActivityLifecycleCallbacks mActivityLifecycle = new ActivityLifecycle();

    /**
     * 这里会在 {@link BaseApplication#onCreate} 之前被调用
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        mModules = loadConfigModules(base);
        for (ConfigModule module : mModules) {
            //将框架外部, 开发者实现的 Application 的生命周期回调 (AppLifecycles) 存入 mAppLifecycles 集合 (此时还未注册回调)
            module.injectAppLifecycle(base, mAppLifecycles);
            //将框架外部, 开发者实现的 Activity 的生命周期回调 (ActivityLifecycleCallbacks) 存入 mActivityLifecycles 集合 (此时还未注册回调)
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        sMv = MMKV.defaultMMKV();

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        mAppComponent = DaggerAppComponent
                .builder()
                .application(this)//提供application
                .globalConfigModule(builder.build())//全局配置
                .build();
        //AppManager learns the application now, so that it can start screens before any activity lives
        mAppComponent.appManager();

        //注册框架内部已实现的 Activity 生命周期逻辑
        registerActivityLifecycleCallbacks(mActivityLifecycle);
        //注册框架外部, 开发者扩展的 Activity 生命周期逻辑
        for (ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        //执行框架外部, 开发者扩展的 App onCreate 逻辑
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    /**
     * 在模拟环境中程序终止时会被调用
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        for (ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * 将 {@link AppComponent} 返回出去, 供其它地方使用, {@link AppComponent} 接口中声明的方法所返回的实例, 在 {@link #getAppComponent()} 拿到对象后都可以直接使用
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) {
            throw new IllegalStateException("AppComponent is built in " + BaseApplication.class.getName() + ".onCreate()");
        }
        return mAppComponent;
    }

    /**
     * The app's key-value store (opened in {@link #onCreate()}).
     */
    public static MMKV getMv() {
        return sMv;
    }

    /**
     * The application, for code that has no context at hand.
     */
    public static Context getContext() {
        return sInstance;
    }

    /**
     * The app's {@link ConfigModule}s: those named in the manifest. A subclass may hand in others (a test
     * application does).
     */
    protected List<ConfigModule> loadConfigModules(Context base) {
        return parseConfigModules(base);
    }

    /**
     * 通过 AndroidManifest 中的 meta-data 解析 {@link ConfigModule}: a class named there that can't be
     * loaded or is no ConfigModule stops the start.
     */
    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    if (MODULE_VALUE.equals(appInfo.metaData.get(key))) {
                        modules.add(newConfigModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        Object module;
        try {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate ConfigModule implementation for " + className, e);
        }
        if (!(module instanceof ConfigModule)) {
            throw new RuntimeException("Expected instanceof ConfigModule, but found: " + module);
        }
        return (ConfigModule) module;
    }

    /**
     * 框架内部的 Activity 生命周期逻辑: the activity stack of {@link AppManager}, and the fragment
     * lifecycle callbacks on every {@link FragmentActivity}.
     */
    private final class ActivityLifecycle implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks lifecycle : mFragmentLifecycles) {
                    fragmentManager.registerFragmentLifecycleCallbacks(lifecycle, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
