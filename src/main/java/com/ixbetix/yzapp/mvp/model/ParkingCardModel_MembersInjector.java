/*
 * Writes a Gson and an Application into an existing ParkingCardModel through two static setters,
 * which ParkingCardModel_Factory also calls after constructing the model. injectMembers reads each
 * provider once per call, in a fixed order.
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
public final class ParkingCardModel_MembersInjector implements MembersInjector<ParkingCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkingCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Calling this again on the same model overwrites both fields with fresh provider values, and
  // after onDestroy it would set them again.
  @Override
  public void injectMembers(ParkingCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParkingCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
