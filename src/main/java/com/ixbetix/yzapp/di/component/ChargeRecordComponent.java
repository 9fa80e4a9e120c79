/*
 * Dagger component interface wiring ChargeRecordActivity, where ChargeRecordModule provides the
 * screen bindings and AppComponent the application-wide objects, all under ActivityScope.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChargeRecordModule;
import com.ixbetix.yzapp.mvp.contract.ChargeRecordContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargeRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChargeRecordModule.class, dependencies = AppComponent.class)
public interface ChargeRecordComponent {
    void inject(ChargeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound ChargeRecordContract.View is the single instance the graph hands to anything
         * asking for that view type.
         */
        @BindsInstance
        Builder view(ChargeRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeRecordComponent build();
    }
}
