/*
 * Sets the Gson and Application fields of an already constructed DynamicPublishModel from two
 * providers. injectMembers reads each provider once per call, Gson first. The static setters,
 * which DynamicPublishModel_Factory also uses, take a value directly.
 */
package com.ixbetix.yzapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPublishModel_MembersInjector implements MembersInjector<DynamicPublishModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DynamicPublishModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DynamicPublishModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DynamicPublishModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DynamicPublishModel instance) {
    // Injecting the same instance again overwrites both fields with whatever the providers return
    // at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DynamicPublishModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DynamicPublishModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
