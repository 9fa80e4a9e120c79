/*
 * Dagger component that wires OrderEvaluationModule and AppComponent bindings into
 * OrderEvaluationActivity's Inject fields.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.OrderEvaluationModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderEvaluationActivity

import dagger.Component

/**
 * Ties scoped objects to the lifetime of one component instance, not the application's.
 */
@ActivityScope
@Component(modules = [OrderEvaluationModule::class], dependencies = [AppComponent::class])
interface OrderEvaluationComponent {
    fun inject(activity: OrderEvaluationActivity)
}
