/*
 * Fills the Gson and Application fields of a ParkingCardAddModel that already exists, taking
 * values from two providers fixed at construction. injectMembers fetches one value from each
 * provider per call and hands them to the two static setters. ParkingCardAddModel_Factory calls
 * those same setters directly right after building the model.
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
public final class ParkingCardAddModel_MembersInjector implements MembersInjector<ParkingCardAddModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingCardAddModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkingCardAddModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingCardAddModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set before Application, so if a provider throws, every field after it keeps its old
  // value.
  @Override
  public void injectMembers(ParkingCardAddModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParkingCardAddModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingCardAddModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
