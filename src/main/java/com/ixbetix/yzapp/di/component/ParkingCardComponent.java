/*
 * Dagger component that injects ParkingCardActivity using ParkingCardModule, AppComponent and the
 * supplied ParkingCardContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingCardModule;
import com.ixbetix.yzapp.mvp.contract.ParkingCardContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingCardModule.class, dependencies = AppComponent.class)
public interface ParkingCardComponent {
    /**
     * Fills only members visible on ParkingCardActivity and its superclasses.
     */
    void inject(ParkingCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ParkingCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new graph, so separately built components do not share scoped
         * objects.
         */
        ParkingCardComponent build();
    }
}
