/*
 * Dagger component, scoped with FragmentScope, that injects ServicesFragment from ServicesModule,
 * AppComponent and the bound ServicesContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixbetix.yzapp.di.module.ServicesModule;
import com.ixbetix.yzapp.mvp.contract.ServicesContract;
import com.ixbetix.yzapp.mvp.ui.fragment.ServicesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ServicesModule.class)
public interface ServicesComponent {
    void inject(ServicesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ServicesContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServicesComponent build();
    }
}
