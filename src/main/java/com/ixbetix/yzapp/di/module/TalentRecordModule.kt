/*
 * Gives Dagger the record screen's view and model through their contract types, scoped to one
 * activity.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentRecordContract
import com.ixbetix.yzapp.mvp.model.TalentRecordModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentRecordModule(private val view: TalentRecordContract.View) {
    /**
     * ActivityScope makes every injection in the same component receive this same view.
     */
    @ActivityScope
    @Provides
    fun provideTalentRecordView(): TalentRecordContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTalentRecordModel(model: TalentRecordModel): TalentRecordContract.Model {
        return model
    }
}
