/*
 * Binds MyHouseAddContract.Model to MyHouseAddModel, so injecting the contract type yields that
 * model class built by Dagger.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.model.MyHouseAddModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的房屋添加
 */
@Module
public abstract class MyHouseAddModule {

    @Binds
    abstract MyHouseAddContract.Model bindMyHouseAddModel(MyHouseAddModel model);

}
