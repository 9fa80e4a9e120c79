/*
 * Hands Dagger the activity-center View on every get() by calling the module's no-argument
 * provideActivityCenterView. The module instance is the factory's only input, and the result is
 * null-checked before it is returned.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityCenterModule_ProvideActivityCenterViewFactory implements Factory<ActivityCenterContract.View> {
  private final ActivityCenterModule module;

  public ActivityCenterModule_ProvideActivityCenterViewFactory(ActivityCenterModule module) {
    this.module = module;
  }

  @Override
  public ActivityCenterContract.View get() {
    return provideActivityCenterView(module);
  }

  public static ActivityCenterModule_ProvideActivityCenterViewFactory create(
      ActivityCenterModule module) {
    return new ActivityCenterModule_ProvideActivityCenterViewFactory(module);
  }

  /**
   * A null from the module throws here, so a missing view fails when it is injected rather than
   * later inside a presenter.
   */
  public static ActivityCenterContract.View provideActivityCenterView(
      ActivityCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityCenterView());
  }
}
