/*
 * Lets Dagger resolve the TalentApplication contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract
import com.ixbetix.yzapp.mvp.model.TalentApplicationModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentApplicationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentApplicationModule(private val view: TalentApplicationContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideTalentApplicationView(): TalentApplicationContract.View {
        return view
    }

    /**
     * Binds TalentApplicationModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideTalentApplicationModel(model: TalentApplicationModel): TalentApplicationContract.Model {
        return model
    }
}
