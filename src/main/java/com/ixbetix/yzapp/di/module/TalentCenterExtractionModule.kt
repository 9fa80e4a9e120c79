/*
 * Lets Dagger resolve the TalentCenterExtraction contract types: the view is the instance handed
 * to the constructor, while the model is built from the graph and handed in as a parameter.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentCenterExtractionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentCenterExtractionModule(private val view: TalentCenterExtractionContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideTalentCenterExtractionView(): TalentCenterExtractionContract.View {
        return view
    }

    /**
     * Binds TalentCenterExtractionModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideTalentCenterExtractionModel(model: TalentCenterExtractionModel): TalentCenterExtractionContract.Model {
        return model
    }
}
