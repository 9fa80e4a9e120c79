/*
 * Creates ProductPayContract.Model for injection from a ProductPayModel drawn out of modelProvider
 * and passed through the module's provideProductPayModel. The module and provider are captured
 * once and used for every get().
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ProductPayContract;
import com.ixbetix.yzapp.mvp.model.ProductPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ================================================
 * 商品购买
 */
public final class ProductPayModule_ProvideProductPayModelFactory implements Factory<ProductPayContract.Model> {
  private final ProductPayModule module;

  private final Provider<ProductPayModel> modelProvider;

  public ProductPayModule_ProvideProductPayModelFactory(ProductPayModule module,
      Provider<ProductPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductPayContract.Model get() {
    // The provider is read on each call, so any sharing of ProductPayModel instances is decided by
    // that provider, not here.
    return provideProductPayModel(module, modelProvider.get());
  }

  public static ProductPayModule_ProvideProductPayModelFactory create(ProductPayModule module,
      Provider<ProductPayModel> modelProvider) {
    return new ProductPayModule_ProvideProductPayModelFactory(module, modelProvider);
  }

  public static ProductPayContract.Model provideProductPayModel(ProductPayModule instance,
      ProductPayModel model) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductPayModel(model));
  }
}
