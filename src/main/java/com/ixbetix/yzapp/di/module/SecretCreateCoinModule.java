package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.model.SecretCreateCoinModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link SecretCreateCoinContract.Model} 的实例对象
 * <p>
 */

@dagger.Module
public abstract class SecretCreateCoinModule {

    //构建 SecretCreateCoinContract.Model 对象


    @Binds
    abstract SecretCreateCoinContract.Model bindSecretCreateCoinModel(SecretCreateCoinModel model);
}
