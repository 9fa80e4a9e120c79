/*
 * Lets Dagger resolve the MyOrder contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.MyOrderContract
import com.ixbetix.yzapp.mvp.model.MyOrderModel

import dagger.Module
import dagger.Provides

@Module
//构建MyOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MyOrderModule(private val view: MyOrderContract.View) {
    /**
     * Returns that same view object on every call within the component.
     */
    @ActivityScope
    @Provides
    fun provideMyOrderView(): MyOrderContract.View {
        return view
    }

    /**
     * Binds MyOrderModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideMyOrderModel(model: MyOrderModel): MyOrderContract.Model {
        return model
    }
}
