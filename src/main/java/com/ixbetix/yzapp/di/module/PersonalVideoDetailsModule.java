/*
 * Maps PersonalVideoDetailsContract.Model onto PersonalVideoDetailsModel; injecting the contract
 * type then yields that model, created through Dagger's binding for it.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.model.PersonalVideoDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 视频详情
 */
@Module
public abstract class PersonalVideoDetailsModule {

    @Binds
    abstract PersonalVideoDetailsContract.Model bindPersonalVideoDetailsModel(PersonalVideoDetailsModel model);

}
