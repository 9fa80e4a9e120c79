/*
 * Each get asks modelProvider for a model, then the static provide method passes it to the module
 * and runs the result through checkNotNullFromProvides, which throws on null, so callers of get
 * never receive null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentCenterExtractionContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory implements Factory<TalentCenterExtractionContract.Model> {
  private final TalentCenterExtractionModule module;

  /**
   * Read only inside get, not at construction, so the model is resolved when a value is requested
   * rather than when the factory is built.
   */
  private final Provider<TalentCenterExtractionModel> modelProvider;

  public TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory(TalentCenterExtractionModule module,
      Provider<TalentCenterExtractionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentCenterExtractionContract.Model get() {
    return provideTalentCenterExtractionModel(module, modelProvider.get());
  }

  /**
   * An alternative to calling the constructor; it stores the module and provider without resolving
   * anything.
   */
  public static TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory create(
      TalentCenterExtractionModule module, Provider<TalentCenterExtractionModel> modelProvider) {
    return new TalentCenterExtractionModule_ProvideTalentCenterExtractionModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called without a factory instance when a module and a model are already
   * at hand.
   */
  public static TalentCenterExtractionContract.Model provideTalentCenterExtractionModel(
      TalentCenterExtractionModule instance, TalentCenterExtractionModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterExtractionModel(model));
  }
}
