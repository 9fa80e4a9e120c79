/*
 * Completes a ParkingPayDetailsModel by setting its Gson and Application fields from two
 * providers. It only works on an instance that already exists. ParkingPayDetailsModel_Factory
 * builds the model with the repository manager and then calls the static setters here, while
 * injectMembers runs both setters on whatever instance it is given.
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
public final class ParkingPayDetailsModel_MembersInjector implements MembersInjector<ParkingPayDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingPayDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkingPayDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingPayDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // The repository manager is not touched here, because only the constructor receives it.
  @Override
  public void injectMembers(ParkingPayDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParkingPayDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingPayDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
