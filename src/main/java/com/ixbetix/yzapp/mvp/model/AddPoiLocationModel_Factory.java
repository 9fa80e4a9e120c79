/*
 * Creates AddPoiLocationModel instances for Dagger. get passes the repository manager to the
 * constructor and then sets mGson and mApplication through AddPoiLocationModel_MembersInjector's
 * static helpers, in that order. The providers are kept by the factory and asked again on each
 * get, so every call here builds and injects a separate model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPoiLocationModel_Factory implements Factory<AddPoiLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddPoiLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddPoiLocationModel get() {
    // The model has to exist before its fields can be assigned, which is why the constructor step
    // precedes the two helper calls.
    AddPoiLocationModel instance = newInstance(repositoryManagerProvider.get());
    AddPoiLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddPoiLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddPoiLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddPoiLocationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddPoiLocationModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs here, so mGson and mApplication keep their default null until the
    // injector helpers set them.
    return new AddPoiLocationModel(repositoryManager);
  }
}
