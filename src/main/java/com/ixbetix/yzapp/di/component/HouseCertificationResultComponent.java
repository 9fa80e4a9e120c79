/*
 * Dagger component that supplies HouseCertificationResultActivity from
 * HouseCertificationResultModule, the objects AppComponent exposes, and the bound result view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.HouseCertificationResultModule;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationResultContract;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationResultActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HouseCertificationResultModule.class, dependencies = AppComponent.class)
public interface HouseCertificationResultComponent {
    void inject(HouseCertificationResultActivity activity);

    /**
     * This builder has no module setter, so Dagger must create HouseCertificationResultModule
     * itself. The module must therefore be abstract, all-static, or have a no-argument
     * constructor.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HouseCertificationResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseCertificationResultComponent build();
    }
}
