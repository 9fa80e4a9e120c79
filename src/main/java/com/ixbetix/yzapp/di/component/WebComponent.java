/*
 * Dagger component shared by WebActivity and WebNoTitleActivity, injecting both from WebModule,
 * AppComponent and a bound WebContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.WebModule;
import com.ixbetix.yzapp.mvp.contract.WebContract;
import com.ixbetix.yzapp.mvp.ui.activity.WebActivity;
import com.ixbetix.yzapp.mvp.ui.activity.WebNoTitleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebModule.class)
public interface WebComponent {
    void inject(WebActivity activity);
    void inject(WebNoTitleActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WebContract.View view);

        Builder appComponent(AppComponent appComponent);

        WebComponent build();
    }
}
