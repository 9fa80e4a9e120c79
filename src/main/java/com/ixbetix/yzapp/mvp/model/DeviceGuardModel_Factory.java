/*
 * Creates a DeviceGuardModel by passing an IRepositoryManager to its constructor, then setting its
 * Gson and Application fields through the static setters of DeviceGuardModel_MembersInjector. The
 * providers are stored at construction and queried again on every get(), so each call yields a new
 * model unless an enclosing scope caches it. create() is a static shorthand for the constructor.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceGuardModel_Factory implements Factory<DeviceGuardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DeviceGuardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeviceGuardModel get() {
    // Construction has to come before field injection, because the setters write into an instance
    // that must already exist.
    DeviceGuardModel instance = newInstance(repositoryManagerProvider.get());
    DeviceGuardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeviceGuardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeviceGuardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeviceGuardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static DeviceGuardModel newInstance(IRepositoryManager repositoryManager) {
    return new DeviceGuardModel(repositoryManager);
  }
}
