/*
 * Requests for DeviceGuardContract.Model are satisfied with the DeviceGuardModel that Dagger
 * constructs for them.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.model.DeviceGuardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceGuardModule {

    @Binds
    abstract DeviceGuardContract.Model bindDeviceGuardModel(DeviceGuardModel model);
}
