/*
 * Lets Dagger resolve the TalentBringShop contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract
import com.ixbetix.yzapp.mvp.model.TalentBringShopModel

import dagger.Module
import dagger.Provides

@Module
//构建TalentBringShopModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentBringShopModule(private val view: TalentBringShopContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideTalentBringShopView(): TalentBringShopContract.View {
        return view
    }

    /**
     * Binds TalentBringShopModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideTalentBringShopModel(model: TalentBringShopModel): TalentBringShopContract.Model {
        return model
    }
}
