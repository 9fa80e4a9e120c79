package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;
import com.ixbetix.yzapp.mvp.model.VideoViewpagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoViewpagerModule {

    /**
     * VideoViewpagerModel must itself be obtainable from the graph for this binding.
     */
    @Binds
    abstract VideoViewpagerContract.Model bindVideoViewpagerModel(VideoViewpagerModel model);
}
