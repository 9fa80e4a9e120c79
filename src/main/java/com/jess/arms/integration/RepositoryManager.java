package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * ================================================
 * 用来管理网络请求层: each Retrofit service interface is made once, on the app's one {@link Retrofit}
 * (its OkHttp client carries the global http handler and the Domain-Name switching), and kept.
 * ================================================
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit) {
        this.mRetrofit = retrofit;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        return (T) mRetrofitServiceCache.computeIfAbsent(serviceClass, c -> mRetrofit.get().create(c));
    }
}
