/*
 * Requests for HouseCertificationResultContract.Model are answered with the
 * HouseCertificationResultModel instance that Dagger builds.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseCertificationResultModule {

    @Binds
    abstract HouseCertificationResultContract.Model bindHouseCertificationResultModel(HouseCertificationResultModel model);
}
