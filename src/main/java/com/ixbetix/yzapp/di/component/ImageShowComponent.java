/*
 * Dagger component shared by ImageShowActivity and ImageShowFragment. It injects each from
 * ImageShowModule, AppComponent and one bound ImageShowContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ImageShowModule;
import com.ixbetix.yzapp.mvp.contract.ImageShowContract;
import com.ixbetix.yzapp.mvp.ui.activity.ImageShowActivity;
import com.ixbetix.yzapp.mvp.ui.fragment.ImageShowFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ImageShowModule.class, dependencies = AppComponent.class)
public interface ImageShowComponent {
    void inject(ImageShowActivity activity);
    /**
     * The fragment is injected under ActivityScope here. Scoped objects are shared only with
     * targets injected by the same built component instance.
     */
    void inject(ImageShowFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ImageShowContract.View view);

        Builder appComponent(AppComponent appComponent);

        ImageShowComponent build();
    }
}
