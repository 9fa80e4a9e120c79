/*
 * Dagger component used for both OrderInquiryActivity and OrderInquiryFragment. It injects each
 * from OrderInquiryModule, AppComponent and a single bound OrderInquiryContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.OrderInquiryModule;
import com.ixbetix.yzapp.mvp.contract.OrderInquiryContract;
import com.ixbetix.yzapp.mvp.ui.activity.payment.OrderInquiryActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.OrderInquiryFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderInquiryModule.class, dependencies = AppComponent.class)
public interface OrderInquiryComponent {
    void inject(OrderInquiryActivity activity);
    /**
     * The fragment is injected under ActivityScope, so a separately built component for it gets
     * its own scoped instances, not the activity's.
     */
    void inject(OrderInquiryFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderInquiryContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderInquiryComponent build();
    }
}
