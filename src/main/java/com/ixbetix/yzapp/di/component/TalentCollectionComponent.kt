/*
 * Dagger component that injects TalentCollectionActivity with bindings from TalentCollectionModule
 * and from AppComponent.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentCollectionModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentCollectionActivity

import dagger.Component

@ActivityScope
@Component(modules = [TalentCollectionModule::class], dependencies = [AppComponent::class])
interface TalentCollectionComponent {
    /**
     * Sets the activity's Inject members from this component's graph.
     */
    fun inject(activity: TalentCollectionActivity)
}
