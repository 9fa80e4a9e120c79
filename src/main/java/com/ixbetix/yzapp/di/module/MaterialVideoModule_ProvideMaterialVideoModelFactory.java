/*
 * Supplies the material-video contract Model. Every get() fetches a MaterialVideoModel from
 * modelProvider, runs it through the module's provideMaterialVideoModel, and returns the outcome
 * only if it is not null.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract;
import com.ixbetix.yzapp.mvp.model.MaterialVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaterialVideoModule_ProvideMaterialVideoModelFactory implements Factory<MaterialVideoContract.Model> {
  private final MaterialVideoModule module;

  /**
   * Read on each get() with nothing kept in this class, so sharing a model across injections
   * depends on how this provider is scoped.
   */
  private final Provider<MaterialVideoModel> modelProvider;

  public MaterialVideoModule_ProvideMaterialVideoModelFactory(MaterialVideoModule module,
      Provider<MaterialVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaterialVideoContract.Model get() {
    return provideMaterialVideoModel(module, modelProvider.get());
  }

  public static MaterialVideoModule_ProvideMaterialVideoModelFactory create(MaterialVideoModule module,
      Provider<MaterialVideoModel> modelProvider) {
    return new MaterialVideoModule_ProvideMaterialVideoModelFactory(module, modelProvider);
  }

  /**
   * Usable without building a factory. A null from the module method makes Dagger's check throw
   * instead of injecting null into the video screen.
   */
  public static MaterialVideoContract.Model provideMaterialVideoModel(MaterialVideoModule instance,
      MaterialVideoModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaterialVideoModel(model));
  }
}
