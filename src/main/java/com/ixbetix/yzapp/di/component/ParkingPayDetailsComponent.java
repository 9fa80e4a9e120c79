/*
 * Dagger component that injects ParkingPayDetailsActivity from ParkingPayDetailsModule,
 * AppComponent exports and the supplied ParkingPayDetailsContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingPayDetailsModule;
import com.ixbetix.yzapp.mvp.contract.ParkingPayDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingPayDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingPayDetailsModule.class, dependencies = AppComponent.class)
public interface ParkingPayDetailsComponent {
    /**
     * Each call assigns the activity's injected fields from this component's graph.
     */
    void inject(ParkingPayDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ParkingPayDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or AppComponent setter was skipped.
         */
        ParkingPayDetailsComponent build();
    }
}
