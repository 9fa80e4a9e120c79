/*
 * Activity-scoped Dagger component for the device guard screen, built from DeviceGuardModule, the
 * app-wide AppComponent and a view passed to its builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.DeviceGuardModule;
import com.ixbetix.yzapp.mvp.contract.DeviceGuardContract;
import com.ixbetix.yzapp.mvp.ui.activity.device.DeviceGuardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DeviceGuardModule.class, dependencies = AppComponent.class)
public interface DeviceGuardComponent {
    void inject(DeviceGuardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable, so the module's providers can depend on
         * DeviceGuardContract.View.
         */
        @BindsInstance
        Builder view(DeviceGuardContract.View view);

        /**
         * Required dependency; build() fails if it was never set.
         */
        Builder appComponent(AppComponent appComponent);

        DeviceGuardComponent build();
    }
}
