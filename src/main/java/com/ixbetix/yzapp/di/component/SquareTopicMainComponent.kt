/*
 * Injects SquareTopicMainActivity and SquareTopicMainFragment from one SquareTopicMainModule graph
 * plus the objects AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.SquareTopicMainModule
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicMainActivity
import com.ixbetix.yzapp.mvp.ui.fragment.SquareTopicMainFragment

import dagger.Component

@ActivityScope
@Component(modules = [SquareTopicMainModule::class], dependencies = [AppComponent::class])
interface SquareTopicMainComponent {
    fun inject(activity: SquareTopicMainActivity)
    /**
     * Dagger goes by the parameter type, so this overload serves the fragment whatever the
     * parameter is named.
     */
    fun inject(activity: SquareTopicMainFragment)
}
