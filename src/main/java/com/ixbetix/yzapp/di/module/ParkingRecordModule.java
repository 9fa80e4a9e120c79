/*
 * Binds ParkingRecordContract.Model to ParkingRecordModel so that any injection of the contract
 * receives the model built through Dagger.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.model.ParkingRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 记录
 */
@Module
public abstract class ParkingRecordModule {

    @Binds
    abstract ParkingRecordContract.Model bindParkingRecordModel(ParkingRecordModel model);

}
