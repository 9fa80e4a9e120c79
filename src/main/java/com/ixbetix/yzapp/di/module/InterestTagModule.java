/*
 * Points injections of the interest-tag contract Model at the concrete InterestTagModel that
 * Dagger provides.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.model.InterestTagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InterestTagModule {

    @Binds
    abstract InterestTagContract.Model bindInterestTagModel(InterestTagModel model);
}
