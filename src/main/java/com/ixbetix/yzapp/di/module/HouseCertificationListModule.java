/*
 * Maps the house-certification-list contract Model onto HouseCertificationListModel so presenters
 * need only the interface type.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.model.HouseCertificationListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HouseCertificationListModule {

    @Binds
    abstract HouseCertificationListContract.Model bindHouseCertificationListModel(HouseCertificationListModel model);
}
