/*
 * Dagger component that builds ParkingCardAddActivity's dependencies from ParkingCardAddModule,
 * AppComponent exports and the bound add-card view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingCardAddModule;
import com.ixbetix.yzapp.mvp.contract.ParkingCardAddContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingCardAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingCardAddModule.class, dependencies = AppComponent.class)
public interface ParkingCardAddComponent {
    void inject(ParkingCardAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The generated setter rejects a null view with a NullPointerException unless the
         * parameter is marked nullable.
         */
        @BindsInstance
        Builder view(ParkingCardAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        ParkingCardAddComponent build();
    }
}
