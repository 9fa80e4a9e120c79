package com.jess.arms.di.module;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ================================================
 * 提供一些三方库客户端实例的 {@link Module}: the one OkHttp client and Retrofit of the app, and the
 * RxJava error handler.
 * ================================================
 */
@Module
public abstract class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    /**
     * Retrofit on the base URL, with RxJava 2 call adapters and Gson; the app's
     * {@link GlobalConfigModule.RetrofitConfiguration} runs before the two factories are added.
     */
    @Singleton
    @Provides
    public static Retrofit provideRetrofit(Application application, @Nullable GlobalConfigModule.RetrofitConfiguration configuration,
                                    OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(httpUrl)//域名
                .client(client);//设置 OkHttp
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())//使用 RxJava
                .addConverterFactory(GsonConverterFactory.create(gson));//使用 Gson
        return builder.build();
    }

    /**
     * Interceptors in order: the {@link GlobalHttpHandler}'s {@code onHttpRequestBefore}, then
     * {@link RequestInterceptor} (logging and {@code onHttpResultResponse}), then whatever the app's
     * {@link GlobalConfigModule.OkhttpConfiguration} adds (the Domain-Name switching).
     */
    @Singleton
    @Provides
    public static OkHttpClient provideClient(Application application, @Nullable GlobalConfigModule.OkhttpConfiguration configuration,
                                      RequestInterceptor intercept, @Nullable GlobalHttpHandler handler,
                                      ExecutorService executorService) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (handler != null) {
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        builder.addInterceptor(intercept);
        //为 OkHttp 设置默认的线程池
        builder.dispatcher(new Dispatcher(executorService));
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    public static RequestInterceptor provideRequestInterceptor(@Nullable GlobalHttpHandler handler, RequestInterceptor.Level level) {
        return new RequestInterceptor(handler, level);
    }

    /**
     * 提供处理 RxJava 错误的管理器: every error reaching an ErrorHandleSubscriber goes to the app's
     * {@link ResponseErrorListener}
     */
    @Singleton
    @Provides
    public static RxErrorHandler proRxErrorHandler(Application application, @Nullable ResponseErrorListener listener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }
}
