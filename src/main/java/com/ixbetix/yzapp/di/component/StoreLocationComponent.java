/*
 * Dagger component that injects StoreLocationActivity from StoreLocationModule, AppComponent's
 * exposed objects and the StoreLocationContract.View bound on the builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.StoreLocationModule;
import com.ixbetix.yzapp.mvp.contract.StoreLocationContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.StoreLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreLocationModule.class)
public interface StoreLocationComponent {
    void inject(StoreLocationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StoreLocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreLocationComponent build();
    }
}
