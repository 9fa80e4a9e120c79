/*
 * Activity-scoped Dagger component for the dynamic publish screen, combining DynamicPublishModule,
 * the AppComponent dependency and the builder-supplied view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.DynamicPublishModule;
import com.ixbetix.yzapp.mvp.contract.DynamicPublishContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.DynamicPublishActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DynamicPublishModule.class, dependencies = AppComponent.class)
public interface DynamicPublishComponent {
    void inject(DynamicPublishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Adds the view to the graph as is; Dagger rejects null here unless the parameter is
         * marked nullable.
         */
        @BindsInstance
        Builder view(DynamicPublishContract.View view);

        /**
         * Must be set before build(), which throws otherwise.
         */
        Builder appComponent(AppComponent appComponent);

        DynamicPublishComponent build();
    }
}
