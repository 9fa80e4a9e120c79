/*
 * Dagger component that wires HomeFragment from HomeModule, the objects AppComponent exports, and
 * the fragment's HomeContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixbetix.yzapp.di.module.HomeModule;
import com.ixbetix.yzapp.mvp.contract.HomeContract;
import com.ixbetix.yzapp.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Because this is FragmentScope, HomeModule bindings must be unscoped or FragmentScope, or Dagger
 * fails at compile time.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);
        Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }
}
