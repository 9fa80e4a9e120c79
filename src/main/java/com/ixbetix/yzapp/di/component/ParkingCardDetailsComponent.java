/*
 * Dagger component that supplies ParkingCardDetailsActivity from ParkingCardDetailsModule, objects
 * exported by AppComponent, and the bound details view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingCardDetailsModule;
import com.ixbetix.yzapp.mvp.contract.ParkingCardDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingCardDetailsModule.class, dependencies = AppComponent.class)
public interface ParkingCardDetailsComponent {
    /**
     * Dagger generates a members injector for this exact activity type.
     */
    void inject(ParkingCardDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ParkingCardDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either the view or AppComponent was not set on this
         * builder.
         */
        ParkingCardDetailsComponent build();
    }
}
