/*
 * Binds the forgot-password contract Model to ForgotPasswordModel, so requests for the interface
 * get the concrete model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.model.ForgotPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgotPasswordModule {

    @Binds
    abstract ForgotPasswordContract.Model bindForgotPasswordModel(ForgotPasswordModel model);
}
