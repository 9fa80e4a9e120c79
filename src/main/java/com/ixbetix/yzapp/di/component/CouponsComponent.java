/*
 * Dagger component interface for the coupon screens, in which one CouponsModule graph, dependent
 * on AppComponent, injects four activities and two fragments, so every target draws on the same
 * view binding and activity-scoped objects of a given component instance.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.CouponsModule;
import com.ixbetix.yzapp.mvp.contract.CouponsContract;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsListActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultActivity;
import com.ixbetix.yzapp.mvp.ui.activity.coupons.CouponsResultEquityActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.CouponsFragment;
import com.ixbetix.yzapp.mvp.ui.fragment.CouponsItemFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponsModule.class, dependencies = AppComponent.class)
public interface CouponsComponent {
    void inject(CouponsActivity activity);

    void inject(CouponsListActivity activity);

    void inject(CouponsResultActivity activity);

    void inject(CouponsResultEquityActivity activity);

    /**
     * Fragments use this same component, so a fragment injected here receives objects built around
     * whichever CouponsContract.View was passed to the builder.
     */
    void inject(CouponsFragment fragment);

    void inject(CouponsItemFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CouponsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponsComponent build();
    }
}
