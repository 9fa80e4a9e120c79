/*
 * Hands out MyOrderContract.View by asking the held MyOrderModule for it through
 * provideMyOrderView; the factory takes no other dependencies.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 我的订单
 */
public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    return provideMyOrderView(module);
  }

  public static MyOrderModule_ProvideMyOrderViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderViewFactory(module);
  }

  public static MyOrderContract.View provideMyOrderView(MyOrderModule instance) {
    // The module is asked again on each get() call, and a null view from it fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrderView());
  }
}
