/*
 * Supplies MyCarModel to the dependency graph. It constructs the model with the repository manager
 * and then sets its Gson and Application fields through MyCarModel_MembersInjector's static
 * setters. All three providers are captured at creation and asked for values each time get runs.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCarModel_Factory implements Factory<MyCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * A new MyCarModel is built on every call. Field injection happens after the constructor
   * returns, so the constructor sees mGson and mApplication as null.
   */
  @Override
  public MyCarModel get() {
    MyCarModel instance = newInstance(repositoryManagerProvider.get());
    MyCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers. No provider is queried until get is called.
   */
  public static MyCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving both injected fields null.
   */
  public static MyCarModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCarModel(repositoryManager);
  }
}
