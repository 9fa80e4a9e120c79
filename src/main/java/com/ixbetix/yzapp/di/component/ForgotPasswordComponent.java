/*
 * Dagger component that builds the forgot-password screen's dependency graph from
 * ForgotPasswordModule and the bindings AppComponent exports, then writes them into
 * ForgotPasswordActivity.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ForgotPasswordModule;
import com.ixbetix.yzapp.mvp.contract.ForgotPasswordContract;
import com.ixbetix.yzapp.mvp.ui.activity.login.ForgotPasswordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ForgotPasswordModule.class, dependencies = AppComponent.class)
public interface ForgotPasswordComponent {
    void inject(ForgotPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view can be injected anywhere in this graph, and Dagger's generated setter
         * rejects null with a NullPointerException.
         */
        @BindsInstance
        Builder view(ForgotPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ForgotPasswordComponent build();
    }
}
