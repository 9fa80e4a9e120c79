package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.model.SecretCoinModel;

import dagger.Binds;

/**
 * ================================================
 * 这里是提供 {@link SecretCoinContract.Model} 的实例对象
 * <p>
 */
@dagger.Module
public abstract class SecretCoinModule {

    //构建 SecretCoinContract.Model 对象

    @Binds
    abstract SecretCoinContract.Model bindSecretCoinModel(SecretCoinModel model);

}
