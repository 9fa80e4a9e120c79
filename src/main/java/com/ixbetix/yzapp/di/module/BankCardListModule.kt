/*
 * Lets Dagger resolve the BankCardList contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.BankCardListContract
import com.ixbetix.yzapp.mvp.model.BankCardListModel

import dagger.Module
import dagger.Provides

@Module
//构建BankCardListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class BankCardListModule(private val view: BankCardListContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideBankCardListView(): BankCardListContract.View {
        return view
    }

    /**
     * Binds BankCardListModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideBankCardListModel(model: BankCardListModel): BankCardListContract.Model {
        return model
    }
}
