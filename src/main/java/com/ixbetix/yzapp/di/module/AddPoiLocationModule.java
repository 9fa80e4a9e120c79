/*
 * Binds the AddPoiLocation contract Model to AddPoiLocationModel, so any request for the interface
 * gets the concrete model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;
import com.ixbetix.yzapp.mvp.model.AddPoiLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddPoiLocationModule {

    @Binds
    abstract AddPoiLocationContract.Model bindAddPoiLocationModel(AddPoiLocationModel model);
}
