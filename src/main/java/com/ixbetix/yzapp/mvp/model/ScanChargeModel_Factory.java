/*
 * Builds ScanChargeModel objects for dependency injection. get() creates the model with the
 * repository manager, then sets its Gson and Application fields through
 * ScanChargeModel_MembersInjector. Because get() calls newInstance each time, every call yields a
 * separate model; the providers are asked again on each call.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanChargeModel_Factory implements Factory<ScanChargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanChargeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanChargeModel get() {
    // At this point only the repository manager is in place; ScanChargeModel's onDestroy later
    // clears the two fields set below.
    ScanChargeModel instance = newInstance(repositoryManagerProvider.get());
    ScanChargeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanChargeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanChargeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScanChargeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor call only; mGson and mApplication remain null on the returned object.
   */
  public static ScanChargeModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanChargeModel(repositoryManager);
  }
}
