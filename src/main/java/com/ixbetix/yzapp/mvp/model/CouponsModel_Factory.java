/*
 * Creates CouponsModel instances for Dagger. get() constructs the model with a repository manager
 * and then sets Gson and Application through CouponsModel_MembersInjector's static setters. The
 * constructor has to come first because the setters write to an existing instance. The static
 * create and newInstance methods only wrap the constructors.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsModel_Factory implements Factory<CouponsModel> {
  // Stored as providers so that each dependency is resolved only when get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CouponsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CouponsModel get() {
    // Every get() call builds a new CouponsModel and asks all three providers again.
    CouponsModel instance = newInstance(repositoryManagerProvider.get());
    CouponsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CouponsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CouponsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CouponsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model made here has its Gson and Application fields unset until the injector's setters run.
  public static CouponsModel newInstance(IRepositoryManager repositoryManager) {
    return new CouponsModel(repositoryManager);
  }
}
