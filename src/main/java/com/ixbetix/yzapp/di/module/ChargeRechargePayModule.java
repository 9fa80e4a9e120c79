/*
 * Anything asking for ChargeRechargePayContract.Model receives the ChargeRechargePayModel instance
 * that Dagger can build.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.model.ChargeRechargePayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeRechargePayModule {

    @Binds
    abstract ChargeRechargePayContract.Model bindChargeRechargePayModel(ChargeRechargePayModel model);
}
