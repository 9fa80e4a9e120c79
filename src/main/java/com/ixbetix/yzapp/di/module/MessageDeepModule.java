/*
 * Binds MessageDeepContract.Model to MessageDeepModel, so requests for the interface receive the
 * concrete model Dagger constructs.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.model.MessageDeepModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageDeepModule {

    @Binds
    abstract MessageDeepContract.Model bindMessageDeepModel(MessageDeepModel model);
}
