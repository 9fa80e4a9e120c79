/*
 * Supplies the extraction-record screen's graph with its view and its model. The view is the
 * object passed to the module's constructor, and the model is whichever
 * TalentCenterExtractionRecordModel the graph builds, exposed under the contract's Model type.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionRecordModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentCenterExtractionRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentCenterExtractionRecordModule(private val view: TalentCenterExtractionRecordContract.View) {
    /**
     * ActivityScope caches the result per scoped component, although this method returns the same
     * stored object on every call anyway.
     */
    @ActivityScope
    @Provides
    fun provideTalentCenterExtractionRecordView(): TalentCenterExtractionRecordContract.View {
        return view
    }

    /**
     * Binds TalentCenterExtractionRecordModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideTalentCenterExtractionRecordModel(model: TalentCenterExtractionRecordModel): TalentCenterExtractionRecordContract.Model {
        // The model is returned unchanged; only its declared type narrows to the contract
        // interface.
        return model
    }
}
