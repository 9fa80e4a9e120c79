/*
 * Injects RankingListActivity and RankingListFragment from RankingListModule, with AppComponent as
 * the source of app-wide dependencies.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.RankingListModule
import com.ixbetix.yzapp.mvp.ui.activity.shop.RankingListActivity
import com.ixbetix.yzapp.mvp.ui.fragment.RankingListFragment

import dagger.Component

@ActivityScope
@Component(modules = [RankingListModule::class], dependencies = [AppComponent::class])
interface RankingListComponent {
    fun inject(activity: RankingListActivity)
    /**
     * A separately built component instance gives the fragment its own ActivityScope objects.
     */
    fun inject(fragment: RankingListFragment)
}
