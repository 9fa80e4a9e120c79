/*
 * Dagger component that builds the object graph for PersonalListActivity, combining
 * PersonalListModule bindings with the objects AppComponent exposes and the View passed to the
 * builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.PersonalListModule;
import com.ixbetix.yzapp.mvp.contract.PersonalListContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalListModule.class)
public interface PersonalListComponent {
    void inject(PersonalListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given View so any binding in the graph can request PersonalListContract.View;
         * Dagger rejects a null argument here.
         */
        @BindsInstance
        Builder view(PersonalListContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalListComponent build();
    }
}
