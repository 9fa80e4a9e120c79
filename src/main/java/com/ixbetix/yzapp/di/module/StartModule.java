package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.model.StartModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link StartContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class StartModule {



    //构建 StartContract.Model 对象

    @Binds
    abstract StartContract.Model bindStartModel(StartModel model);
}
