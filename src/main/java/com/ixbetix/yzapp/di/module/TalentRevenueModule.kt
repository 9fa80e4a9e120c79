/*
 * Provides the revenue screen's view and model as contract interfaces for Dagger, one of each per
 * activity scope.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract
import com.ixbetix.yzapp.mvp.model.TalentRevenueModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentRevenueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentRevenueModule(private val view: TalentRevenueContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentRevenueView(): TalentRevenueContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTalentRevenueModel(model: TalentRevenueModel): TalentRevenueContract.Model {
        return model
    }
}
