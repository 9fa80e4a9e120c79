/*
 * Supplies TalentRevenueContract.Model when requested. get() gets a TalentRevenueModel from
 * modelProvider and passes it to the TalentRevenueModule's provide method, which returns it as the
 * contract type. create() assembles the factory from a module and a provider, and the static
 * helper covers callers that already hold a model.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentRevenueContract;
import com.ixbetix.yzapp.mvp.model.TalentRevenueModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentRevenueContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentRevenueModule_ProvideTalentRevenueModelFactory implements Factory<TalentRevenueContract.Model> {
  private final TalentRevenueModule module;

  /**
   * Used lazily inside get(), so the revenue model is built only on demand.
   */
  private final Provider<TalentRevenueModel> modelProvider;

  public TalentRevenueModule_ProvideTalentRevenueModelFactory(TalentRevenueModule module,
      Provider<TalentRevenueModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentRevenueContract.Model get() {
    // Asks modelProvider afresh on each call, so whether one model is shared is decided by that
    // provider's scope.
    return provideTalentRevenueModel(module, modelProvider.get());
  }

  public static TalentRevenueModule_ProvideTalentRevenueModelFactory create(
      TalentRevenueModule module, Provider<TalentRevenueModel> modelProvider) {
    return new TalentRevenueModule_ProvideTalentRevenueModelFactory(module, modelProvider);
  }

  public static TalentRevenueContract.Model provideTalentRevenueModel(
      TalentRevenueModule instance, TalentRevenueModel model) {
    // Throws if the module method returns null, so no null contract model is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentRevenueModel(model));
  }
}
