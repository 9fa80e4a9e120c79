/*
 * Binds the footprint screen's view and model to their contract interfaces, each kept once per
 * activity scope.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract
import com.ixbetix.yzapp.mvp.model.TalentFootprintModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentFootprintModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentFootprintModule(private val view: TalentFootprintContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentFootprintView(): TalentFootprintContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideTalentFootprintModel(model: TalentFootprintModel): TalentFootprintContract.Model {
        return model
    }
}
