/*
 * Creates HouseCertificationIdentificationModel instances. get calls the constructor with the
 * repository manager, then injects Gson and Application through the matching members injector's
 * static setters. The providers are kept for the factory's lifetime and consulted again on each
 * get, so separate calls can receive different dependency objects.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCertificationIdentificationModel_Factory implements Factory<HouseCertificationIdentificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationIdentificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseCertificationIdentificationModel get() {
    // The instance must exist before its fields can be written. Between this line and the two
    // setter calls, mGson and mApplication are null.
    HouseCertificationIdentificationModel instance = newInstance(repositoryManagerProvider.get());
    HouseCertificationIdentificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseCertificationIdentificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseCertificationIdentificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationIdentificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Direct construction with no provider access, so both injected fields are left unset on this
   * path.
   */
  public static HouseCertificationIdentificationModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseCertificationIdentificationModel(repositoryManager);
  }
}
