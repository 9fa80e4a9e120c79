/*
 * Builds OrderDetailsContract.Model for Dagger: each get() takes an OrderDetailsModel from
 * modelProvider and returns whatever the module's provideOrderDetailsModel makes of it. The module
 * and provider are fixed at construction and shared by all calls.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract;
import com.ixbetix.yzapp.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * 订单详情
 */
public final class OrderDetailsModule_ProvideOrderDetailsModelFactory implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(OrderDetailsModule module,
      Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    // The model argument is fetched before the module method runs, so a failure inside the
    // provider stops the call before the module sees anything.
    return provideOrderDetailsModel(module, modelProvider.get());
  }

  public static OrderDetailsModule_ProvideOrderDetailsModelFactory create(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }

  public static OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModule instance,
      OrderDetailsModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailsModel(model));
  }
}
