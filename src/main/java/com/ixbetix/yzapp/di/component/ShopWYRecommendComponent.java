/*
 * Dagger component serving ShopWYRecommendActivity and ShopWYRecommendFragment from
 * ShopWYRecommendModule, AppComponent and a bound ShopWYRecommendContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ShopWYRecommendModule;
import com.ixbetix.yzapp.mvp.contract.ShopWYRecommendContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.ShopWYRecommendActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ShopWYRecommendFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopWYRecommendModule.class)
public interface ShopWYRecommendComponent {
    void inject(ShopWYRecommendActivity activity);

    /**
     * The fragment uses this ActivityScope graph too; whichever screen builds the component must
     * pass its own ShopWYRecommendContract.View, and scoped instances are not shared between
     * separately built components.
     */
    void inject(ShopWYRecommendFragment activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopWYRecommendContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopWYRecommendComponent build();
    }
}
