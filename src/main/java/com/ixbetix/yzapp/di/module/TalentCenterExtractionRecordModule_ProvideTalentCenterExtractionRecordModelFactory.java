/*
 * Produces the extraction-record contract model when requested. get() takes a
 * TalentCenterExtractionRecordModel from modelProvider and passes it through the module's provide
 * method, which returns it under the contract type. The static provide helper also accepts a model
 * the caller already holds, and create() builds the factory from a module and a provider.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCenterExtractionRecordContract;
import com.ixbetix.yzapp.mvp.model.TalentCenterExtractionRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentCenterExtractionRecordContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory implements Factory<TalentCenterExtractionRecordContract.Model> {
  private final TalentCenterExtractionRecordModule module;

  /**
   * Kept as a provider rather than a model, so the model is not built until get() runs.
   */
  private final Provider<TalentCenterExtractionRecordModel> modelProvider;

  public TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory(TalentCenterExtractionRecordModule module,
      Provider<TalentCenterExtractionRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentCenterExtractionRecordContract.Model get() {
    // modelProvider is asked again on every call, so whether a new model comes back depends on how
    // that provider is scoped, not on this factory.
    return provideTalentCenterExtractionRecordModel(module, modelProvider.get());
  }

  public static TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory create(
      TalentCenterExtractionRecordModule module, Provider<TalentCenterExtractionRecordModel> modelProvider) {
    return new TalentCenterExtractionRecordModule_ProvideTalentCenterExtractionRecordModelFactory(module, modelProvider);
  }

  public static TalentCenterExtractionRecordContract.Model provideTalentCenterExtractionRecordModel(
      TalentCenterExtractionRecordModule instance, TalentCenterExtractionRecordModel model) {
    // A null from the module method raises an exception here instead of being returned as the
    // contract model.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCenterExtractionRecordModel(model));
  }
}
