/*
 * Builds TalentFootprintContract.Model when asked. get() obtains a TalentFootprintModel from
 * modelProvider and passes it to the TalentFootprintModule's provide method, which returns it
 * under the contract type. create() assembles the factory from its two inputs, and the static
 * helper does the same work for a model that already exists.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.TalentFootprintContract;
import com.ixbetix.yzapp.mvp.model.TalentFootprintModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TalentFootprintContract.Model by passing a model from modelProvider through the module's
 * provide method.
 */
public final class TalentFootprintModule_ProvideTalentFootprintModelFactory implements Factory<TalentFootprintContract.Model> {
  private final TalentFootprintModule module;

  /**
   * Queried inside get() rather than in the constructor, so the footprint model is only built when
   * the contract model is needed.
   */
  private final Provider<TalentFootprintModel> modelProvider;

  public TalentFootprintModule_ProvideTalentFootprintModelFactory(TalentFootprintModule module,
      Provider<TalentFootprintModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentFootprintContract.Model get() {
    // Every call asks modelProvider again; sharing one model across calls depends on that provider
    // being scoped.
    return provideTalentFootprintModel(module, modelProvider.get());
  }

  public static TalentFootprintModule_ProvideTalentFootprintModelFactory create(
      TalentFootprintModule module, Provider<TalentFootprintModel> modelProvider) {
    return new TalentFootprintModule_ProvideTalentFootprintModelFactory(module, modelProvider);
  }

  public static TalentFootprintContract.Model provideTalentFootprintModel(
      TalentFootprintModule instance, TalentFootprintModel model) {
    // A null from the module method ends in an exception here instead of a null contract model.
    return Preconditions.checkNotNullFromProvides(instance.provideTalentFootprintModel(model));
  }
}
