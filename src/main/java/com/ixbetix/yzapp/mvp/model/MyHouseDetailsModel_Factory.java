/*
 * Builds MyHouseDetailsModel objects for the dependency graph. It calls the constructor with the
 * repository manager, then injects Gson and Application through the static setters of
 * MyHouseDetailsModel_MembersInjector. The three providers are stored at creation, and get draws a
 * value from each of them every time it runs.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHouseDetailsModel_Factory implements Factory<MyHouseDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Produces a new model per call. Because field injection follows construction, mGson and
   * mApplication are not yet set inside the constructor. The providers are queried in the order
   * repository manager, Gson, Application.
   */
  @Override
  public MyHouseDetailsModel get() {
    MyHouseDetailsModel instance = newInstance(repositoryManagerProvider.get());
    MyHouseDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHouseDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers. It reads no values until get is called.
   */
  public static MyHouseDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHouseDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only. The model's injected fields stay null unless set later.
   */
  public static MyHouseDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyHouseDetailsModel(repositoryManager);
  }
}
