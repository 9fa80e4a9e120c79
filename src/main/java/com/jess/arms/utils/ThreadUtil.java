/*
 * Static wrappers that hand a Runnable to ThreadUtils to run on the UI thread, either at once or
 * after a delay in milliseconds.
 */
package com.jess.arms.utils;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * 描述：线程工具
 */
public class ThreadUtil {

    /**
     * 延时执行
     * @param runnable
     * @param delayMillis
     */
    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    /**
     * 立即执行
     * @param runnable
     */
    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
