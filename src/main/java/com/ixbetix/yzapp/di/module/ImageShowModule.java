/*
 * Binds ImageShowContract.Model to ImageShowModel, so injecting the interface yields the concrete
 * model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ImageShowContract;
import com.ixbetix.yzapp.mvp.model.ImageShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ImageShowModule {

    @Binds
    abstract ImageShowContract.Model bindImageShowModel(ImageShowModel model);
}
