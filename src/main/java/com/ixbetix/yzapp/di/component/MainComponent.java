/*
 * Dagger component that assembles MainActivity's dependencies from MainModule, AppComponent
 * exports and the bound MainContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MainModule;
import com.ixbetix.yzapp.mvp.contract.MainContract;
import com.ixbetix.yzapp.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * Only types that AppComponent exposes through provision methods can be reached from this
         * graph; its internal bindings cannot.
         */
        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
