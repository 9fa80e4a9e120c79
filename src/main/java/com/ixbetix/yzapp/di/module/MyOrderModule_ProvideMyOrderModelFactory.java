/*
 * Produces MyOrderContract.Model by taking a MyOrderModel from modelProvider and passing it to the
 * module's provideMyOrderModel, so the module decides which object stands for the contract.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MyOrderContract;
import com.ixbetix.yzapp.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideMyOrderModelFactory implements Factory<MyOrderContract.Model> {
  private final MyOrderModule module;

  private final Provider<MyOrderModel> modelProvider;

  public MyOrderModule_ProvideMyOrderModelFactory(MyOrderModule module,
      Provider<MyOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContract.Model get() {
    // Nothing is cached here: each call asks modelProvider again and runs the module method again.
    return provideMyOrderModel(module, modelProvider.get());
  }

  public static MyOrderModule_ProvideMyOrderModelFactory create(MyOrderModule module,
      Provider<MyOrderModel> modelProvider) {
    return new MyOrderModule_ProvideMyOrderModelFactory(module, modelProvider);
  }

  public static MyOrderContract.Model provideMyOrderModel(MyOrderModule instance,
      MyOrderModel model) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideMyOrderModel(model));
  }
}
