/*
 * Hands Dagger the collection screen's view and model as contract interfaces, both held once per
 * activity scope.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract
import com.ixbetix.yzapp.mvp.model.TalentCollectionModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentCollectionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentCollectionModule(private val view: TalentCollectionContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentCollectionView(): TalentCollectionContract.View {
        // Returns the instance passed to the constructor, so a new module is needed for each view
        // instance.
        return view
    }

    @ActivityScope
    @Provides
    fun provideTalentCollectionModel(model: TalentCollectionModel): TalentCollectionContract.Model {
        return model
    }
}
