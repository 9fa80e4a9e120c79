/*
 * Produces TalentRecordContract.Model on request. get() takes a TalentRecordModel from
 * modelProvider and passes it through the TalentRecordModule's provide method, which returns it
 * under the contract type. create() builds the factory, and the static helper applies the module
 * method to a model the caller supplies.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentRecordContract;
import com.ixbetix.yzapp.mvp.model.TalentRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentRecordContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentRecordModule_ProvideTalentRecordModelFactory implements Factory<TalentRecordContract.Model> {
  private final TalentRecordModule module;

  /**
   * Resolved only when get() runs, so building the record model waits until it is requested.
   */
  private final Provider<TalentRecordModel> modelProvider;

  public TalentRecordModule_ProvideTalentRecordModelFactory(TalentRecordModule module,
      Provider<TalentRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentRecordContract.Model get() {
    // modelProvider is consulted on every call, so reuse of one model depends on the provider's
    // scoping.
    return provideTalentRecordModel(module, modelProvider.get());
  }

  public static TalentRecordModule_ProvideTalentRecordModelFactory create(
      TalentRecordModule module, Provider<TalentRecordModel> modelProvider) {
    return new TalentRecordModule_ProvideTalentRecordModelFactory(module, modelProvider);
  }

  public static TalentRecordContract.Model provideTalentRecordModel(
      TalentRecordModule instance, TalentRecordModel model) {
    // Throws on a null return from the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentRecordModel(model));
  }
}
