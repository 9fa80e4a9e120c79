/*
 * Lets Dagger resolve the SquareTopicCollection contract types: the view is the instance handed to
 * the constructor, while the model is built from the graph and handed in as a parameter.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.SquareTopicCollectionContract
import com.ixbetix.yzapp.mvp.model.SquareTopicCollectionModel

import dagger.Module
import dagger.Provides

@Module
//构建SquareTopicCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SquareTopicCollectionModule(private val view: SquareTopicCollectionContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicCollectionView(): SquareTopicCollectionContract.View {
        return view
    }

    /**
     * Binds SquareTopicCollectionModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideSquareTopicCollectionModel(model: SquareTopicCollectionModel): SquareTopicCollectionContract.Model {
        return model
    }
}
