/*
 * Lets Dagger resolve the DetailsCommentList contract types: the view is the instance handed to
 * the constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.DetailsCommentListContract
import com.ixbetix.yzapp.mvp.model.DetailsCommentListModel

import dagger.Module
import dagger.Provides

@Module
//构建DetailsCommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class DetailsCommentListModule(private val view: DetailsCommentListContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideDetailsCommentListView(): DetailsCommentListContract.View {
        return view
    }

    /**
     * Binds DetailsCommentListModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideDetailsCommentListModel(model: DetailsCommentListModel): DetailsCommentListContract.Model {
        return model
    }
}
