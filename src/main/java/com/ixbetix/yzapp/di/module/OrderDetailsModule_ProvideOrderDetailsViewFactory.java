/*
 * Provides OrderDetailsContract.View from the OrderDetailsModule given at construction, with no
 * dependencies of its own.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    // Goes through the static provideOrderDetailsView, which calls the module on every request and
    // throws NullPointerException if the module yields null.
    return provideOrderDetailsView(module);
  }

  public static OrderDetailsModule_ProvideOrderDetailsViewFactory create(
      OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }

  public static OrderDetailsContract.View provideOrderDetailsView(OrderDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailsView());
  }
}
