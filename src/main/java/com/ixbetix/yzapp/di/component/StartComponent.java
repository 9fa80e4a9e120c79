/*
 * Dagger component injecting StartActivity, GuideActivity and GuideFragment from StartModule,
 * AppComponent and one bound StartContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.StartModule;
import com.ixbetix.yzapp.mvp.contract.StartContract;
import com.ixbetix.yzapp.mvp.ui.activity.GuideActivity;
import com.ixbetix.yzapp.mvp.ui.activity.StartActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.GuideFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StartModule.class)
public interface StartComponent {
    void inject(StartActivity activity);
    void inject(GuideActivity activity);
    void inject(GuideFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StartContract.View view);

        Builder appComponent(AppComponent appComponent);

        StartComponent build();
    }
}
