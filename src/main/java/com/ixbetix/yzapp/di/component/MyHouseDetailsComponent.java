/*
 * Dagger component that injects MyHouseDetailsActivity from MyHouseDetailsModule, AppComponent and
 * the supplied MyHouseDetailsContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyHouseDetailsModule;
import com.ixbetix.yzapp.mvp.contract.MyHouseDetailsContract;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyHouseDetailsModule.class, dependencies = AppComponent.class)
public interface MyHouseDetailsComponent {
    void inject(MyHouseDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyHouseDetailsContract.View view);

        /**
         * AppComponent must be passed in because this component declares it as a dependency.
         * Dagger reads only its exposed provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        MyHouseDetailsComponent build();
    }
}
