/*
 * Binds the house-certification contract Model to HouseCertificationModel for every injection of
 * that interface.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseCertificationModule {

    @Binds
    abstract HouseCertificationContract.Model bindHouseCertificationModel(HouseCertificationModel model);
}
