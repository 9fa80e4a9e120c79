/*
 * Dagger component interface, activity-scoped and dependent on AppComponent, whose BlindBoxModule
 * bindings serve both BlindBoxActivity and PaymentResultActivity.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.BlindBoxModule;
import com.ixbetix.yzapp.mvp.contract.BlindBoxContract;
import com.ixbetix.yzapp.mvp.ui.activity.BlindBoxActivity;
import com.ixbetix.yzapp.mvp.ui.activity.payment.PaymentResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BlindBoxModule.class, dependencies = AppComponent.class)
public interface BlindBoxComponent {
    void inject(BlindBoxActivity activity);
    /**
     * PaymentResultActivity is injected from the same graph, so it receives objects built around
     * the BlindBoxContract.View given to the builder.
     */
    void inject(PaymentResultActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BlindBoxContract.View view);

        Builder appComponent(AppComponent appComponent);

        BlindBoxComponent build();
    }
}
