/*
 * Creates MyHouseModel objects. It constructs each one with the repository manager, then sets its
 * Gson and Application fields through MyHouseModel_MembersInjector. The providers are captured
 * once and consulted on every get, which returns a separate model each time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHouseModel_Factory implements Factory<MyHouseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyHouseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The constructor runs before either field setter, so the constructor must not depend on mGson
   * or mApplication. The providers are read as repository manager, then Gson, then Application.
   */
  @Override
  public MyHouseModel get() {
    MyHouseModel instance = newInstance(repositoryManagerProvider.get());
    MyHouseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyHouseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static MyHouseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyHouseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static MyHouseModel newInstance(IRepositoryManager repositoryManager) {
    return new MyHouseModel(repositoryManager);
  }
}
