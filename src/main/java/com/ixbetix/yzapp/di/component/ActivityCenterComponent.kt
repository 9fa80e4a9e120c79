/*
 * Wires ActivityCenterModule bindings, plus what AppComponent exposes, into two activities and two
 * fragments, which all share one ActivityScope lifetime per built component instance.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.ActivityCenterModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityCenterActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ActivityProgressActivity
import com.ixbetix.yzapp.mvp.ui.fragment.ActivityCenterFragment
import com.ixbetix.yzapp.mvp.ui.fragment.ActivityCenterItemFragment

import dagger.Component

/**
 * Objects bound with ActivityScope in the module are created once per component instance.
 */
@ActivityScope
@Component(modules = [ActivityCenterModule::class], dependencies = [AppComponent::class])
interface ActivityCenterComponent {
    fun inject(activity: ActivityCenterActivity)
    fun inject(activity: ActivityProgressActivity)
    fun inject(fragment: ActivityCenterFragment)
    fun inject(fragment: ActivityCenterItemFragment)
}
