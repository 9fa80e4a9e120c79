/*
 * Lets Dagger inject MyAddressEditModel wherever MyAddressEditContract.Model is asked for, so
 * callers depend only on the contract.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.model.MyAddressEditModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyAddressEditModule {

    @Binds
    abstract MyAddressEditContract.Model bindMyAddressEditModel(MyAddressEditModel model);

}
