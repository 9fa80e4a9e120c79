/*
 * Dagger component that fills SquareTopicActivity's injected members from SquareTopicModule and
 * AppComponent.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.SquareTopicModule
import com.ixbetix.yzapp.mvp.ui.activity.video.SquareTopicActivity

import dagger.Component

/**
 * Only AppComponent's provision methods are visible here, not its whole graph.
 */
@ActivityScope
@Component(modules = [SquareTopicModule::class], dependencies = [AppComponent::class])
interface SquareTopicComponent {
    fun inject(activity: SquareTopicActivity)
}
