/*
 * Injects TalentCenterActivity and TalentCenterFragment from TalentCenterModule and draws app-wide
 * objects from AppComponent's provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentCenterModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCenterActivity
import com.ixbetix.yzapp.mvp.ui.fragment.TalentCenterFragment

import dagger.Component

@ActivityScope
@Component(modules = [TalentCenterModule::class], dependencies = [AppComponent::class])
interface TalentCenterComponent {
    fun inject(activity: TalentCenterActivity)
    /**
     * Called with a fragment, this fills only that fragment's Inject members.
     */
    fun inject(fragment: TalentCenterFragment)
}
