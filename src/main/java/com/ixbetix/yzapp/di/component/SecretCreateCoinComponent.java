/*
 * Dagger component injecting SecretCreateCoinActivity, with its graph assembled from
 * SecretCreateCoinModule, AppComponent and the bound SecretCreateCoinContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.SecretCreateCoinModule;
import com.ixbetix.yzapp.mvp.contract.SecretCreateCoinContract;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCreateCoinActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecretCreateCoinModule.class)
public interface SecretCreateCoinComponent {
    void inject(SecretCreateCoinActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SecretCreateCoinContract.View view);

        /**
         * Required before build(), which throws IllegalStateException otherwise; only
         * AppComponent's provision methods reach this graph.
         */
        Builder appComponent(AppComponent appComponent);

        SecretCreateCoinComponent build();
    }
}
