/*
 * Activity-scoped Dagger component that injects both the comment details activity and fragment. It
 * takes the view from its builder and the other bindings from DetailsCommentModule and
 * AppComponent.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.DetailsCommentModule;
import com.ixbetix.yzapp.mvp.contract.DetailsCommentContract;
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.DetailsCommentFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DetailsCommentModule.class, dependencies = AppComponent.class)
public interface DetailsCommentComponent {
    void inject(DetailsCommentActivity activity);

    /**
     * The fragment uses the same component type, so it gets the same DetailsCommentContract
     * bindings as the activity.
     */
    void inject(DetailsCommentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the caller's view into the graph for module providers to request; a null view is
         * rejected.
         */
        @BindsInstance
        Builder view(DetailsCommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        DetailsCommentComponent build();
    }
}
