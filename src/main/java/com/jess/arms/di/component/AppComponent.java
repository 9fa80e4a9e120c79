/*
 * Declares the app-wide objects and how the component that holds them is built. A Builder takes
 * the Application and a GlobalConfigModule holding the app's settings, and build() yields the
 * component. Every object is @Singleton, so each getter returns the same instance for the
 * component's whole life.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 可通过 {@link com.jess.arms.utils.ArmsUtils#obtainAppComponentFromContext(android.content.Context)} 拿到此接口的实现类;
 * every screen's component depends on it for these app-wide objects.
 * ================================================
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, GlobalConfigModule.class})
public interface AppComponent {
    Application application();

    /**
     * 用于管理所有 {@link android.app.Activity}
     */
    AppManager appManager();

    /**
     * 用于管理网络请求层
     */
    IRepositoryManager repositoryManager();

    /**
     * RxJava 错误处理管理类
     */
    RxErrorHandler rxErrorHandler();

    /**
     * 图片加载管理器
     */
    ImageLoader imageLoader();

    Gson gson();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        Builder globalConfigModule(GlobalConfigModule globalConfigModule);

        AppComponent build();
    }
}
