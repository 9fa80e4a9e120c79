/*
 * Lets Dagger resolve the ActivityCenter contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract
import com.ixbetix.yzapp.mvp.model.ActivityCenterModel

import dagger.Module
import dagger.Provides

@Module
//构建ActivityCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ActivityCenterModule(private val view: ActivityCenterContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideActivityCenterView(): ActivityCenterContract.View {
        return view
    }

    /**
     * Binds ActivityCenterModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideActivityCenterModel(model: ActivityCenterModel): ActivityCenterContract.Model {
        return model
    }
}
