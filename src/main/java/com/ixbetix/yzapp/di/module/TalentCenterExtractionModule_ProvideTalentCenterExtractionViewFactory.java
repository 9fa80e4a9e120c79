/*
 * Hands out the contract view held by a TalentCenterExtractionModule through the Factory
 * interface, so other factories can depend on it without touching the module directly. get()
 * defers to the static provide method, which calls the module and checks the result, so a caller
 * receives either a non-null view or an exception.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentCenterExtractionModule returns.
 */
public final class TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory implements Factory<TalentCenterExtractionContract.View> {
  /**
   * Fixed at construction; every get() reads the view from this same module instance.
   */
  private final TalentCenterExtractionModule module;

  public TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory(TalentCenterExtractionModule module) {
    this.module = module;
  }

  @Override
  public TalentCenterExtractionContract.View get() {
    return provideTalentCenterExtractionView(module);
  }

  public static TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory create(
      TalentCenterExtractionModule module) {
    return new TalentCenterExtractionModule_ProvideTalentCenterExtractionViewFactory(module);
  }

  public static TalentCenterExtractionContract.View provideTalentCenterExtractionView(
      TalentCenterExtractionModule instance) {
    // checkNotNullFromProvides throws when the module method returns null, so the null stops here
    // instead of reaching a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterExtractionView());
  }
}
