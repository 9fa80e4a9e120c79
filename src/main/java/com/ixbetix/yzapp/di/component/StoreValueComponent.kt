/*
 * Injects StoreValueActivity and StoreValueFragment from StoreValueModule, with AppComponent
 * supplying the shared app-level objects.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.StoreValueModule
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueActivity
import com.ixbetix.yzapp.mvp.ui.fragment.StoreValueFragment

import dagger.Component

@ActivityScope
@Component(modules = [StoreValueModule::class], dependencies = [AppComponent::class])
interface StoreValueComponent {
    fun inject(activity: StoreValueActivity)
    /**
     * This overload is resolved by parameter type, so it serves the fragment even though the
     * parameter is named activity.
     */
    fun inject(activity: StoreValueFragment)
}
