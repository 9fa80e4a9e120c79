/*
 * Points MyHouseDetailsContract.Model at MyHouseDetailsModel; without this binding Dagger could
 * not satisfy a request for the contract interface.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.model.MyHouseDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的房屋查看
 */
@Module
public abstract class MyHouseDetailsModule {

    @Binds
    abstract MyHouseDetailsContract.Model bindMyHouseDetailsModel(MyHouseDetailsModel model);

}
