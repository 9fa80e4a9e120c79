/*
 * Dagger component giving SelectChargeProjectActivity its dependencies from
 * SelectChargeProjectModule, AppComponent and the SelectChargeProjectContract.View bound on the
 * builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.SelectChargeProjectModule;
import com.ixbetix.yzapp.mvp.contract.SelectChargeProjectContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.SelectChargeProjectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectChargeProjectModule.class)
public interface SelectChargeProjectComponent {
    void inject(SelectChargeProjectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the screen's View into the graph; view and appComponent must both be called before
         * build(), or build() throws IllegalStateException.
         */
        @BindsInstance
        Builder view(SelectChargeProjectContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectChargeProjectComponent build();
    }
}
