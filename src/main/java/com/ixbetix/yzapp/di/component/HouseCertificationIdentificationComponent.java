/*
 * Dagger component that injects HouseCertificationIdentificationActivity from its module,
 * AppComponent and the supplied view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.HouseCertificationIdentificationModule;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationIdentificationContract;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationIdentificationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings are created once per built component, so each build() yields fresh scoped
 * instances.
 */
@ActivityScope
@Component(modules = HouseCertificationIdentificationModule.class, dependencies = AppComponent.class)
public interface HouseCertificationIdentificationComponent {
    void inject(HouseCertificationIdentificationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HouseCertificationIdentificationContract.View view);

        /**
         * build() throws IllegalStateException if this dependency or the view was never set.
         */
        Builder appComponent(AppComponent appComponent);

        HouseCertificationIdentificationComponent build();
    }
}
