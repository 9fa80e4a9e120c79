/*
 * Static helpers for the device: one opens the dialer with a number filled in, and two convert
 * between dp and pixels using the display density.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * ================================================
 * 获取设备常用信息和处理设备常用操作的工具类
 * ================================================
 */
public class DeviceUtils {

    private DeviceUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 打开拨号界面, the number filled in (the user still has to place the call)
     */
    public static void openDial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + DataTool.isNotStringEmpty(number)));
        // Starting an activity from a context that is not an Activity needs the new-task flag, or
        // Android rejects the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * dp 转 px
     */
    public static float dpToPixel(Context context, float dp) {
        // On a screen with density 2.0, 16 dp gives 32 px; pixelsToDp divides by the same factor
        // to undo this.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * px 转 dp
     */
    public static float pixelsToDp(Context context, float pixels) {
        return pixels / context.getResources().getDisplayMetrics().density;
    }
}
