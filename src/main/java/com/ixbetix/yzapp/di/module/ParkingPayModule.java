/*
 * Resolves ParkingPayContract.Model to ParkingPayModel, an alias binding that adds no provider
 * code and needs ParkingPayModel to be injectable.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;
import com.ixbetix.yzapp.mvp.model.ParkingPayModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 缴费
 */
@Module
public abstract class ParkingPayModule {

    @Binds
    abstract ParkingPayContract.Model bindParkingPayModel(ParkingPayModel model);

}
