/*
 * Produces StoreLocationModel objects. get hands the repository manager to newInstance to run the
 * constructor, then sets Gson and Application through StoreLocationModel_MembersInjector's static
 * setters. The three providers are stored once, and every get call reads them again and returns a
 * new model.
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
public final class StoreLocationModel_Factory implements Factory<StoreLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreLocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreLocationModel get() {
    // The object must exist before its fields can be assigned, so the constructor cannot depend on
    // mGson or mApplication; both are set only after this line.
    StoreLocationModel instance = newInstance(repositoryManagerProvider.get());
    StoreLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreLocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so a model built this way has both injected fields unset.
  public static StoreLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreLocationModel(repositoryManager);
  }
}
