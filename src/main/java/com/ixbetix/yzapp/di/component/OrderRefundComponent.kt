/*
 * Injects OrderRefundActivity and OrderRefundLogisticsActivity from one OrderRefundModule graph
 * plus the objects AppComponent exposes.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.OrderRefundModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderRefundLogisticsActivity

import dagger.Component

@ActivityScope
@Component(modules = [OrderRefundModule::class], dependencies = [AppComponent::class])
interface OrderRefundComponent {
    fun inject(activity: OrderRefundActivity)
    /**
     * Each activity needs its own overload because Dagger resolves members injection by the
     * declared parameter type.
     */
    fun inject(activity: OrderRefundLogisticsActivity)
}
