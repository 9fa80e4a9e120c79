/*
 * Dagger component that injects SquareTopicCollectionActivity from SquareTopicCollectionModule and
 * relies on AppComponent for dependencies the module does not bind.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.SquareTopicCollectionModule
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicCollectionActivity

import dagger.Component

@ActivityScope
@Component(modules = [SquareTopicCollectionModule::class], dependencies = [AppComponent::class])
interface SquareTopicCollectionComponent {
    /**
     * Sets only the activity's members marked Inject.
     */
    fun inject(activity: SquareTopicCollectionActivity)
}
