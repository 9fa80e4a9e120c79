/*
 * Maps the dynamic-publish contract Model onto DynamicPublishModel so that presenters can depend
 * on the interface alone.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;
import com.ixbetix.yzapp.mvp.model.DynamicPublishModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DynamicPublishModule {

    @Binds
    abstract DynamicPublishContract.Model bindDynamicPublishModel(DynamicPublishModel model);
}
