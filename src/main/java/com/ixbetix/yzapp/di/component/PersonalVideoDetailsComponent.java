/*
 * Dagger component that wires PersonalVideoDetailsActivity, with bindings from
 * PersonalVideoDetailsModule, from the objects AppComponent exposes and from the View instance
 * handed to the builder.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.PersonalVideoDetailsModule;
import com.ixbetix.yzapp.mvp.contract.PersonalVideoDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.PersonalVideoDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalVideoDetailsModule.class)
public interface PersonalVideoDetailsComponent {
    void inject(PersonalVideoDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PersonalVideoDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalVideoDetailsComponent build();
    }
}
