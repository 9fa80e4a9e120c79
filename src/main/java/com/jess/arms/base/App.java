package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * ================================================
 * 框架要求框架中的每个 {@link android.app.Application} 都需要实现此类, 以满足规范: it hands out the
 * app-wide {@link AppComponent} ({@link BaseApplication} does).
 * ================================================
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
