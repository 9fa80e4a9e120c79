/*
 * Dagger component that fills TalentCenterExtractionRecordActivity's Inject members using
 * TalentCenterExtractionRecordModule and AppComponent's provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentCenterExtractionRecordModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterExtractionRecordActivity

import dagger.Component

@ActivityScope
@Component(modules = [TalentCenterExtractionRecordModule::class], dependencies = [AppComponent::class])
interface TalentCenterExtractionRecordComponent {
    /**
     * Call this before the activity touches any injected field.
     */
    fun inject(activity: TalentCenterExtractionRecordActivity)
}
