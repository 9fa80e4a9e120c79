/*
 * Holds the app's settings for the framework's network and image stack and hands them out through
 * provider methods. The app fills a Builder, and build() copies its fields into this module's
 * final fields. The base URL throws when it is missing, the log level and executor fall back to
 * defaults, and the other settings may come back null. Changes made to the Builder after build()
 * do not reach a module that already exists.
 */
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * ================================================
 * 框架独创的建造者模式 {@link Module},可向框架中注入外部配置的自定义参数: the app's
 * {@link com.jess.arms.integration.ConfigModule}s fill a {@link Builder}; {@link ClientModule} and
 * {@link AppModule} build the app-wide objects from it.
 * ================================================
 */
@Module
public class GlobalConfigModule {
    /**
     * Each field is final and set only from the Builder, so each provide method returns the same
     * value on every call.
     */
    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final ExecutorService mExecutorService;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mExecutorService = builder.executorService;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The base URL of the requests that name no domain of their own; one must be set.
     */
    @Singleton
    @Provides
    public HttpUrl provideBaseUrl() {
        // The check is made here rather than in build(), so a missing base URL fails the first
        // time Retrofit is made, not when the module is built.
        if (mApiUrl == null) {
            throw new IllegalStateException("baseurl == null: call GlobalConfigModule.Builder.baseurl()");
        }
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        // A null strategy is allowed here; ImageLoader.loadImage throws when it is asked to load
        // without one.
        return mLoaderStrategy;
    }

    @Singleton
    @Provides
    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        // Null means no global handler, and ClientModule then adds no pre-request interceptor.
        return mHandler;
    }

    @Singleton
    @Provides
    @Nullable
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener;
    }

    @Singleton
    @Provides
    @Nullable
    public GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    public OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    /**
     * Kept for the app's configuration; the framework makes no RxCache (no cache service is used).
     */
    @Singleton
    @Provides
    @Nullable
    public RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    @Singleton
    @Provides
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        // An unset level means Level.ALL. The Builder refuses null, so Level.NONE is the only way
        // to switch logging off.
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.ALL : mPrintHttpLogLevel;
    }

    /**
     * OkHttp's asynchronous calls run on it; by default an unbounded cached pool.
     */
    @Singleton
    @Provides
    public ExecutorService provideExecutorService() {
        // A new default pool would be made on each call, but the component calls this only inside
        // its cached client provider.
        return mExecutorService == null ? Executors.newCachedThreadPool() : mExecutorService;
    }

    /**
     * Each setter returns this so that calls can be chained; a value set twice keeps the last one.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private ExecutorService executorService;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {//基础url
            // Null and empty strings are rejected before parsing; HttpUrl.get then throws
            // IllegalArgumentException for text that is not an http or https URL, such as a URL
            // with no scheme.
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {//用来请求网络图片
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {//用来处理http响应结果
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {//处理所有RxJava的onError逻辑
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {//是否让框架打印 Http 的请求和响应信息
            // Null is rejected so that turning logging off is written as Level.NONE; leaving this
            // setter uncalled is what selects the ALL default.
            if (printHttpLogLevel == null) {
                throw new NullPointerException("printHttpLogLevel == null. Use RequestInterceptor.Level.NONE instead.");
            }
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        /**
         * A pool set here replaces the default cached pool and becomes the executor of the OkHttp
         * dispatcher.
         */
        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    /**
     * Runs on the GsonBuilder before create(); AppModule passes the Application as the context.
     */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /**
     * Runs after the base URL and client are set and before the RxJava and Gson factories are
     * added, so factories added here come earlier in Retrofit's lookup order.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Runs after the framework's interceptors and dispatcher are set, so interceptors added here
     * run after them, and a dispatcher set here replaces the framework's.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /**
         * 若想使用默认的 RxCache 请 {@code return null;}
         */
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }
}
