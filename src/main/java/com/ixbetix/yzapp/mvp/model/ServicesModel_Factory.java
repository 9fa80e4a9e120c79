/*
 * Builds ServicesModel instances. get constructs the model with a repository manager from its
 * provider, then sets mGson and mApplication through the ServicesModel_MembersInjector setters
 * before returning it. create wraps the three providers. newInstance runs the constructor alone,
 * so its result has neither field set.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicesModel_Factory implements Factory<ServicesModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServicesModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServicesModel get() {
    // The fields can only be set once the object exists. Each get creates a new model and asks all
    // three providers again.
    ServicesModel instance = newInstance(repositoryManagerProvider.get());
    ServicesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServicesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServicesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServicesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ServicesModel newInstance(IRepositoryManager repositoryManager) {
    return new ServicesModel(repositoryManager);
  }
}
