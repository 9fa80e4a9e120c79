/*
 * Binds the charge-record-details contract Model to ChargeRecordDetailsModel, so injecting the
 * interface yields the concrete model Dagger constructs.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.model.ChargeRecordDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeRecordDetailsModule {

    @Binds
    abstract ChargeRecordDetailsContract.Model bindChargeRecordDetailsModel(ChargeRecordDetailsModel model);
}
