/*
 * Binds MessageContract.Model to MessageModel, so Dagger hands out a MessageModel wherever the
 * contract type is injected.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 留言
 */
@Module
public abstract class MessageModule {

    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);

}
