/*
 * Lets Dagger resolve the BankCardAdd contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.BankCardAddContract
import com.ixbetix.yzapp.mvp.model.BankCardAddModel

import dagger.Module
import dagger.Provides

@Module
//构建BankCardAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class BankCardAddModule(private val view: BankCardAddContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideBankCardAddView(): BankCardAddContract.View {
        return view
    }

    /**
     * Binds BankCardAddModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideBankCardAddModel(model: BankCardAddModel): BankCardAddContract.Model {
        return model
    }
}
