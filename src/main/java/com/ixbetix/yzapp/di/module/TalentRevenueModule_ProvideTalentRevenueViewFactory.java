/*
 * Returns the revenue screen's contract view held by a TalentRevenueModule, through the Factory
 * interface. get() calls the static provide method, which asks the module and checks the result
 * for null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentRevenueModule returns.
 */
public final class TalentRevenueModule_ProvideTalentRevenueViewFactory implements Factory<TalentRevenueContract.View> {
  private final TalentRevenueModule module;

  public TalentRevenueModule_ProvideTalentRevenueViewFactory(TalentRevenueModule module) {
    this.module = module;
  }

  @Override
  public TalentRevenueContract.View get() {
    // Goes back to the module on every call; the factory keeps no copy.
    return provideTalentRevenueView(module);
  }

  public static TalentRevenueModule_ProvideTalentRevenueViewFactory create(
      TalentRevenueModule module) {
    return new TalentRevenueModule_ProvideTalentRevenueViewFactory(module);
  }

  public static TalentRevenueContract.View provideTalentRevenueView(
      TalentRevenueModule instance) {
    // A null view from the module fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentRevenueView());
  }
}
