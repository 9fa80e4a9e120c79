/*
 * Supplies MyHouseModel wherever MyHouseContract.Model is injected, as a @Binds alias with no
 * factory code of its own.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.model.MyHouseModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的房屋
 */
@Module
public abstract class MyHouseModule {

    @Binds
    abstract MyHouseContract.Model bindMyHouseModel(MyHouseModel model);

}
