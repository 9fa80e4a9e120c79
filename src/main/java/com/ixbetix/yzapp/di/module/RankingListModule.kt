/*
 * Lets Dagger resolve the RankingList contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.RankingListContract
import com.ixbetix.yzapp.mvp.model.RankingListModel

import dagger.Module
import dagger.Provides

@Module
//构建RankingListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RankingListModule(private val view: RankingListContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideRankingListView(): RankingListContract.View {
        return view
    }

    /**
     * Binds RankingListModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideRankingListModel(model: RankingListModel): RankingListContract.Model {
        return model
    }
}
