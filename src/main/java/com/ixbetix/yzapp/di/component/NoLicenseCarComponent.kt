/*
 * Dagger component that injects NoLicenseCarActivity using NoLicenseCarModule bindings and the
 * provision methods AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.NoLicenseCarModule
import com.ixbetix.yzapp.mvp.ui.activity.parking.NoLicenseCarActivity

import dagger.Component

@ActivityScope
@Component(modules = [NoLicenseCarModule::class], dependencies = [AppComponent::class])
interface NoLicenseCarComponent {
    /**
     * Sets the activity's Inject members from this graph.
     */
    fun inject(activity: NoLicenseCarActivity)
}
