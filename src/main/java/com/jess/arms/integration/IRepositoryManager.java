package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * ================================================
 * 用来管理网络请求层,以及数据缓存层
 * ================================================
 */
public interface IRepositoryManager {

    /**
     * 根据传入的 Class 获取对应的 Retrofit service: made once, then the same object for every call
     *
     * @param service Retrofit service interface
     * @param <T>     Retrofit service 类型
     * @return Retrofit service
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
