/*
 * Turns an OrderEvaluationModel from modelProvider into OrderEvaluationContract.Model by routing
 * it through the module's provideOrderEvaluationModel. Dagger wiring calls create() once with the
 * module and provider, then calls get() for each injection.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderEvaluationContract;
import com.ixbetix.yzapp.mvp.model.OrderEvaluationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderEvaluationModule_ProvideOrderEvaluationModelFactory implements Factory<OrderEvaluationContract.Model> {
  private final OrderEvaluationModule module;

  private final Provider<OrderEvaluationModel> modelProvider;

  public OrderEvaluationModule_ProvideOrderEvaluationModelFactory(OrderEvaluationModule module,
      Provider<OrderEvaluationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderEvaluationContract.Model get() {
    // Every call draws a model from the provider again; nothing is stored in this factory between
    // calls.
    return provideOrderEvaluationModel(module, modelProvider.get());
  }

  public static OrderEvaluationModule_ProvideOrderEvaluationModelFactory create(
      OrderEvaluationModule module, Provider<OrderEvaluationModel> modelProvider) {
    return new OrderEvaluationModule_ProvideOrderEvaluationModelFactory(module, modelProvider);
  }

  public static OrderEvaluationContract.Model provideOrderEvaluationModel(
      OrderEvaluationModule instance, OrderEvaluationModel model) {
    // The module's return value is null-checked, so a null leads to a NullPointerException instead
    // of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderEvaluationModel(model));
  }
}
