/*
 * Dagger component supplying SearchVideoActivity with bindings from SearchVideoModule, from
 * AppComponent and from the bound SearchVideoContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.SearchVideoModule;
import com.ixbetix.yzapp.mvp.contract.SearchVideoContract;
import com.ixbetix.yzapp.mvp.ui.activity.video.SearchVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchVideoModule.class)
public interface SearchVideoComponent {
    void inject(SearchVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View instance is bound directly into the graph, so any binding can take
         * SearchVideoContract.View as a dependency; a null argument is rejected.
         */
        @BindsInstance
        Builder view(SearchVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchVideoComponent build();
    }
}
