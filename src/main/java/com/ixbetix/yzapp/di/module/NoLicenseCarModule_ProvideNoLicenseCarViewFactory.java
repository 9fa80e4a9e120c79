/*
 * Supplies NoLicenseCarContract.View by delegating to the held NoLicenseCarModule; the static
 * provide method lets callers get the view from a module without a factory instance.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ================================================
 * 无牌车访客登记
 */
public final class NoLicenseCarModule_ProvideNoLicenseCarViewFactory implements Factory<NoLicenseCarContract.View> {
  private final NoLicenseCarModule module;

  public NoLicenseCarModule_ProvideNoLicenseCarViewFactory(NoLicenseCarModule module) {
    this.module = module;
  }

  @Override
  public NoLicenseCarContract.View get() {
    return provideNoLicenseCarView(module);
  }

  public static NoLicenseCarModule_ProvideNoLicenseCarViewFactory create(
      NoLicenseCarModule module) {
    return new NoLicenseCarModule_ProvideNoLicenseCarViewFactory(module);
  }

  public static NoLicenseCarContract.View provideNoLicenseCarView(NoLicenseCarModule instance) {
    // Throws NullPointerException if the module returns null, so this path never injects a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideNoLicenseCarView());
  }
}
