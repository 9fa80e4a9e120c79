/*
 * Injects the Gson and Application that ParkingModel declares as package-visible fields. The
 * providers are stored once, and injectMembers pulls from them on every call. It routes the values
 * through injectMGson and injectMApplication, the same static setters that ParkingModel_Factory
 * uses.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ParkingModel_MembersInjector implements MembersInjector<ParkingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // A null from a provider is written into the field as is, because neither setter checks its
  // value.
  @Override
  public void injectMembers(ParkingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParkingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
