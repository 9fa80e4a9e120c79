package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;
import com.ixbetix.yzapp.mvp.model.StoreLocationModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link StoreLocationContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class StoreLocationModule {

    //构建 StoreLocationContract.Model 对象

    @Binds
    abstract StoreLocationContract.Model bindStoreLocationModel(StoreLocationModel model);
}
