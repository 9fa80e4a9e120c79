/*
 * Yields NoLicenseCarContract.Model for injection: get() obtains a NoLicenseCarModel from
 * modelProvider and lets the module's provideNoLicenseCarModel turn it into the contract object.
 * create() builds the factory from the module and the provider.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.NoLicenseCarContract;
import com.ixbetix.yzapp.mvp.model.NoLicenseCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoLicenseCarModule_ProvideNoLicenseCarModelFactory implements Factory<NoLicenseCarContract.Model> {
  private final NoLicenseCarModule module;

  private final Provider<NoLicenseCarModel> modelProvider;

  public NoLicenseCarModule_ProvideNoLicenseCarModelFactory(NoLicenseCarModule module,
      Provider<NoLicenseCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoLicenseCarContract.Model get() {
    // The provider is consulted on every call, so whether models are shared depends on how that
    // provider is scoped.
    return provideNoLicenseCarModel(module, modelProvider.get());
  }

  public static NoLicenseCarModule_ProvideNoLicenseCarModelFactory create(
      NoLicenseCarModule module, Provider<NoLicenseCarModel> modelProvider) {
    return new NoLicenseCarModule_ProvideNoLicenseCarModelFactory(module, modelProvider);
  }

  public static NoLicenseCarContract.Model provideNoLicenseCarModel(NoLicenseCarModule instance,
      NoLicenseCarModel model) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNoLicenseCarModel(model));
  }
}
