/*
 * Dagger component interface that supplies ChargeRechargePayActivity with dependencies drawn from
 * ChargeRechargePayModule and from the parent AppComponent.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChargeRechargePayModule;
import com.ixbetix.yzapp.mvp.contract.ChargeRechargePayContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRechargePayActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChargeRechargePayModule.class, dependencies = AppComponent.class)
public interface ChargeRechargePayComponent {
    void inject(ChargeRechargePayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the ChargeRechargePayContract.View instance, which together with appComponent
         * is a required builder input; build() rejects a builder missing either.
         */
        @BindsInstance
        Builder view(ChargeRechargePayContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeRechargePayComponent build();
    }
}
