/*
 * Dagger component that builds MyAddressEditActivity's graph from MyAddressEditModule,
 * AppComponent exports and the bound edit view.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyAddressEditModule;
import com.ixbetix.yzapp.mvp.contract.MyAddressEditContract;
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAddressEditModule.class, dependencies = AppComponent.class)
public interface MyAddressEditComponent {
    void inject(MyAddressEditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MyAddressEditContract.View view);

        /**
         * If this setter is never called, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        MyAddressEditComponent build();
    }
}
