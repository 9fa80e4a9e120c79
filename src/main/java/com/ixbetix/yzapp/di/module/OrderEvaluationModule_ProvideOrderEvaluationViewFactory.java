/*
 * Supplies OrderEvaluationContract.View by calling provideOrderEvaluationView on the held module;
 * create() and the constructor both just capture that module.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 订单评价
 */
public final class OrderEvaluationModule_ProvideOrderEvaluationViewFactory implements Factory<OrderEvaluationContract.View> {
  private final OrderEvaluationModule module;

  public OrderEvaluationModule_ProvideOrderEvaluationViewFactory(OrderEvaluationModule module) {
    this.module = module;
  }

  @Override
  public OrderEvaluationContract.View get() {
    // Routes through the static method so the same null check applies whether the view is
    // requested via this factory or directly.
    return provideOrderEvaluationView(module);
  }

  public static OrderEvaluationModule_ProvideOrderEvaluationViewFactory create(
      OrderEvaluationModule module) {
    return new OrderEvaluationModule_ProvideOrderEvaluationViewFactory(module);
  }

  public static OrderEvaluationContract.View provideOrderEvaluationView(
      OrderEvaluationModule instance) {
    // A null view from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEvaluationView());
  }
}
