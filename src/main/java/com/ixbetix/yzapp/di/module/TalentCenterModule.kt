/*
 * Gives the talent-center screen's graph its view and model. The view is the object supplied when
 * the module is constructed, and the model is whatever TalentCenterModel the graph creates,
 * returned under the contract's Model type.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentCenterContract
import com.ixbetix.yzapp.mvp.model.TalentCenterModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentCenterModule(private val view: TalentCenterContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentCenterView(): TalentCenterContract.View {
        // The same stored view is returned each time, so every consumer in the scope shares one
        // object.
        return view
    }

    /**
     * Binds TalentCenterModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideTalentCenterModel(model: TalentCenterModel): TalentCenterContract.Model {
        // Nothing is added or wrapped; the injected model only becomes visible as the contract
        // type.
        return model
    }
}
