/*
 * Dagger module that makes the graph hand out WebModel wherever WebContract.Model is injected.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.WebContract;
import com.ixbetix.yzapp.mvp.model.WebModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebModule {

    @Binds
    abstract WebContract.Model bindWebModel(WebModel model);
}
