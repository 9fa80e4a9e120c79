/*
 * Produces NoLicenseCarModel objects in two stages. newInstance passes the repository manager into
 * the constructor, then get() sets the Gson and Application fields through
 * NoLicenseCarModel_MembersInjector. Each get() call reads every provider once and returns a new
 * model object. The static create and newInstance methods let callers build the factory or a bare
 * model without going through get().
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoLicenseCarModel_Factory implements Factory<NoLicenseCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoLicenseCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoLicenseCarModel get() {
    NoLicenseCarModel instance = newInstance(repositoryManagerProvider.get());
    NoLicenseCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoLicenseCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoLicenseCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoLicenseCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Skips field injection entirely, so a model built only this way has null mGson and
  // mApplication.
  public static NoLicenseCarModel newInstance(IRepositoryManager repositoryManager) {
    return new NoLicenseCarModel(repositoryManager);
  }
}
