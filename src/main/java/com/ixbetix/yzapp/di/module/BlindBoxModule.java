/*
 * Maps requests for the BlindBox contract Model onto the concrete BlindBoxModel that Dagger
 * builds.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;
import com.ixbetix.yzapp.mvp.model.BlindBoxModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BlindBoxModule {

    @Binds
    abstract BlindBoxContract.Model bindBlindBoxModel(BlindBoxModel model);
}
