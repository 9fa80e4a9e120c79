/*
 * Maps ParkingCardContract.Model to ParkingCardModel, letting Dagger inject the concrete model
 * while callers see only the contract interface.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 我的车辆
 */
@Module
public abstract class ParkingCardModule {

    @Binds
    abstract ParkingCardContract.Model bindParkingCardModel(ParkingCardModel model);

}
