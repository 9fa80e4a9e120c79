/*
 * Lets Dagger resolve the ProductPay contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.ProductPayContract
import com.ixbetix.yzapp.mvp.model.ProductPayModel

import dagger.Module
import dagger.Provides

@Module
//构建ProductPayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProductPayModule(private val view: ProductPayContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideProductPayView(): ProductPayContract.View {
        return view
    }

    /**
     * Binds ProductPayModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideProductPayModel(model: ProductPayModel): ProductPayContract.Model {
        return model
    }
}
