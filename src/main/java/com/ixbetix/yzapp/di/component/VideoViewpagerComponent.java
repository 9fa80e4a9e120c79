/*
 * Dagger component that injects VideoViewPagerFragment from VideoViewpagerModule, AppComponent and
 * the bound VideoViewpagerContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.VideoViewpagerModule;
import com.ixbetix.yzapp.mvp.contract.VideoViewpagerContract;
import com.ixbetix.yzapp.mvp.ui.fragment.VideoViewPagerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The only target is a fragment, but the graph uses ActivityScope; scoped bindings are single per
 * built component instance, not shared across fragments that each build one.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoViewpagerModule.class)
public interface VideoViewpagerComponent {
    void inject(VideoViewPagerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoViewpagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoViewpagerComponent build();
    }
}
