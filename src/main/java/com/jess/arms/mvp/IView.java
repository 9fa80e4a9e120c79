package com.jess.arms.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * ================================================
 * 框架要求框架中的每个 View 都需要实现此类, 以满足规范
 * <p>
 * The screens (BaseActivity, BaseFragment) implement it; presenters talk to their screen only
 * through it.
 * ================================================
 */
public interface IView {

    /**
     * 显示加载
     */
    default void showLoading() {
    }

    /**
     * 隐藏加载
     */
    default void hideLoading() {
    }

    /**
     * 下拉刷新
     */
    void onRefreshing();

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    void showMessage(@NonNull String message);

    /**
     * 跳转 {@link Activity}
     *
     * @param cls    the screen to open
     * @param bundle its extras, may be null
     */
    void launchActivity(Class<?> cls, Bundle bundle);

    /**
     * 杀死自己
     */
    void killMyself();

    /**
     * The activity of this view (the activity itself, or a fragment's host).
     */
    Activity getActivity();
}
