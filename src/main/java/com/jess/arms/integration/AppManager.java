package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * ================================================
 * 用于管理所有 {@link Activity}: the stack of live activities, oldest first, kept by the framework's
 * activity lifecycle callbacks (created: pushed, destroyed: removed). Lets code without an activity at
 * hand start screens and close them all.
 * ================================================
 */
public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    /**
     * 添加 {@link Activity} 到栈顶; one already in the stack is not added twice
     */
    public void addActivity(Activity activity) {
        synchronized (mActivityList) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    /**
     * 删除集合里的指定的 {@link Activity} 实例
     */
    public void removeActivity(Activity activity) {
        synchronized (mActivityList) {
            mActivityList.remove(activity);
        }
    }

    /**
     * 获取最近启动的一个 {@link Activity}, 此方法不保证获取到的 {@link Activity} 正处于可见状态
     * (a finishing one is passed over); null when there is none
     */
    @Nullable
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    /**
     * 让在栈中的所有 {@link Activity} 退出
     */
    public void killAll() {
        for (Activity activity : snapshot()) {
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 关闭所有 {@link Activity},排除指定的 {@link Activity}
     *
     * @param excludeActivityClasses activity class 白名单: activities of exactly these classes stay
     */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        for (Activity activity : snapshot()) {
            if (excludeList.contains(activity.getClass())) {
                continue;
            }
            removeActivity(activity);
            activity.finish();
        }
    }

    /**
     * 让在前台的 {@link Activity}, 使用 {@link Intent} 跳转; with no activity alive it starts from the
     * application, in a new task
     */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireApplication().startActivity(intent);
    }

    /**
     * 使用 {@link Class} 跳转
     */
    public void startActivity(Class<?> activityClass) {
        Activity top = getTopActivity();
        Context context = top != null ? top : requireApplication();
        startActivity(new Intent(context, activityClass));
    }

    private List<Activity> snapshot() {
        synchronized (mActivityList) {
            return new ArrayList<>(mActivityList);
        }
    }

    private Application requireApplication() {
        if (mApplication == null) {
            throw new IllegalStateException("AppManager.init(Application) has not been called");
        }
        return mApplication;
    }
}
