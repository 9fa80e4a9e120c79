package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.model.UniversalPaymentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UniversalPaymentModule {

    /**
     * UniversalPaymentModel must itself be obtainable from the graph for this binding.
     */
    @Binds
    abstract UniversalPaymentContract.Model bindUniversalPaymentModel(UniversalPaymentModel model);
}
