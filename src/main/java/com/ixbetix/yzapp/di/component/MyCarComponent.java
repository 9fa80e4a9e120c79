/*
 * Dagger component serving MyCarActivity and MyCarListActivity. Both are injected from MyCarModule
 * and AppComponent, with one MyCarContract.View bound per built instance.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyCarModule;
import com.ixbetix.yzapp.mvp.contract.MyCarContract;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarActivity;
import com.ixbetix.yzapp.mvp.ui.activity.parking.MyCarListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyCarModule.class, dependencies = AppComponent.class)
public interface MyCarComponent {
    void inject(MyCarActivity activity);
    /**
     * Adding another screen here means adding another inject overload for its concrete type.
     */
    void inject(MyCarListActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyCarContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyCarComponent build();
    }
}
