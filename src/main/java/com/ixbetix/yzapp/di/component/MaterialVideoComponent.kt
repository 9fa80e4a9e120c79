/*
 * Shares one MaterialVideoModule graph across MaterialVideoActivity, MaterialVideoFragment and
 * MaterialVideoSearcActivity, with AppComponent supplying the app-wide objects.
 */
package com.ixbetix.yzapp.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.di.module.MaterialVideoModule
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoActivity
import com.ixbetix.yzapp.mvp.ui.activity.video.MaterialVideoSearcActivity
import com.ixbetix.yzapp.mvp.ui.fragment.MaterialVideoFragment

import dagger.Component

@ActivityScope
@Component(modules = [MaterialVideoModule::class], dependencies = [AppComponent::class])
interface MaterialVideoComponent {
    fun inject(activity: MaterialVideoActivity)
    fun inject(fragment: MaterialVideoFragment)
    /**
     * Dagger matches members injection on the exact parameter type, so this overload serves
     * MaterialVideoSearcActivity whatever the parameter is named.
     */
    fun inject(fragment: MaterialVideoSearcActivity)
}
