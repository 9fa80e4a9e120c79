/*
 * Builds SecretCoinModel instances. get first constructs the model with a repository manager from
 * its provider. It then sets mGson and mApplication through the SecretCoinModel_MembersInjector
 * setters before returning the model. create wraps the three providers in a factory, while
 * newInstance only runs the constructor and leaves the two fields unset.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretCoinModel_Factory implements Factory<SecretCoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecretCoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecretCoinModel get() {
    // The constructor must run before the field setters, because the fields can only be filled
    // once the object exists. Each get call builds a new model and asks every provider again.
    SecretCoinModel instance = newInstance(repositoryManagerProvider.get());
    SecretCoinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecretCoinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecretCoinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecretCoinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SecretCoinModel newInstance(IRepositoryManager repositoryManager) {
    return new SecretCoinModel(repositoryManager);
  }
}
