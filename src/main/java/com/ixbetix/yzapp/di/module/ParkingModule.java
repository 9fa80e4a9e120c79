/*
 * Binds ParkingContract.Model to ParkingModel; Dagger builds ParkingModel from its own binding
 * whenever the contract type is injected.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingContract;
import com.ixbetix.yzapp.mvp.model.ParkingModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 车辆管理
 */
@Module
public abstract class ParkingModule {

    @Binds
    abstract ParkingContract.Model bindParkingModel(ParkingModel model);

}
