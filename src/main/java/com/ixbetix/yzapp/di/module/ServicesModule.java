package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ServicesContract;
import com.ixbetix.yzapp.mvp.model.ServicesModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link ServicesContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class ServicesModule {

    //构建 ServicesContract.Model 对象

    @Binds
    abstract ServicesContract.Model bindServicesModel(ServicesModel model);

}
