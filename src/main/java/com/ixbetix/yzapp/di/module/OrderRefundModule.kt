/*
 * Lets Dagger resolve the OrderRefund contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.OrderRefundContract
import com.ixbetix.yzapp.mvp.model.OrderRefundModel

import dagger.Module
import dagger.Provides

@Module
//构建OrderRefundModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OrderRefundModule(private val view: OrderRefundContract.View) {
    /**
     * Returns that same view object on every call, and the scope caches it once per component.
     */
    @ActivityScope
    @Provides
    fun provideOrderRefundView(): OrderRefundContract.View {
        return view
    }

    /**
     * Binds OrderRefundModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideOrderRefundModel(model: OrderRefundModel): OrderRefundContract.Model {
        return model
    }
}
