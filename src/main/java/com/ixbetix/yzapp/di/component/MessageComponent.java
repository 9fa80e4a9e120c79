/*
 * Dagger component serving MessageActivity and MessageImageTextActivity. Both are injected from
 * MessageModule and AppComponent, with whichever screen builds the component bound as
 * MessageContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MessageModule;
import com.ixbetix.yzapp.mvp.contract.MessageContract;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageActivity;
import com.ixbetix.yzapp.mvp.ui.activity.message.MessageImageTextActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
    /**
     * Each built component holds one view, so reusing an instance built for another screen would
     * inject that screen's view.
     */
    void inject(MessageImageTextActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
