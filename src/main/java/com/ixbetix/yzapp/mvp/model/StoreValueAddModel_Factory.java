/*
 * Creates StoreValueAddModel objects with their dependencies. get() passes the repository manager
 * to the constructor, then sets the Gson and Application fields through
 * StoreValueAddModel_MembersInjector's static setters. The providers are stored once, and each is
 * asked for a value on every get() call, so each call builds a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreValueAddModel_Factory implements Factory<StoreValueAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreValueAddModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreValueAddModel get() {
    // The constructor has to run first because both field setters need an existing instance; if a
    // provider throws, no model is returned.
    StoreValueAddModel instance = newInstance(repositoryManagerProvider.get());
    StoreValueAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreValueAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreValueAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreValueAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static, so a caller can build a model without a factory instance, but the result has mGson and
   * mApplication still unset.
   */
  public static StoreValueAddModel newInstance(IRepositoryManager repositoryManager) {
    return new StoreValueAddModel(repositoryManager);
  }
}
