/*
 * Lets Dagger resolve the OrderDetails contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract
import com.ixbetix.yzapp.mvp.model.OrderDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建OrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OrderDetailsModule(private val view: OrderDetailsContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideOrderDetailsView(): OrderDetailsContract.View {
        return view
    }

    /**
     * Binds OrderDetailsModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideOrderDetailsModel(model: OrderDetailsModel): OrderDetailsContract.Model {
        return model
    }
}
