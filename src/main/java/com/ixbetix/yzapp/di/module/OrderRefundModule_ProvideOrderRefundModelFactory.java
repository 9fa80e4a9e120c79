/*
 * Provides OrderRefundContract.Model: get() pulls an OrderRefundModel from modelProvider and
 * passes it to the module's provideOrderRefundModel, whose result is returned after a null check.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderRefundContract;
import com.ixbetix.yzapp.mvp.model.OrderRefundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderRefundModule_ProvideOrderRefundModelFactory implements Factory<OrderRefundContract.Model> {
  private final OrderRefundModule module;

  private final Provider<OrderRefundModel> modelProvider;

  public OrderRefundModule_ProvideOrderRefundModelFactory(OrderRefundModule module,
      Provider<OrderRefundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderRefundContract.Model get() {
    // Both the provider and the module method run on each call, so repeated get() calls may give
    // different objects unless the provider or module reuses one.
    return provideOrderRefundModel(module, modelProvider.get());
  }

  public static OrderRefundModule_ProvideOrderRefundModelFactory create(OrderRefundModule module,
      Provider<OrderRefundModel> modelProvider) {
    return new OrderRefundModule_ProvideOrderRefundModelFactory(module, modelProvider);
  }

  public static OrderRefundContract.Model provideOrderRefundModel(OrderRefundModule instance,
      OrderRefundModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRefundModel(model));
  }
}
