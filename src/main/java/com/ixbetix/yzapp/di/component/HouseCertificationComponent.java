/*
 * One Dagger graph serves three certification screens. Each activity's injected fields come from
 * HouseCertificationModule, AppComponent and a single bound HouseCertificationContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.HouseCertificationModule;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationContract;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationCityActivity;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HouseCertificationModule.class, dependencies = AppComponent.class)
public interface HouseCertificationComponent {
    /**
     * Members injection goes by the declared parameter type, so fields declared only in a subclass
     * of these activities are not filled.
     */
    void inject(HouseCertificationActivity activity);
    void inject(HouseCertificationCityActivity activity);
    void inject(HouseCertificationPhotoActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Whichever screen builds the component supplies itself here as the one view.
         */
        @BindsInstance
        Builder view(HouseCertificationContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseCertificationComponent build();
    }
}
