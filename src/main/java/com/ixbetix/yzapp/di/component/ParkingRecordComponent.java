/*
 * Dagger component serving ParkingRecordActivity and ParkingRecordFragment. It injects each from
 * ParkingRecordModule, AppComponent and one bound ParkingRecordContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ParkingRecordModule;
import com.ixbetix.yzapp.mvp.contract.ParkingRecordContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.ParkingRecordActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ParkingRecordFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ParkingRecordModule.class, dependencies = AppComponent.class)
public interface ParkingRecordComponent {
    void inject(ParkingRecordActivity activity);
    /**
     * The fragment is also injected under ActivityScope. It shares scoped objects with the
     * activity only if both are injected by the same component instance.
     */
    void inject(ParkingRecordFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ParkingRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ParkingRecordComponent build();
    }
}
