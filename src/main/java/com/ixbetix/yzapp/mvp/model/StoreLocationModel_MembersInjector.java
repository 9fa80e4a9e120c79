/*
 * Writes Gson and Application into a StoreLocationModel that has already been constructed.
 * injectMembers gets one value from each provider and forwards it to the matching static setter.
 * StoreLocationModel_Factory calls those setters directly, so the fields are always assigned
 * through the same code.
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
public final class StoreLocationModel_MembersInjector implements MembersInjector<StoreLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StoreLocationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StoreLocationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StoreLocationModel instance) {
    // Each call reads the providers afresh, so injecting the same model again overwrites both
    // fields with the providers' current values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StoreLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StoreLocationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
