/*
 * Dagger component that supplies TalentFootprintActivity's injected members from
 * TalentFootprintModule plus what AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentFootprintModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentFootprintActivity

import dagger.Component

/**
 * ActivityScope bindings are kept for the lifetime of this component instance.
 */
@ActivityScope
@Component(modules = [TalentFootprintModule::class], dependencies = [AppComponent::class])
interface TalentFootprintComponent {
    fun inject(activity: TalentFootprintActivity)
}
