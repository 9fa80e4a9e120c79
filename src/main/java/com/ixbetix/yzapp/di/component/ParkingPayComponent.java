/*
 * Dagger component that assembles ParkingPayActivity's dependencies from ParkingPayModule,
 * AppComponent and the bound ParkingPayContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingPayModule;
import com.ixbetix.yzapp.mvp.contract.ParkingPayContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in ParkingPayModule must use ActivityScope; Dagger rejects other scopes here at
 * compile time.
 */
@ActivityScope
@Component(modules = ParkingPayModule.class, dependencies = AppComponent.class)
public interface ParkingPayComponent {
    void inject(ParkingPayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here makes it available as a parameter to module provider methods.
         */
        @BindsInstance
        Builder view(ParkingPayContract.View view);

        Builder appComponent(AppComponent appComponent);

        ParkingPayComponent build();
    }
}
