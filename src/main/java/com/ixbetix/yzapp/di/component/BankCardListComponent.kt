/*
 * Dagger component that injects BankCardListActivity with bindings from BankCardListModule and
 * AppComponent.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.BankCardListModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.BankCardListActivity

import dagger.Component

@ActivityScope
@Component(modules = [BankCardListModule::class], dependencies = [AppComponent::class])
interface BankCardListComponent {
    /**
     * Call this once the activity exists and before its injected fields are read.
     */
    fun inject(activity: BankCardListActivity)
}
