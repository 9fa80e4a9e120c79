/*
 * Sets the injected mGson and mApplication fields on an existing ServicesModel. injectMembers
 * pulls one value from each Provider and passes it to the static setters, which the factory also
 * calls directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesModel_MembersInjector implements MembersInjector<ServicesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServicesModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServicesModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServicesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServicesModel instance) {
    // Each call asks both providers anew, so repeated injection may assign different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ServicesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServicesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
