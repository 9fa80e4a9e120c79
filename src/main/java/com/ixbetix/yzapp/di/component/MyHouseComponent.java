/*
 * Dagger component shared by MyHouseActivity and MyHouseSelectActivity. Both draw on MyHouseModule
 * and AppComponent, and the builder binds the calling screen as MyHouseContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyHouseModule;
import com.ixbetix.yzapp.mvp.contract.MyHouseContract;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseActivity;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyHouseModule.class, dependencies = AppComponent.class)
public interface MyHouseComponent {
    void inject(MyHouseActivity activity);
    /**
     * Both targets must work with the same module bindings, because one graph serves each of them.
     */
    void inject(MyHouseSelectActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyHouseContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyHouseComponent build();
    }
}
