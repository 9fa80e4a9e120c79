/*
 * Lets Dagger answer requests for PersonalListContract.Model with PersonalListModel, which Dagger
 * must be able to construct on its own.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.model.PersonalListModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 视频列表
 */
@Module
public abstract class PersonalListModule {

    @Binds
    abstract PersonalListContract.Model bindPersonalListModel(PersonalListModel model);

}
