/*
 * Dagger component that supplies TalentApplicationActivity's Inject members from
 * TalentApplicationModule and the bindings AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentApplicationModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentApplicationActivity

import dagger.Component

/**
 * ActivityScope objects are reused only within one built instance of this component.
 */
@ActivityScope
@Component(modules = [TalentApplicationModule::class], dependencies = [AppComponent::class])
interface TalentApplicationComponent {
    fun inject(activity: TalentApplicationActivity)
}
