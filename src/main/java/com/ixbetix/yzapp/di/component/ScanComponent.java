/*
 * Dagger component shared by ScanActivity and ScanTextActivity; both are injected from ScanModule,
 * AppComponent and one bound ScanContract.View.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ScanModule;
import com.ixbetix.yzapp.mvp.contract.ScanContract;
import com.ixbetix.yzapp.mvp.ui.activity.ScanActivity;
import com.ixbetix.yzapp.mvp.ui.activity.ScanTextActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ScanModule.class)
public interface ScanComponent {
    void inject(ScanActivity activity);
    void inject(ScanTextActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ScanContract.View view);

        Builder appComponent(AppComponent appComponent);

        ScanComponent build();
    }
}
