/*
 * Gives the bank-card-list View by calling the module's provideBankCardListView on each get(). The
 * module instance is the factory's sole dependency.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.BankCardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCardListModule_ProvideBankCardListViewFactory implements Factory<BankCardListContract.View> {
  private final BankCardListModule module;

  public BankCardListModule_ProvideBankCardListViewFactory(BankCardListModule module) {
    this.module = module;
  }

  @Override
  public BankCardListContract.View get() {
    return provideBankCardListView(module);
  }

  public static BankCardListModule_ProvideBankCardListViewFactory create(BankCardListModule module) {
    return new BankCardListModule_ProvideBankCardListViewFactory(module);
  }

  /**
   * Throws if the module hands back null, so a screen missing its view fails during injection
   * instead of later.
   */
  public static BankCardListContract.View provideBankCardListView(BankCardListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardListView());
  }
}
