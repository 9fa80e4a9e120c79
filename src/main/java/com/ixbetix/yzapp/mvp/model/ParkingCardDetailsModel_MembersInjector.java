/*
 * Sets the two injected fields of a ParkingCardDetailsModel after the model is built. The static
 * setters write the model's package-visible fields directly, so this class has to stay in the
 * model's package. Both injectMembers here and ParkingCardDetailsModel_Factory.get() use these
 * setters.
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
public final class ParkingCardDetailsModel_MembersInjector implements MembersInjector<ParkingCardDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParkingCardDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParkingCardDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParkingCardDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Each call asks both providers again, so whether the same Gson and Application come back
  // depends on how those providers are scoped.
  @Override
  public void injectMembers(ParkingCardDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ParkingCardDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParkingCardDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
