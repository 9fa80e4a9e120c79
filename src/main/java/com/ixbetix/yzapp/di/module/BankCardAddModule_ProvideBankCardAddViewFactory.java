/*
 * Returns the bank-card-add View that the module's provideBankCardAddView gives back, calling it
 * afresh on each get(). Only the module instance is needed to build the view.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.BankCardAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardAddModule_ProvideBankCardAddViewFactory implements Factory<BankCardAddContract.View> {
  private final BankCardAddModule module;

  public BankCardAddModule_ProvideBankCardAddViewFactory(BankCardAddModule module) {
    this.module = module;
  }

  @Override
  public BankCardAddContract.View get() {
    return provideBankCardAddView(module);
  }

  public static BankCardAddModule_ProvideBankCardAddViewFactory create(BankCardAddModule module) {
    return new BankCardAddModule_ProvideBankCardAddViewFactory(module);
  }

  /**
   * A null view from the module makes Dagger's check throw here, stopping the injection at once.
   */
  public static BankCardAddContract.View provideBankCardAddView(BankCardAddModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardAddView());
  }
}
