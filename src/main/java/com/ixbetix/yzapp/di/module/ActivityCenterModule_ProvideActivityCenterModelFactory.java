/*
 * Hands Dagger the activity-center contract Model. Each get() asks modelProvider for an
 * ActivityCenterModel, passes it to the module's provideActivityCenterModel, and returns that
 * result once it passes a null check.
 */
package com.ixbetix.yzapp.di.module;

import com.ixbetix.yzapp.mvp.contract.ActivityCenterContract;
import com.ixbetix.yzapp.mvp.model.ActivityCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityCenterModule_ProvideActivityCenterModelFactory implements Factory<ActivityCenterContract.Model> {
  private final ActivityCenterModule module;

  /**
   * get() queries this on every call, with no caching here. Two get() calls make two provider
   * requests, so whether they share one model depends on the provider passed in.
   */
  private final Provider<ActivityCenterModel> modelProvider;

  public ActivityCenterModule_ProvideActivityCenterModelFactory(ActivityCenterModule module,
      Provider<ActivityCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ActivityCenterContract.Model get() {
    return provideActivityCenterModel(module, modelProvider.get());
  }

  public static ActivityCenterModule_ProvideActivityCenterModelFactory create(
      ActivityCenterModule module, Provider<ActivityCenterModel> modelProvider) {
    return new ActivityCenterModule_ProvideActivityCenterModelFactory(module, modelProvider);
  }

  /**
   * This static route skips the factory instance. If the module method returns null, Dagger's
   * check throws instead of passing null on to whatever is being injected.
   */
  public static ActivityCenterContract.Model provideActivityCenterModel(
      ActivityCenterModule instance, ActivityCenterModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityCenterModel(model));
  }
}
