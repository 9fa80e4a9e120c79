/*
 * Creates ChargeRecordDetailsModel instances for Dagger in two steps. First it calls the
 * constructor with a repository manager, then it sets the Gson and Application fields through the
 * static setters of ChargeRecordDetailsModel_MembersInjector. The constructor has to come first
 * because fields can only be written on an object that exists. create and newInstance are static
 * entry points that only wrap the constructors.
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
public final class ChargeRecordDetailsModel_Factory implements Factory<ChargeRecordDetailsModel> {
  // Providers are stored instead of values, so nothing is fetched until get() runs.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeRecordDetailsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeRecordDetailsModel get() {
    // Each get() call asks all three providers again and builds a new model; any reuse depends on
    // what the providers themselves return.
    ChargeRecordDetailsModel instance = newInstance(repositoryManagerProvider.get());
    ChargeRecordDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // After this line both injected fields are set, so the model is complete when it is returned.
    ChargeRecordDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeRecordDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeRecordDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChargeRecordDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargeRecordDetailsModel(repositoryManager);
  }
}
