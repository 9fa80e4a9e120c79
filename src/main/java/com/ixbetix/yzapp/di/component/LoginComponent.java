/*
 * Dagger component used by both login activities. Either one can build it, bind itself as
 * LoginContract.View, and then have its fields injected from LoginModule and AppComponent.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.LoginModule;
import com.ixbetix.yzapp.mvp.contract.LoginContract;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.LoginPswActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);
    /**
     * Each activity type needs its own overload, because Dagger injects by the exact parameter
     * type.
     */
    void inject(LoginPswActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LoginContract.View view);
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
