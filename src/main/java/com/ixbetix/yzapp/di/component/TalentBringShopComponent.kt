/*
 * Injects TalentBringShopActivity and TalentBringShopListActivity from one TalentBringShopModule
 * graph and depends on AppComponent for app-wide objects.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.TalentBringShopModule
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopActivity
import com.ixbetix.yzapp.mvp.ui.activity.talent.TalentBringShopListActivity

import dagger.Component

@ActivityScope
@Component(modules = [TalentBringShopModule::class], dependencies = [AppComponent::class])
interface TalentBringShopComponent {
    fun inject(activity: TalentBringShopActivity)
    /**
     * Each screen type needs its own overload because Dagger resolves injection by the declared
     * type.
     */
    fun inject(activity: TalentBringShopListActivity)
}
