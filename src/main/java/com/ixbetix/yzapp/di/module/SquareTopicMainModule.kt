/*
 * Lets Dagger resolve the SquareTopicMain contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.SquareTopicMainContract
import com.ixbetix.yzapp.mvp.model.SquareTopicMainModel

import dagger.Module
import dagger.Provides

@Module
//构建SquareTopicMainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SquareTopicMainModule(private val view: SquareTopicMainContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicMainView(): SquareTopicMainContract.View {
        return view
    }

    /**
     * Binds SquareTopicMainModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicMainModel(model: SquareTopicMainModel): SquareTopicMainContract.Model {
        return model
    }
}
