/*
 * Dagger module that supplies WXbindModel wherever WXbindContract.Model is injected, with no
 * provider body to write.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.model.WXbindModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXbindModule {

    @Binds
    abstract WXbindContract.Model bindWXbindModel(WXbindModel model);
}
