/*
 * Dagger component that injects ProductPayActivity with bindings from ProductPayModule and
 * AppComponent's provision methods.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.ProductPayModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.ProductPayActivity

import dagger.Component

@ActivityScope
@Component(modules = [ProductPayModule::class], dependencies = [AppComponent::class])
interface ProductPayComponent {
    /**
     * This must run before the activity uses its injected members.
     */
    fun inject(activity: ProductPayActivity)
}
