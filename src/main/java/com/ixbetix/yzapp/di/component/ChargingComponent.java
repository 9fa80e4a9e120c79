/*
 * Dagger component interface whose ChargingModule graph injects two screens, ChargingActivity and
 * ChargingListActivity, with AppComponent as its parent dependency.
 */
package com.ixbetix.yzapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ixbetix.yzapp.di.module.ChargingModule;
import com.ixbetix.yzapp.mvp.contract.ChargingContract;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingActivity;
import com.ixbetix.yzapp.mvp.ui.activity.charge.ChargingListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ChargingModule.class, dependencies = AppComponent.class)
public interface ChargingComponent {
    void inject(ChargingActivity activity);
    /**
     * ChargingListActivity shares this graph, so it is built against the same
     * ChargingContract.View, and one builder call binds one view per component instance.
     */
    void inject(ChargingListActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChargingContract.View view);
        Builder appComponent(AppComponent appComponent);
        ChargingComponent build();
    }
}
