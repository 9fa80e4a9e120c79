package com.jess.arms.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * ================================================
 * 处理 {@link Drawable} 的工具类
 * ================================================
 */
public class DrawableProvider {

    private DrawableProvider() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Puts {@code drawable} (its bounds set by the caller) at the left of the text, replacing the other
     * compound drawables; null removes it.
     */
    public static void setLeftDrawable(TextView textView, Drawable drawable) {
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
