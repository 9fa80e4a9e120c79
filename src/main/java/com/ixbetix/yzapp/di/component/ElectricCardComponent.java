/*
 * Activity-scoped Dagger component for the electric card screen, which gets DynamicPublish-style
 * wiring from ElectricCardModule, AppComponent and a builder-supplied view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ElectricCardModule;
import com.ixbetix.yzapp.mvp.contract.ElectricCardContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ElectricCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectricCardModule.class, dependencies = AppComponent.class)
public interface ElectricCardComponent {
    void inject(ElectricCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes available to ElectricCardModule's providers within this
         * component.
         */
        @BindsInstance
        Builder view(ElectricCardContract.View view);

        /**
         * Mandatory because AppComponent is a declared dependency; build() fails if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        ElectricCardComponent build();
    }
}
