/*
 * Dagger component that injects MyOrderActivity and MyOrderFragment from MyOrderModule and depends
 * on AppComponent for shared objects.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.MyOrderModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.MyOrderActivity
import com.ixbetix.yzapp.mvp.ui.fragment.MyOrderFragment

import dagger.Component

@ActivityScope
@Component(modules = [MyOrderModule::class], dependencies = [AppComponent::class])
interface MyOrderComponent {
    fun inject(activity: MyOrderActivity)
    /**
     * This call only sets the fragment's Inject members.
     */
    fun inject(fragment: MyOrderFragment)
}
