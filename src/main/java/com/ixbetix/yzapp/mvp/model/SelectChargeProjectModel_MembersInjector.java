/*
 * Fills mGson and mApplication on a SelectChargeProjectModel that already exists. injectMembers
 * gets one value from each stored Provider and passes it to the static setters. The factory also
 * calls those setters directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectChargeProjectModel_MembersInjector implements MembersInjector<SelectChargeProjectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectChargeProjectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectChargeProjectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectChargeProjectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectChargeProjectModel instance) {
    // Both providers are called on each injection, so the values depend on their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SelectChargeProjectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SelectChargeProjectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
