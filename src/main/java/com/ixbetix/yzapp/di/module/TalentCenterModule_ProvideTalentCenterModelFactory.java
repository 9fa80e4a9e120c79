/*
 * Builds the talent-center contract model on request. get() obtains a TalentCenterModel from
 * modelProvider and passes it to the module's provide method, which returns it as
 * TalentCenterContract.Model. create() wires a module and a provider into a new factory, and the
 * static helper performs the same step for a model already in hand.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentCenterContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentCenterModule_ProvideTalentCenterModelFactory implements Factory<TalentCenterContract.Model> {
  private final TalentCenterModule module;

  /**
   * Resolved lazily inside get(), so the TalentCenterModel is constructed only when the contract
   * model is needed.
   */
  private final Provider<TalentCenterModel> modelProvider;

  public TalentCenterModule_ProvideTalentCenterModelFactory(TalentCenterModule module,
      Provider<TalentCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentCenterContract.Model get() {
    // Each call fetches from modelProvider again, so repeated calls share one model only if that
    // provider is scoped.
    return provideTalentCenterModel(module, modelProvider.get());
  }

  public static TalentCenterModule_ProvideTalentCenterModelFactory create(
      TalentCenterModule module, Provider<TalentCenterModel> modelProvider) {
    return new TalentCenterModule_ProvideTalentCenterModelFactory(module, modelProvider);
  }

  public static TalentCenterContract.Model provideTalentCenterModel(
      TalentCenterModule instance, TalentCenterModel model) {
    // Rejects a null result from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterModel(model));
  }
}
