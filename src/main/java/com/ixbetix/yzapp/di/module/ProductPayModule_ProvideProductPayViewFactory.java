/*
 * Supplies ProductPayContract.View by delegating to provideProductPayView on the ProductPayModule
 * captured at construction.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ProductPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductPayModule_ProvideProductPayViewFactory implements Factory<ProductPayContract.View> {
  private final ProductPayModule module;

  public ProductPayModule_ProvideProductPayViewFactory(ProductPayModule module) {
    this.module = module;
  }

  @Override
  public ProductPayContract.View get() {
    // Each request reaches the module again through the static method, which null-checks the
    // result and throws NullPointerException on null.
    return provideProductPayView(module);
  }

  public static ProductPayModule_ProvideProductPayViewFactory create(ProductPayModule module) {
    return new ProductPayModule_ProvideProductPayViewFactory(module);
  }

  public static ProductPayContract.View provideProductPayView(ProductPayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductPayView());
  }
}
