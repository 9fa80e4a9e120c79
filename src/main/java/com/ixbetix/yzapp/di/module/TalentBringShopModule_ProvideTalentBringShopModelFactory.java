/*
 * Each get asks modelProvider for a model, then the static provide method passes it to the module
 * and runs the result through checkNotNullFromProvides, which throws on null, so callers of get
 * never receive null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentBringShopContract;
import com.ixbetix.yzapp.mvp.model.TalentBringShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentBringShopContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentBringShopModule_ProvideTalentBringShopModelFactory implements Factory<TalentBringShopContract.Model> {
  private final TalentBringShopModule module;

  /**
   * Read only inside get, not at construction, so the model is resolved when a value is requested
   * rather than when the factory is built.
   */
  private final Provider<TalentBringShopModel> modelProvider;

  public TalentBringShopModule_ProvideTalentBringShopModelFactory(TalentBringShopModule module,
      Provider<TalentBringShopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentBringShopContract.Model get() {
    return provideTalentBringShopModel(module, modelProvider.get());
  }

  public static TalentBringShopModule_ProvideTalentBringShopModelFactory create(
      TalentBringShopModule module, Provider<TalentBringShopModel> modelProvider) {
    return new TalentBringShopModule_ProvideTalentBringShopModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called without a factory instance when a module and a model are already
   * at hand.
   */
  public static TalentBringShopContract.Model provideTalentBringShopModel(
      TalentBringShopModule instance, TalentBringShopModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalentBringShopModel(model));
  }
}
