/*
 * Yields the material-video View by calling the module's provideMaterialVideoView each time get()
 * runs. The module instance is the factory's only input.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.MaterialVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaterialVideoModule_ProvideMaterialVideoViewFactory implements Factory<MaterialVideoContract.View> {
  private final MaterialVideoModule module;

  public MaterialVideoModule_ProvideMaterialVideoViewFactory(MaterialVideoModule module) {
    this.module = module;
  }

  @Override
  public MaterialVideoContract.View get() {
    return provideMaterialVideoView(module);
  }

  public static MaterialVideoModule_ProvideMaterialVideoViewFactory create(
      MaterialVideoModule module) {
    return new MaterialVideoModule_ProvideMaterialVideoViewFactory(module);
  }

  /**
   * If the module returns null, Dagger's check throws here, so the missing view is caught during
   * injection.
   */
  public static MaterialVideoContract.View provideMaterialVideoView(MaterialVideoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMaterialVideoView());
  }
}
