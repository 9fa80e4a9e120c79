/*
 * Wherever ParkingCardDetailsContract.Model is requested, Dagger supplies ParkingCardDetailsModel
 * instead, so that model needs a binding Dagger can use, such as an injectable constructor.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ParkingCardDetailsContract;
import com.ixbetix.yzapp.mvp.model.ParkingCardDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 停车卡详情
 */
@Module
public abstract class ParkingCardDetailsModule {

    @Binds
    abstract ParkingCardDetailsContract.Model bindParkingCardDetailsModel(ParkingCardDetailsModel model);

}
