package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.model.SelectChargeProjectModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link SelectChargeProjectContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class SelectChargeProjectModule {

    //构建 SelectChargeProjectContract.Model 对象

    @Binds
    abstract SelectChargeProjectContract.Model bindSelectChargeProjectModel(SelectChargeProjectModel model);

}
