/*
 * Dagger component that supplies SearchTalentActivity's Inject members from SearchTalentModule and
 * the bindings AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.SearchTalentModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.SearchTalentActivity

import dagger.Component

/**
 * Scoped objects here live as long as this component.
 */
@ActivityScope
@Component(modules = [SearchTalentModule::class], dependencies = [AppComponent::class])
interface SearchTalentComponent {
    fun inject(activity: SearchTalentActivity)
}
