/*
 * Dagger component that injects MessageDeepActivity from MessageDeepModule, AppComponent and the
 * bound MessageDeepContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MessageDeepModule;
import com.ixbetix.yzapp.mvp.contract.MessageDeepContract;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageDeepActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * This scope must match the scope on any scoped binding in MessageDeepModule; Dagger rejects a
 * different scope at compile time.
 */
@ActivityScope
@Component(modules = MessageDeepModule.class, dependencies = AppComponent.class)
public interface MessageDeepComponent {
    void inject(MessageDeepActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageDeepContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageDeepComponent build();
    }
}
