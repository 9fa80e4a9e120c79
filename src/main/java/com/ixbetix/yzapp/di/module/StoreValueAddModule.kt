/*
 * Lets Dagger resolve the StoreValueAdd contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.StoreValueAddContract
import com.ixbetix.yzapp.mvp.model.StoreValueAddModel

import dagger.Module
import dagger.Provides

@Module
//构建StoreValueAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class StoreValueAddModule(private val view: StoreValueAddContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideStoreValueAddView(): StoreValueAddContract.View {
        return view
    }

    /**
     * Binds StoreValueAddModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideStoreValueAddModel(model: StoreValueAddModel): StoreValueAddContract.Model {
        return model
    }
}
