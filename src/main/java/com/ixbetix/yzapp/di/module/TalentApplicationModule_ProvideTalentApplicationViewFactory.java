/*
 * Wraps a TalentApplicationModule as a Factory: get and the static provide method both call the
 * module's view provider and pass the result through checkNotNullFromProvides, which throws on a
 * null return, so get never hands out null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentApplicationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentApplicationModule returns.
 */
public final class TalentApplicationModule_ProvideTalentApplicationViewFactory implements Factory<TalentApplicationContract.View> {
  private final TalentApplicationModule module;

  public TalentApplicationModule_ProvideTalentApplicationViewFactory(TalentApplicationModule module) {
    this.module = module;
  }

  @Override
  public TalentApplicationContract.View get() {
    return provideTalentApplicationView(module);
  }

  /**
   * An alternative to calling the constructor; neither one touches the module until get runs.
   */
  public static TalentApplicationModule_ProvideTalentApplicationViewFactory create(
      TalentApplicationModule module) {
    return new TalentApplicationModule_ProvideTalentApplicationViewFactory(module);
  }

  public static TalentApplicationContract.View provideTalentApplicationView(
      TalentApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalentApplicationView());
  }
}
