/*
 * Lets Dagger resolve the StoreValue contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.StoreValueContract
import com.ixbetix.yzapp.mvp.model.StoreValueModel

import dagger.Module
import dagger.Provides

@Module
//构建StoreValueModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class StoreValueModule(private val view: StoreValueContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideStoreValueView(): StoreValueContract.View {
        return view
    }

    /**
     * Binds StoreValueModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideStoreValueModel(model: StoreValueModel): StoreValueContract.Model {
        return model
    }
}
