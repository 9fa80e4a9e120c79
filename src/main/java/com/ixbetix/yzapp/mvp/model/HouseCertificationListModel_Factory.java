/*
 * Builds HouseCertificationListModel objects for Dagger. get() runs the constructor with the
 * repository manager, then fills the Gson and Application fields through the members injector's
 * static setters. The three providers are stored at construction, and each is asked for a value on
 * every get() call, so each call returns a newly constructed model.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseCertificationListModel_Factory implements Factory<HouseCertificationListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HouseCertificationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HouseCertificationListModel get() {
    // The constructor takes only the repository manager, so mGson and mApplication are still null
    // here; the two setter calls below must follow before the instance is handed out.
    HouseCertificationListModel instance = newInstance(repositoryManagerProvider.get());
    HouseCertificationListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseCertificationListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HouseCertificationListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HouseCertificationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so callers using this directly must set mGson and
   * mApplication themselves.
   */
  public static HouseCertificationListModel newInstance(IRepositoryManager repositoryManager) {
    return new HouseCertificationListModel(repositoryManager);
  }
}
