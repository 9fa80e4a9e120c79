package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.model.VideoPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPlayModule {

    /**
     * VideoPlayModel must itself be obtainable from the graph for this binding.
     */
    @Binds
    abstract VideoPlayContract.Model bindVideoPlayModel(VideoPlayModel model);
}
