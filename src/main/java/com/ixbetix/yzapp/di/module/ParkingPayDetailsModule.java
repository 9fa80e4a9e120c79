/*
 * Tells Dagger that ParkingPayDetailsContract.Model is satisfied by ParkingPayDetailsModel, so
 * that model is built and injected under the contract type.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;
import com.ixbetix.yzapp.mvp.model.ParkingPayDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 缴费详情
 */
@Module
public abstract class ParkingPayDetailsModule {

    @Binds
    abstract ParkingPayDetailsContract.Model bindParkingPayDetailsModel(ParkingPayDetailsModel model);

}
