/*
 * Binds the details-comment contract Model to DetailsCommentModel, so injecting the interface
 * yields the concrete model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.model.DetailsCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DetailsCommentModule {

    @Binds
    abstract DetailsCommentContract.Model bindDetailsCommentModel(DetailsCommentModel model);
}
