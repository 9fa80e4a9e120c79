/*
 * Lets Dagger resolve the OrderEvaluation contract types: the view is the instance handed to the
 * constructor, and the model comes from the graph.
 */
package com.ixbetix.yzapp.di.module

import com.jess.arms.di.scope.ActivityScope
import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract
import com.ixbetix.yzapp.mvp.model.OrderEvaluationModel

import dagger.Module
import dagger.Provides

@Module
//构建OrderEvaluationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OrderEvaluationModule(private val view: OrderEvaluationContract.View) {
    /**
     * Returns that same view object on every call, and the activity scope also caches it once per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideOrderEvaluationView(): OrderEvaluationContract.View {
        return view
    }

    /**
     * Binds OrderEvaluationModel to the contract, one per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideOrderEvaluationModel(model: OrderEvaluationModel): OrderEvaluationContract.Model {
        return model
    }
}
