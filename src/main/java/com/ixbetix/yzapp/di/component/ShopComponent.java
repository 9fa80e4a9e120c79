/*
 * Dagger component shared by ShopFragment, ShopItemFragment and ShopActivity; all three draw on
 * ShopModule, AppComponent and one bound ShopContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixbetix.yzapp.di.module.ShopModule;
import com.ixbetix.yzapp.mvp.contract.ShopContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope applies to every inject target here, ShopActivity included: scoped bindings are
 * single per built component, so screens that each build a ShopComponent get separate instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopModule.class)
public interface ShopComponent {
    void inject(ShopFragment fragment);

    void inject(ShopItemFragment fragment);

    void inject(ShopActivity fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopComponent build();
    }
}
