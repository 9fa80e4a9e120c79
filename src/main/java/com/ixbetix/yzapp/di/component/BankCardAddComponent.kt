/*
 * Dagger component that fills BankCardAddActivity's Inject fields from BankCardAddModule and from
 * whatever AppComponent exposes through its provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.BankCardAddModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardAddActivity

import dagger.Component

@ActivityScope
@Component(modules = [BankCardAddModule::class], dependencies = [AppComponent::class])
interface BankCardAddComponent {
    fun inject(activity: BankCardAddActivity)
}
