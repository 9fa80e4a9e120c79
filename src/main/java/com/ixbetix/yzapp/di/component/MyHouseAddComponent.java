/*
 * Dagger component that fills MyHouseAddActivity's injected fields from MyHouseAddModule,
 * AppComponent exports and the bound add-house view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyHouseAddModule;
import com.ixbetix.yzapp.mvp.contract.MyHouseAddContract;
import com.ixbetix.yzapp.mvp.ui.activity.house.MyHouseAddActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Each ActivityScope binding has one instance, which lives as long as the component object that
 * created it.
 */
@ActivityScope
@Component(modules = MyHouseAddModule.class, dependencies = AppComponent.class)
public interface MyHouseAddComponent {
    void inject(MyHouseAddActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyHouseAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyHouseAddComponent build();
    }
}
