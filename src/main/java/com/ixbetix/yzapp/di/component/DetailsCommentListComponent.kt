/*
 * Dagger component that supplies DetailsCommentListActivity with objects from
 * DetailsCommentListModule and the application-wide AppComponent.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.DetailsCommentListModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.DetailsCommentListActivity

import dagger.Component

/**
 * Scoped bindings live as long as this component instance.
 */
@ActivityScope
@Component(modules = [DetailsCommentListModule::class], dependencies = [AppComponent::class])
interface DetailsCommentListComponent {
    fun inject(activity: DetailsCommentListActivity)
}
