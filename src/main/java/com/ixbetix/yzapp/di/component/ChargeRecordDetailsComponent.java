/*
 * Dagger component interface that performs member injection on ChargeRecordDetailsActivity using
 * ChargeRecordDetailsModule and the AppComponent dependency.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChargeRecordDetailsModule;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChargeRecordDetailsModule.class, dependencies = AppComponent.class)
public interface ChargeRecordDetailsComponent {
    void inject(ChargeRecordDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both view and appComponent must be called before build(), and the view is bound as
         * ChargeRecordDetailsContract.View for the whole component.
         */
        @BindsInstance
        Builder view(ChargeRecordDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeRecordDetailsComponent build();
    }
}
