/*
 * Binds ChooseTopicContract.Model to ChooseTopicModel, so a presenter asking for the interface
 * gets the concrete model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.model.ChooseTopicModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseTopicModule {

    @Binds
    abstract ChooseTopicContract.Model bindChooseTopicModel(ChooseTopicModel model);
}
