/*
 * Lets the charge-recharge contract Model be injected by delegating to Dagger's binding for
 * ChargeRechargeModel.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.model.ChargeRechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargeRechargeModule {

    @Binds
    abstract ChargeRechargeContract.Model bindChargeRechargeModel(ChargeRechargeModel model);
}
