/*
 * Gives Dagger OrderRefundContract.View by asking the captured OrderRefundModule through
 * provideOrderRefundView, with no provider inputs.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.OrderRefundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 订单退款
 */
public final class OrderRefundModule_ProvideOrderRefundViewFactory implements Factory<OrderRefundContract.View> {
  private final OrderRefundModule module;

  public OrderRefundModule_ProvideOrderRefundViewFactory(OrderRefundModule module) {
    this.module = module;
  }

  @Override
  public OrderRefundContract.View get() {
    // Nothing is cached; each request reaches the module again.
    return provideOrderRefundView(module);
  }

  public static OrderRefundModule_ProvideOrderRefundViewFactory create(OrderRefundModule module) {
    return new OrderRefundModule_ProvideOrderRefundViewFactory(module);
  }

  public static OrderRefundContract.View provideOrderRefundView(OrderRefundModule instance) {
    // The module result is checked, so a null view causes a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRefundView());
  }
}
