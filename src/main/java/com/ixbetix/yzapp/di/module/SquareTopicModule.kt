/*
 * Lets Dagger resolve the SquareTopic contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.SquareTopicContract
import com.ixbetix.yzapp.mvp.model.SquareTopicModel

import dagger.Module
import dagger.Provides

@Module
//构建SquareTopicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SquareTopicModule(private val view: SquareTopicContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicView(): SquareTopicContract.View {
        return view
    }

    /**
     * Binds SquareTopicModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicModel(model: SquareTopicModel): SquareTopicContract.Model {
        return model
    }
}
