/*
 * Binds ElectricCardContract.Model to ElectricCardModel, so injecting the interface delivers the
 * concrete model Dagger builds.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.model.ElectricCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectricCardModule {

    @Binds
    abstract ElectricCardContract.Model bindElectricCardModel(ElectricCardModel model);
}
