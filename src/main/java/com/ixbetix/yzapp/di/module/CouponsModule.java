/*
 * Injections of CouponsContract.Model receive the CouponsModel instance that Dagger provides.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.model.CouponsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponsModule {

    @Binds
    abstract CouponsContract.Model bindCouponsModel(CouponsModel model);
}
