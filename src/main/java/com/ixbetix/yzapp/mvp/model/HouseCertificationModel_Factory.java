/*
 * Builds HouseCertificationModel objects for Dagger. get() runs the constructor with the
 * repository manager, then sets the Gson and Application fields through the members injector's
 * static setters. The three providers are stored at construction and queried again on every get()
 * call, which always constructs a new model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCertificationModel_Factory implements Factory<HouseCertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseCertificationModel get() {
    // Only the repository manager goes through the constructor, so both injected fields are null
    // until the two setter calls that follow.
    HouseCertificationModel instance = newInstance(repositoryManagerProvider.get());
    HouseCertificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseCertificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseCertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null unless the caller sets them.
   */
  public static HouseCertificationModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseCertificationModel(repositoryManager);
  }
}
