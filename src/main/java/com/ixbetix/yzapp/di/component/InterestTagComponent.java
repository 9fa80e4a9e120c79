/*
 * Dagger component that injects InterestTagActivity using InterestTagModule, objects provided by
 * AppComponent, and the activity's InterestTagContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.InterestTagModule;
import com.ixbetix.yzapp.mvp.contract.InterestTagContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.InterestTagActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InterestTagModule.class, dependencies = AppComponent.class)
public interface InterestTagComponent {
    void inject(InterestTagActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view lets module provider methods take it as a parameter without the module
         * holding a reference.
         */
        @BindsInstance
        Builder view(InterestTagContract.View view);

        Builder appComponent(AppComponent appComponent);

        InterestTagComponent build();
    }
}
