/*
 * Points injections of the charging contract Model at the concrete ChargingModel that Dagger knows
 * how to build.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ChargingContract;
import com.ixbetix.yzapp.mvp.model.ChargingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChargingModule {

    @Binds
    abstract ChargingContract.Model bindChargingModel(ChargingModel model);
}
