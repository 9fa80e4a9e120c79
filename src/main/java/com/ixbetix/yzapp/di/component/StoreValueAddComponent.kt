/*
 * Dagger component that injects StoreValueAddActivity with objects from StoreValueAddModule and
 * AppComponent's provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.StoreValueAddModule
import com.ixbetix.yzapp.mvp.ui.activity.parking.StoreValueAddActivity

import dagger.Component

@ActivityScope
@Component(modules = [StoreValueAddModule::class], dependencies = [AppComponent::class])
interface StoreValueAddComponent {
    /**
     * The activity's Inject fields stay unset until this is called.
     */
    fun inject(activity: StoreValueAddActivity)
}
