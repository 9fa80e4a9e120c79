/*
 * Binds HouseCertificationIdentificationContract.Model to HouseCertificationIdentificationModel,
 * so any injection of the interface receives the concrete model that Dagger can construct.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationIdentificationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseCertificationIdentificationModule {

    @Binds
    abstract HouseCertificationIdentificationContract.Model bindHouseCertificationIdentificationModel(HouseCertificationIdentificationModel model);
}
