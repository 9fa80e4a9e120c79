/*
 * Builds ActivityCenterModel objects for Dagger in two steps. get first constructs the model from
 * the repository manager provider, then fills its Gson and Application fields through the static
 * helpers of ActivityCenterModel_MembersInjector. The three providers are kept for the factory's
 * whole life and each is queried again on every get call, so each call here produces a new, fully
 * injected instance.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCenterModel_Factory implements Factory<ActivityCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActivityCenterModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActivityCenterModel get() {
    // Construction must come first because the field helpers write into an instance that already
    // exists.
    ActivityCenterModel instance = newInstance(repositoryManagerProvider.get());
    ActivityCenterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActivityCenterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActivityCenterModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActivityCenterModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and does no field injection; get adds the Gson and Application
   * afterwards.
   */
  public static ActivityCenterModel newInstance(IRepositoryManager repositoryManager) {
    return new ActivityCenterModel(repositoryManager);
  }
}
