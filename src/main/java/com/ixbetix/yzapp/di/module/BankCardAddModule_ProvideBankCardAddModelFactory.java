/*
 * Supplies the bank-card-add contract Model. get() pulls a BankCardAddModel from modelProvider,
 * passes it through the module's provideBankCardAddModel, and rejects a null result.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.BankCardAddContract;
import com.ixbetix.yzapp.mvp.model.BankCardAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankCardAddModule_ProvideBankCardAddModelFactory implements Factory<BankCardAddContract.Model> {
  private final BankCardAddModule module;

  /**
   * Asked once per get() call. Any sharing of the model comes from how this provider is scoped,
   * not from this factory.
   */
  private final Provider<BankCardAddModel> modelProvider;

  public BankCardAddModule_ProvideBankCardAddModelFactory(BankCardAddModule module,
      Provider<BankCardAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BankCardAddContract.Model get() {
    return provideBankCardAddModel(module, modelProvider.get());
  }

  public static BankCardAddModule_ProvideBankCardAddModelFactory create(BankCardAddModule module,
      Provider<BankCardAddModel> modelProvider) {
    return new BankCardAddModule_ProvideBankCardAddModelFactory(module, modelProvider);
  }

  /**
   * Callable without a factory instance. Dagger's check throws if the module method yields null,
   * so no null model reaches the bank-card-add presenter.
   */
  public static BankCardAddContract.Model provideBankCardAddModel(BankCardAddModule instance,
      BankCardAddModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardAddModel(model));
  }
}
