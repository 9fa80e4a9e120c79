/*
 * Builds HouseCertificationResultModel objects for Dagger. get() calls the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. The three providers are kept from construction and queried again on each get()
 * call, so every call yields a fresh model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCertificationResultModel_Factory implements Factory<HouseCertificationResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseCertificationResultModel get() {
    // The constructor receives only the repository manager; mGson and mApplication remain null
    // until the two setter calls below run.
    HouseCertificationResultModel instance = newInstance(repositoryManagerProvider.get());
    HouseCertificationResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseCertificationResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseCertificationResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so a caller using this alone must supply mGson and
   * mApplication itself.
   */
  public static HouseCertificationResultModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseCertificationResultModel(repositoryManager);
  }
}
