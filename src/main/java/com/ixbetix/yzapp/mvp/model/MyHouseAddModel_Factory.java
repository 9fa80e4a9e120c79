/*
 * Provides MyHouseAddModel objects. It calls the constructor with the repository manager, then
 * sets Gson and Application through MyHouseAddModel_MembersInjector. The providers are kept from
 * creation and are read fresh on every get, so each call yields a separate model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHouseAddModel_Factory implements Factory<MyHouseAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Order matters: the object must exist before its fields can be set, so the model's constructor
   * cannot rely on mGson or mApplication. The providers are read as repository manager, Gson,
   * Application.
   */
  @Override
  public MyHouseAddModel get() {
    MyHouseAddModel instance = newInstance(repositoryManagerProvider.get());
    MyHouseAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHouseAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyHouseAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHouseAddModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction. Callers that use this directly must inject the fields themselves.
   */
  public static MyHouseAddModel newInstance(IRepositoryManager repositoryManager) {
    return new MyHouseAddModel(repositoryManager);
  }
}
