/*
 * Dagger component interface that injects AddPoiLocationActivity by combining AddPoiLocationModule
 * bindings with those exported by AppComponent, under activity scope.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.AddPoiLocationModule;
import com.ixbetix.yzapp.mvp.contract.AddPoiLocationContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.AddPoiLocationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddPoiLocationModule.class, dependencies = AppComponent.class)
public interface AddPoiLocationComponent {
    void inject(AddPoiLocationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the AddPoiLocationContract.View binding, and build() fails
         * if it or appComponent was never set.
         */
        @BindsInstance
        Builder view(AddPoiLocationContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddPoiLocationComponent build();
    }
}
