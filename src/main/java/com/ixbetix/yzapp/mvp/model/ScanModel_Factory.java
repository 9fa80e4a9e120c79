/*
 * Builds ScanModel objects for dependency injection. get() constructs the model with the
 * repository manager, then sets mGson and mApplication through ScanModel_MembersInjector. A fresh
 * model is made on each get() call, and each provider is asked again every time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanModel get() {
    // The model is built without its fields here; the two setter calls below complete it before it
    // is returned.
    ScanModel instance = newInstance(repositoryManagerProvider.get());
    ScanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so Gson and Application stay unset on this result.
   */
  public static ScanModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanModel(repositoryManager);
  }
}
