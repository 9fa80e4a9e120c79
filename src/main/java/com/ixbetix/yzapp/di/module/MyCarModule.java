/*
 * Dagger resolves each MyCarContract.Model request with a MyCarModel, which Dagger must itself be
 * able to construct.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyCarContract;
import com.ixbetix.yzapp.mvp.model.MyCarModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的车辆
 */
@Module
public abstract class MyCarModule {

    @Binds
    abstract MyCarContract.Model bindMyCarModel(MyCarModel model);

}
