/*
 * Dagger component that injects SearchShopActivity from SearchShopModule, AppComponent's exposed
 * objects and the View bound on the builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.SearchShopModule;
import com.ixbetix.yzapp.mvp.contract.SearchShopContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.SearchShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchShopModule.class)
public interface SearchShopComponent {
    void inject(SearchShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SearchShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchShopComponent build();
    }
}
