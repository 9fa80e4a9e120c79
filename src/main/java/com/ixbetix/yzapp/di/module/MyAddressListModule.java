/*
 * Maps MyAddressListContract.Model onto MyAddressListModel; Dagger builds the model from its own
 * binding and returns it under the contract type.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.model.MyAddressListModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的地址
 */
@Module
public abstract class MyAddressListModule {

    @Binds
    abstract MyAddressListContract.Model bindMyAddressListModel(MyAddressListModel model);

}
