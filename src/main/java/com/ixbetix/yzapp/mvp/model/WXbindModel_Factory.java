/*
 * Builds WXbindModel instances for Dagger. The repository manager is given to the constructor, and
 * then Gson and Application are written to the fields through WXbindModel_MembersInjector. The
 * providers are stored at creation and asked for values only inside get(), so dependencies are
 * resolved at request time.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXbindModel_Factory implements Factory<WXbindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WXbindModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Returns a new model on each call. The field writes follow construction, so the constructor
   * cannot see Gson or Application.
   */
  @Override
  public WXbindModel get() {
    WXbindModel instance = newInstance(repositoryManagerProvider.get());
    WXbindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WXbindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WXbindModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WXbindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the constructor argument; the caller must still inject both fields.
   */
  public static WXbindModel newInstance(IRepositoryManager repositoryManager) {
    return new WXbindModel(repositoryManager);
  }
}
