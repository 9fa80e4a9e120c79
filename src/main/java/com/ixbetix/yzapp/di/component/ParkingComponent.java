/*
 * Dagger component that injects ParkingActiity from ParkingModule, AppComponent exports and the
 * bound ParkingContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingModule;
import com.ixbetix.yzapp.mvp.contract.ParkingContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingActiity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingModule.class, dependencies = AppComponent.class)
public interface ParkingComponent {
    /**
     * Only the exact ParkingActiity type has its members injected through this overload.
     */
    void inject(ParkingActiity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ParkingContract.View view);

        /**
         * Supplies the application-wide graph; only the bindings it exposes are visible here.
         */
        Builder appComponent(AppComponent appComponent);

        ParkingComponent build();
    }
}
