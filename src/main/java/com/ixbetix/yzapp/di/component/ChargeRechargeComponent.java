/*
 * Dagger component interface that injects ChargeRechargeActivity from ChargeRechargeModule plus
 * AppComponent dependencies; activity-scoped bindings live as long as the component instance.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChargeRechargeModule;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargeContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChargeRechargeModule.class, dependencies = AppComponent.class)
public interface ChargeRechargeComponent {
    void inject(ChargeRechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance directly into the graph as ChargeRechargeContract.View,
         * and it must be set before build().
         */
        @BindsInstance
        Builder view(ChargeRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeRechargeComponent build();
    }
}
