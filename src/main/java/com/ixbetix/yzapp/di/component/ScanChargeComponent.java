/*
 * Dagger component giving ScanChargeActivity its dependencies from ScanChargeModule, AppComponent
 * and the bound ScanChargeContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ScanChargeModule;
import com.ixbetix.yzapp.mvp.contract.ScanChargeContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ScanChargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScanChargeModule.class)
public interface ScanChargeComponent {
    void inject(ScanChargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScanChargeContract.View view);

        /**
         * AppComponent is a component dependency, so only the objects it exposes through provision
         * methods are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        ScanChargeComponent build();
    }
}
