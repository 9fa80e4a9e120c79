/*
 * Filters out repeated clicks using shared static state. Both methods compare the current time
 * with lastClickTime against MIN_DELAY_TIME, one per view id and one globally. Both overwrite
 * lastClickTime, so they share a single timer. A return value of true means the click should be
 * handled.
 */
package com.jess.arms.utils;

import com.blankj.utilcode.util.ToastUtils;

public class DoubleClick {

    //设置最小时间间隔
    public static  long MIN_DELAY_TIME = 500;
    //记录上次点击的时间
    public static  long lastClickTime = 0;
    //记录最后一次点击事件的id
    public static int locationId = -1;

    public static Boolean isFastClick(int v) {
        // flag starts as true, so a first click on a new id is always accepted.
        boolean flag = true;
        //判断当前点击事件的id与最后一次点击的id是不是相同
        if (v != locationId) {
            // Switching to a different id accepts the click at once and records the new id without
            // touching lastClickTime. For example, a click on id 1 followed by a click on id 2 100
            // ms later both pass.
            flag = true;
            //不同就让最后一次点击事件的id等于当前触发的事件
            locationId = v;
        } else {
            //获取当前系统时间
            long currentTime = System.currentTimeMillis();
            //判断当前系统时间与上次点击时间是否小于指定的间隔时间
            if (currentTime - lastClickTime < MIN_DELAY_TIME) {
                // For example, the same id clicked at 1000 ms and again at 1300 ms gives 300,
                // which is less than 500, so the second click is rejected.
                flag = false;
            }
            // The time is updated even when a click is rejected, so clicks repeated every 400 ms
            // keep being rejected.
            lastClickTime = currentTime;
        }

        return flag;
    }

    /**
     * 全局防止重复点击事件
     */
    public static Boolean isFastClick() {
        //获取当前系统时间
        long currentTime = System.currentTimeMillis();
        //判断当前系统时间与上次点击时间是否小于指定的间隔时间
        boolean flag;
        // Unlike the per-id version, this ignores locationId and shows a toast when it rejects a
        // click.
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            //判断当前系统时间与上次点击时间是否大于指定的间隔时间
            flag = true;
        } else {
            ToastUtils.showShort("请勿重复点击");
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

}
