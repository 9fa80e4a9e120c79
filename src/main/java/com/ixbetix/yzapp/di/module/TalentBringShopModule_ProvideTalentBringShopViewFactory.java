/*
 * Wraps a TalentBringShopModule as a Factory: get and the static provide method both call the
 * module's view provider and pass the result through checkNotNullFromProvides, which throws on a
 * null return.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentBringShopModule returns.
 */
public final class TalentBringShopModule_ProvideTalentBringShopViewFactory implements Factory<TalentBringShopContract.View> {
  private final TalentBringShopModule module;

  public TalentBringShopModule_ProvideTalentBringShopViewFactory(TalentBringShopModule module) {
    this.module = module;
  }

  @Override
  public TalentBringShopContract.View get() {
    return provideTalentBringShopView(module);
  }

  /**
   * An alternative to calling the constructor; neither one touches the module until get runs.
   */
  public static TalentBringShopModule_ProvideTalentBringShopViewFactory create(
      TalentBringShopModule module) {
    return new TalentBringShopModule_ProvideTalentBringShopViewFactory(module);
  }

  public static TalentBringShopContract.View provideTalentBringShopView(
      TalentBringShopModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalentBringShopView());
  }
}
