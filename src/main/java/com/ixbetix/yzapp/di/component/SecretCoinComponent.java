/*
 * Dagger component injecting SecretCoinActivity from SecretCoinModule, AppComponent's exposed
 * objects and the SecretCoinContract.View given to the builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.SecretCoinModule;
import com.ixbetix.yzapp.mvp.contract.SecretCoinContract;
import com.ixbetix.yzapp.mvp.ui.activity.secretcoin.SecretCoinActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SecretCoinModule.class)
public interface SecretCoinComponent {
    void inject(SecretCoinActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SecretCoinContract.View view);

        Builder appComponent(AppComponent appComponent);

        SecretCoinComponent build();
    }
}
