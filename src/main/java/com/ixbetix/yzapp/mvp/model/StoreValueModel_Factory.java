/*
 * Creates StoreValueModel objects. The constructor receives the repository manager, and the static
 * setters in StoreValueModel_MembersInjector then assign Gson and Application. All three providers
 * are asked for a value again on each get() call, and newInstance creates a separate model object
 * each time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreValueModel_Factory implements Factory<StoreValueModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreValueModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreValueModel get() {
    // The constructor must run before the setters, which need an instance; if the repository
    // provider throws, no setter runs.
    StoreValueModel instance = newInstance(repositoryManagerProvider.get());
    StoreValueModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreValueModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreValueModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreValueModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone; the Gson and Application fields stay unset
   * until the injector's setters run.
   */
  public static StoreValueModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreValueModel(repositoryManager);
  }
}
