/*
 * Creates ChargingModel instances for Dagger. get() constructs the model with the repository
 * manager and then sets Gson and Application through ChargingModel_MembersInjector's static
 * setters. That order is required because fields can only be written on an instance that already
 * exists. The static create and newInstance methods only wrap the constructors.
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
public final class ChargingModel_Factory implements Factory<ChargingModel> {
  // Holding providers defers fetching each dependency until get() is called.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargingModel get() {
    // Each call builds a new ChargingModel and asks every provider again.
    ChargingModel instance = newInstance(repositoryManagerProvider.get());
    ChargingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChargingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // A model returned from here still has its Gson and Application fields unset.
  public static ChargingModel newInstance(IRepositoryManager repositoryManager) {
    return new ChargingModel(repositoryManager);
  }
}
