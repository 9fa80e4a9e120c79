/*
 * Dagger component serving two shop screens, ProductDetailsActivity and
 * ProductDetailsEquityActivity, from one graph built out of ProductDetailsModule, AppComponent's
 * exposed objects and the bound ProductDetailsContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ProductDetailsModule;
import com.ixbetix.yzapp.mvp.contract.ProductDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductDetailsEquityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProductDetailsModule.class)
public interface ProductDetailsComponent {
    void inject(ProductDetailsActivity activity);

    void inject(ProductDetailsEquityActivity ProductDetailsEquityActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ProductDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProductDetailsComponent build();
    }
}
