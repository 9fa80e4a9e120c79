/*
 * Dagger component that fills TalentRevenueActivity's Inject members with TalentRevenueModule
 * bindings and AppComponent's provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentRevenueModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRevenueActivity

import dagger.Component

@ActivityScope
@Component(modules = [TalentRevenueModule::class], dependencies = [AppComponent::class])
interface TalentRevenueComponent {
    /**
     * Call this before the activity reads its injected members.
     */
    fun inject(activity: TalentRevenueActivity)
}
