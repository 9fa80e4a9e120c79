/*
 * Injections of the face-collection contract Model receive the FaceCollectionModel instance that
 * Dagger creates.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.FaceCollectionContract;
import com.ixbetix.yzapp.mvp.model.FaceCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FaceCollectionModule {

    @Binds
    abstract FaceCollectionContract.Model bindFaceCollectionModel(FaceCollectionModel model);
}
