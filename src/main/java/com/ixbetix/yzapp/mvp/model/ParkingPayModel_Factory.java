/*
 * Builds a ParkingPayModel for Dagger. The repository manager goes in through the constructor, and
 * Gson and the Application are then set as fields through ParkingPayModel_MembersInjector. Each
 * get() asks every provider for a value at that moment, so the providers decide whether those
 * objects are shared between models.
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
public final class ParkingPayModel_Factory implements Factory<ParkingPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingPayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  // The fields can only be set once newInstance has returned the object, so the constructor never
  // sees the Gson or Application set here.
  @Override
  public ParkingPayModel get() {
    ParkingPayModel instance = newInstance(repositoryManagerProvider.get());
    ParkingPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ParkingPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ParkingPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Runs the constructor alone and skips the two field setters that get() calls afterwards.
  public static ParkingPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ParkingPayModel(repositoryManager);
  }
}
