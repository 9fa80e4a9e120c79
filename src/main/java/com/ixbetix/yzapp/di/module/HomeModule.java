/*
 * Satisfies HomeContract.Model with the HomeModel that Dagger builds for each injection.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.HomeContract;
import com.ixbetix.yzapp.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
