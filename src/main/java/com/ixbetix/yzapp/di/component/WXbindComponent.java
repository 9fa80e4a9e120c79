/*
 * Dagger component shared by WXbindActivity and MobileBindActivity, injecting both from
 * WXbindModule, AppComponent and one bound WXbindContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.WXbindModule;
import com.ixbetix.yzapp.mvp.contract.WXbindContract;
import com.ixbetix.yzapp.mvp.ui.activity.login.MobileBindActivity;
import com.ixbetix.yzapp.mvp.ui.activity.login.WXbindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WXbindModule.class)
public interface WXbindComponent {
    void inject(WXbindActivity activity);
    void inject(MobileBindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WXbindContract.View view);

        Builder appComponent(AppComponent appComponent);

        WXbindComponent build();
    }
}
