/*
 * Dagger component that injects UniversalPaymentActivity from UniversalPaymentModule, AppComponent
 * and the bound UniversalPaymentContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.UniversalPaymentModule;
import com.ixbetix.yzapp.mvp.contract.UniversalPaymentContract;
import com.ixbetix.yzapp.mvp.ui.activity.payment.UniversalPaymentActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UniversalPaymentModule.class)
public interface UniversalPaymentComponent {
    void inject(UniversalPaymentActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the given View into the graph so any binding can request
         * UniversalPaymentContract.View; passing null fails, and build() throws
         * IllegalStateException if this call or appComponent is skipped.
         */
        @BindsInstance
        Builder view(UniversalPaymentContract.View view);

        Builder appComponent(AppComponent appComponent);

        UniversalPaymentComponent build();
    }
}
