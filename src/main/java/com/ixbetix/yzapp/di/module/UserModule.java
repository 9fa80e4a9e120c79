package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.model.UserModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserModule {

    /**
     * UserModel must itself be obtainable from the graph for this binding.
     */
    @Binds
    abstract UserContract.Model bindUserModel(UserModel model);
}
