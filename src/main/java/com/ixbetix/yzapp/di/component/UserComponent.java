/*
 * Dagger component shared by UserFragment, UserActivity, UserVideoActivity and SettingsActivity,
 * all fed from UserModule, AppComponent and one bound UserContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ixbetix.yzapp.di.module.UserModule;
import com.ixbetix.yzapp.mvp.contract.UserContract;
import com.ixbetix.yzapp.mvp.ui.activity.SettingsActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserActivity;
import com.ixbetix.yzapp.mvp.ui.activity.UserVideoActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.UserFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope applies to all four targets: scoped bindings exist once per built component, so
 * each screen that builds its own UserComponent gets its own instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserFragment fragment);
    void inject(UserActivity fragment);
    void inject(UserVideoActivity fragment);
    void inject(SettingsActivity fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
