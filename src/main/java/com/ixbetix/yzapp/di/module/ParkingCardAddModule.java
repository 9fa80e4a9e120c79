/*
 * Binds ParkingCardAddContract.Model to ParkingCardAddModel; Dagger creates the model through its
 * own binding and injects it as the contract type.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardAddModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 车辆添加
 */
@Module
public abstract class ParkingCardAddModule {

    @Binds
    abstract ParkingCardAddContract.Model bindParkingCardAddModel(ParkingCardAddModel model);

}
