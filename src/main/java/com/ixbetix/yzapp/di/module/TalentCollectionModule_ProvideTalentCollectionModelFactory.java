/*
 * Supplies TalentCollectionContract.Model on demand. get() pulls a TalentCollectionModel from
 * modelProvider and hands it to the TalentCollectionModule's provide method, which returns it
 * under the contract type. create() builds the factory from a module and a provider, and the
 * static helper can be called directly with a model the caller already has.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentCollectionContract;
import com.ixbetix.yzapp.mvp.model.TalentCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentCollectionContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentCollectionModule_ProvideTalentCollectionModelFactory implements Factory<TalentCollectionContract.Model> {
  private final TalentCollectionModule module;

  /**
   * Read only inside get(), which delays building the TalentCollectionModel until a contract model
   * is requested.
   */
  private final Provider<TalentCollectionModel> modelProvider;

  public TalentCollectionModule_ProvideTalentCollectionModelFactory(TalentCollectionModule module,
      Provider<TalentCollectionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentCollectionContract.Model get() {
    // modelProvider.get() runs on every call; whether that returns a shared model depends on the
    // provider's own scoping.
    return provideTalentCollectionModel(module, modelProvider.get());
  }

  public static TalentCollectionModule_ProvideTalentCollectionModelFactory create(
      TalentCollectionModule module, Provider<TalentCollectionModel> modelProvider) {
    return new TalentCollectionModule_ProvideTalentCollectionModelFactory(module, modelProvider);
  }

  public static TalentCollectionContract.Model provideTalentCollectionModel(
      TalentCollectionModule instance, TalentCollectionModel model) {
    // If the module method returns null, this throws rather than handing null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentCollectionModel(model));
  }
}
