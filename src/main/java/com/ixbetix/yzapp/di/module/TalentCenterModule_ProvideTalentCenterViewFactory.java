/*
 * Exposes the view stored in a TalentCenterModule through the Factory interface. get() calls the
 * static provide method, which asks the module and fails fast if the answer is null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentCenterModule returns.
 */
public final class TalentCenterModule_ProvideTalentCenterViewFactory implements Factory<TalentCenterContract.View> {
  private final TalentCenterModule module;

  public TalentCenterModule_ProvideTalentCenterViewFactory(TalentCenterModule module) {
    this.module = module;
  }

  @Override
  public TalentCenterContract.View get() {
    // Delegates on every call without caching, leaving any scoping to whatever wraps this factory.
    return provideTalentCenterView(module);
  }

  public static TalentCenterModule_ProvideTalentCenterViewFactory create(
      TalentCenterModule module) {
    return new TalentCenterModule_ProvideTalentCenterViewFactory(module);
  }

  public static TalentCenterContract.View provideTalentCenterView(
      TalentCenterModule instance) {
    // checkNotNullFromProvides throws on null, which keeps a missing view from being injected
    // silently.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterView());
  }
}
