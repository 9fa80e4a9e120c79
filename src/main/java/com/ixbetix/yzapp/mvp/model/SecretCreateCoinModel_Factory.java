/*
 * Builds SecretCreateCoinModel instances. get constructs the model from the repository manager
 * provider, then fills mGson and mApplication through the SecretCreateCoinModel_MembersInjector
 * setters. create bundles the three providers into a factory. newInstance runs only the
 * constructor, so a model made that way has null Gson and Application fields.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretCreateCoinModel_Factory implements Factory<SecretCreateCoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecretCreateCoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecretCreateCoinModel get() {
    // The order matters: the object must exist before its fields can be set. Every get returns a
    // new model and calls each provider once.
    SecretCreateCoinModel instance = newInstance(repositoryManagerProvider.get());
    SecretCreateCoinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecretCreateCoinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecretCreateCoinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecretCreateCoinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SecretCreateCoinModel newInstance(IRepositoryManager repositoryManager) {
    return new SecretCreateCoinModel(repositoryManager);
  }
}
