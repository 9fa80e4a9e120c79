/*
 * Dagger component interface that injects ChooseTopicActivity with bindings from ChooseTopicModule
 * and AppComponent, scoped to the activity.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChooseTopicModule;
import com.ixbetix.yzapp.mvp.contract.ChooseTopicContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.ChooseTopicActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChooseTopicModule.class, dependencies = AppComponent.class)
public interface ChooseTopicComponent {
    void inject(ChooseTopicActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's ChooseTopicContract.View, and build() needs both it and appComponent
         * supplied first.
         */
        @BindsInstance
        Builder view(ChooseTopicContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChooseTopicComponent build();
    }
}
