/*
 * Dagger component that injects TalentCenterExtractionActivity from TalentCenterExtractionModule
 * and the bindings AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentCenterExtractionModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionActivity

import dagger.Component

/**
 * Scoped bindings are created once per instance of this component, not once per injection call.
 */
@ActivityScope
@Component(modules = [TalentCenterExtractionModule::class], dependencies = [AppComponent::class])
interface TalentCenterExtractionComponent {
    fun inject(activity: TalentCenterExtractionActivity)
}
