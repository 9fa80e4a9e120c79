/*
 * Framework configuration module that sets up networking and lifecycle hooks for the whole app.
 * applyOptions fills the GlobalConfigModule builder with a base URL, Glide image loading, the CPU
 * thread pool, the HTTP handler and error listener from this package, and tweaks for Gson, OkHttp
 * and RxCache. The three inject methods add this package's app, activity and fragment lifecycle
 * callback implementations to lists the framework then drives.
 */
package com.ixbetix.yzapp.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;


import java.util.List;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 使用 {@link GlobalConfigModule} 给框架配置的一些实例
 * <p>
 *
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP request and response logging is turned off entirely at level NONE.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // This is only the default base URL; RetrofitUrlManager, attached below, lets individual
        // requests switch base URL at runtime.
        builder.baseurl("https://yiyan.baidu.com")
                .imageLoaderStrategy(new GlideImageLoaderStrategy())//使用GlideImageLoaderStrategy
                .executorService(ThreadUtils.getCpuPool())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//用来处理http请求和响应结果
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理所有错误的监听
                .gsonConfiguration((context12, gsonBuilder) -> //这里可以自己自定义配置Gson的参数
                        gsonBuilder.serializeNulls()//支持序列化null的参数
                                .enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder) -> { //这里可以自己自定义配置Retrofit的参数

                })
                .okhttpConfiguration((context13, okhttpBuilder) -> {
                    //这里可以自己自定义配置Okhttp的参数
                    ProgressManager.getInstance().with(okhttpBuilder);//监听上传下载进度
                    // Both managers hook into the same OkHttp builder, so progress tracking and
                    // base-URL switching apply to every request made through the framework client.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);//让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
                })
                .rxCacheConfiguration((context14, rxCacheBuilder) -> {
                    //这里可以自己自定义配置RxCache的参数
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());  // AppLifecycles 的所有方法都会在基类 Application 的对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Activity callbacks registered here are called for every activity in the app.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        // Fragment callbacks registered here are attached through the framework to fragments in
        // every activity.
        lifecycles.add(new FragmentLifecycleCallbacksImpl());

    }
}
