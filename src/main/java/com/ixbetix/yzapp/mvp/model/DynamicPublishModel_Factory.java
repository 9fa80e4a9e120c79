/*
 * Creates a DynamicPublishModel by passing an IRepositoryManager to its constructor, then setting
 * its Gson and Application fields through the static setters of
 * DynamicPublishModel_MembersInjector. The providers are stored at construction and read again on
 * every get(), so each call returns a new model unless a surrounding scope caches it. create() is
 * a static shorthand for the constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicPublishModel_Factory implements Factory<DynamicPublishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicPublishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DynamicPublishModel get() {
    // Construction must come before field injection, because the setters need an existing instance
    // to write into.
    DynamicPublishModel instance = newInstance(repositoryManagerProvider.get());
    DynamicPublishModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DynamicPublishModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DynamicPublishModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DynamicPublishModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DynamicPublishModel newInstance(IRepositoryManager repositoryManager) {
    return new DynamicPublishModel(repositoryManager);
  }
}
