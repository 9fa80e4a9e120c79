/*
 * Builds SelectChargeProjectModel instances. get constructs the model with a repository manager
 * from its provider, then sets mGson and mApplication through the
 * SelectChargeProjectModel_MembersInjector setters. create stores the three providers in a new
 * factory. newInstance only calls the constructor and leaves both injected fields null.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectChargeProjectModel_Factory implements Factory<SelectChargeProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectChargeProjectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectChargeProjectModel get() {
    // Construction must come first, since the setters need an instance. Each get yields a separate
    // model and pulls a value from each provider again.
    SelectChargeProjectModel instance = newInstance(repositoryManagerProvider.get());
    SelectChargeProjectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectChargeProjectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectChargeProjectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectChargeProjectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SelectChargeProjectModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectChargeProjectModel(repositoryManager);
  }
}
