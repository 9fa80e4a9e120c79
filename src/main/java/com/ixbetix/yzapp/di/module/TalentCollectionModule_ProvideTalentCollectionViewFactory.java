/*
 * Returns the collection screen's contract view as held by a TalentCollectionModule. get()
 * forwards to the static provide method, which calls the module and rejects null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the contract view that TalentCollectionModule returns.
 */
public final class TalentCollectionModule_ProvideTalentCollectionViewFactory implements Factory<TalentCollectionContract.View> {
  private final TalentCollectionModule module;

  public TalentCollectionModule_ProvideTalentCollectionViewFactory(TalentCollectionModule module) {
    this.module = module;
  }

  @Override
  public TalentCollectionContract.View get() {
    // No instance is cached here; each call reaches the module again.
    return provideTalentCollectionView(module);
  }

  public static TalentCollectionModule_ProvideTalentCollectionViewFactory create(
      TalentCollectionModule module) {
    return new TalentCollectionModule_ProvideTalentCollectionViewFactory(module);
  }

  public static TalentCollectionContract.View provideTalentCollectionView(
      TalentCollectionModule instance) {
    // Throws when the module supplies null, so a view consumer never receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCollectionView());
  }
}
