/*
 * Produces the bank-card-list contract Model. Each get() takes a BankCardListModel from
 * modelProvider, routes it through the module's provideBankCardListModel, and null-checks what
 * comes back.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.BankCardListContract;
import com.ixbetix.yzapp.mvp.model.BankCardListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardListModule_ProvideBankCardListModelFactory implements Factory<BankCardListContract.Model> {
  private final BankCardListModule module;

  /**
   * Consulted on every get(), with nothing cached in this class. Whether repeated injections see
   * the same model depends entirely on this provider.
   */
  private final Provider<BankCardListModel> modelProvider;

  public BankCardListModule_ProvideBankCardListModelFactory(BankCardListModule module,
      Provider<BankCardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardListContract.Model get() {
    return provideBankCardListModel(module, modelProvider.get());
  }

  public static BankCardListModule_ProvideBankCardListModelFactory create(BankCardListModule module,
      Provider<BankCardListModel> modelProvider) {
    return new BankCardListModule_ProvideBankCardListModelFactory(module, modelProvider);
  }

  /**
   * Static entry used without a factory instance. A null from the module method throws rather than
   * being handed to the list screen's presenter.
   */
  public static BankCardListContract.Model provideBankCardListModel(BankCardListModule instance,
      BankCardListModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardListModel(model));
  }
}
