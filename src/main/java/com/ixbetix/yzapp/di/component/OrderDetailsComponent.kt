/*
 * One OrderDetailsModule graph injects four order-related activities and draws app-wide objects
 * from AppComponent. ActivityScope bindings are shared only among objects injected by the same
 * component instance.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.OrderDetailsModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderDetailsLogisticsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.OrderLogisticsActivity
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPaySuccessActivity

import dagger.Component

@ActivityScope
@Component(modules = [OrderDetailsModule::class], dependencies = [AppComponent::class])
interface OrderDetailsComponent {
    fun inject(activity: OrderDetailsActivity)
    fun inject(activity: OrderLogisticsActivity)
    fun inject(activity: OrderDetailsLogisticsActivity)
    /**
     * ProductPaySuccessActivity is injected from this graph, not from ProductPayComponent's
     * module.
     */
    fun inject(activity: ProductPaySuccessActivity)
}
