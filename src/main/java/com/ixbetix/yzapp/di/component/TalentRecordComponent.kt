/*
 * Dagger component that injects TalentRecordActivity from TalentRecordModule and the bindings
 * AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentRecordModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentRecordActivity

import dagger.Component

@ActivityScope
@Component(modules = [TalentRecordModule::class], dependencies = [AppComponent::class])
interface TalentRecordComponent {
    /**
     * The Inject fields on the given activity instance stay unset until this runs.
     */
    fun inject(activity: TalentRecordActivity)
}
