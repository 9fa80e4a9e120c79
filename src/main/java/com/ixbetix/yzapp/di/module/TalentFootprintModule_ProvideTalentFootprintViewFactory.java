/*
 * Hands out the footprint contract view that a TalentFootprintModule holds, through the Factory
 * interface. get() delegates to the static provide method, which asks the module and checks for
 * null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentFootprintModule returns.
 */
public final class TalentFootprintModule_ProvideTalentFootprintViewFactory implements Factory<TalentFootprintContract.View> {
  private final TalentFootprintModule module;

  public TalentFootprintModule_ProvideTalentFootprintViewFactory(TalentFootprintModule module) {
    this.module = module;
  }

  @Override
  public TalentFootprintContract.View get() {
    // Each call goes back to the module; this factory stores no view itself.
    return provideTalentFootprintView(module);
  }

  public static TalentFootprintModule_ProvideTalentFootprintViewFactory create(
      TalentFootprintModule module) {
    return new TalentFootprintModule_ProvideTalentFootprintViewFactory(module);
  }

  public static TalentFootprintContract.View provideTalentFootprintView(
      TalentFootprintModule instance) {
    // Fails with an exception if the module returns null, instead of passing it along.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentFootprintView());
  }
}
