/*
 * Dagger component for HouseCertificationListActivity that merges HouseCertificationListModule
 * bindings with AppComponent exports and the bound list view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.HouseCertificationListModule;
import com.ixbetix.yzapp.mvp.contract.HouseCertificationListContract;
import com.ixbetix.yzapp.mvp.ui.activity.certification.HouseCertificationListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = HouseCertificationListModule.class, dependencies = AppComponent.class)
public interface HouseCertificationListComponent {
    void inject(HouseCertificationListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null fails at once in the generated builder with a NullPointerException.
         */
        @BindsInstance
        Builder view(HouseCertificationListContract.View view);

        Builder appComponent(AppComponent appComponent);

        HouseCertificationListComponent build();
    }
}
