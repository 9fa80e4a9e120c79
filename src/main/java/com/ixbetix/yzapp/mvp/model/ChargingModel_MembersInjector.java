/*
 * Sets the Gson and Application fields on a ChargingModel that already exists, using two providers
 * stored when the injector is built. injectMembers calls get() on each provider and passes the
 * value to the matching static setter. ChargingModel_Factory calls those setters directly, and
 * they write the package-visible fields.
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
public final class ChargingModel_MembersInjector implements MembersInjector<ChargingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargingModel instance) {
    // The two writes do not depend on each other, so their order has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChargingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
