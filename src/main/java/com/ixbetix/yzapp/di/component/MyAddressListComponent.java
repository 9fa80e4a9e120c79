/*
 * Dagger component that injects MyAddressListActivity with bindings from MyAddressListModule,
 * AppComponent and the supplied MyAddressListContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.MyAddressListModule;
import com.ixbetix.yzapp.mvp.contract.MyAddressListContract;
import com.ixbetix.yzapp.mvp.ui.activity.address.MyAddressListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyAddressListModule.class, dependencies = AppComponent.class)
public interface MyAddressListComponent {
    void inject(MyAddressListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound only as this exact declared type. Requesting a subtype or the concrete
         * activity class elsewhere in the graph does not match it.
         */
        @BindsInstance
        Builder view(MyAddressListContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyAddressListComponent build();
    }
}
