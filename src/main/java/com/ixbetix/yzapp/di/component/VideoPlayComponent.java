/*
 * Dagger component shared by ImageTextActivity, VideoPlayActivity and VideoPlayPopActivity,
 * injecting each from VideoPlayModule, AppComponent and one bound VideoPlayContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.VideoPlayModule;
import com.ixbetix.yzapp.mvp.contract.VideoPlayContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.ImageTextActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayActivity;
import com.ixbetix.yzapp.mvp.ui.activity.video.VideoPlayPopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = VideoPlayModule.class)
public interface VideoPlayComponent {
    void inject(ImageTextActivity activity);
    void inject(VideoPlayActivity activity);
    void inject(VideoPlayPopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VideoPlayContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoPlayComponent build();
    }
}
