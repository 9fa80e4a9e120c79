/*
 * Lets Dagger resolve the SearchTalent contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.SearchTalentContract
import com.ixbetix.yzapp.mvp.model.SearchTalentModel

import dagger.Module
import dagger.Provides

@Module
//构建SearchTalentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SearchTalentModule(private val view: SearchTalentContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideSearchTalentView(): SearchTalentContract.View {
        return view
    }

    /**
     * Binds SearchTalentModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideSearchTalentModel(model: SearchTalentModel): SearchTalentContract.Model {
        return model
    }
}
