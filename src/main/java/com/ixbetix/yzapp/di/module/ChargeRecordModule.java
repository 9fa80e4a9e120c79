/*
 * Satisfies ChargeRecordContract.Model with ChargeRecordModel. The abstract method is only read by
 * Dagger and never called.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.model.ChargeRecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeRecordModule {

    @Binds
    abstract ChargeRecordContract.Model bindChargeRecordModel(ChargeRecordModel model);
}
